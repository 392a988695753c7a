/*
 * Renders coupons for selection in the same item_coupon_select layout. convert styles the row
 * through setStyle, fills title, amount, validity range and remark, then registers the select view
 * as a child click target. It sets that view's drawable from the coupon's checked flag, so the
 * button shows the state as of the latest bind. Unlike the display-only coupon list, nothing here
 * hides the select button or the amount views, and setStyle has no date-based gray step.
 */
package com.lanlenex.client.ui.adapter.coupon;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.coupon.Coupon;
import com.lanlenex.client.tool.TimeTool;

import java.util.List;

public class SelectAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {

    /**
     * The raw list must contain Coupon objects, since BaseQuickAdapter passes each element to
     * convert as that type.
     */
    public SelectAdapter(List list) {
        super(R.layout.item_coupon_select, list);
    }

    /**
     * 显示优惠券
     */
    @Override
    protected void convert(BaseViewHolder helper, Coupon item) {

        setStyle(helper,item);

        //优惠券名称
        helper.setText(R.id.text_view_coupon_type, item.typeTitle);

        //额度
        helper.setText(R.id.text_view_amount, String.valueOf(item.amount));

        //有效期限
        helper.setText(R.id.text_view_end_date, TextUtils.isEmpty(item.endDate) ? App.getInstance().getString(R.string.coupon_unlimit) : App.getInstance().getString(R.string.coupon_time_limit)+(TimeTool.getDateString(item.beginDate)+"~"+TimeTool.getDateString(item.endDate)));

        //备注信息
        helper.setText(R.id.text_view_remark, item.ticketTitle);

        // With BaseQuickAdapter, taps on this view go to the adapter's item-child click listener,
        // where the view id tells them apart from a tap on the whole row.
        helper.addOnClickListener(R.id.select);

        // Both branches set the select drawable, so a recycled row never keeps the previous
        // coupon's state. Checked coupons get a highlighted drawable chosen by type, and unchecked
        // ones all share the plain drawable.
        if(item.isCheck()){
            switch(item.type){
                case 3:
                    ImageManager.getInstance().loadImageBackground(mContext, R.drawable.coupon_select_dy_h, helper.getView(R.id.select));
                    break;

                case 1:
                    ImageManager.getInstance().loadImageBackground(mContext, R.drawable.coupon_select_mj_h, helper.getView(R.id.select));
                    break;
                // Every type other than 1 and 3, including 17 and 18, gets this highlighted
                // drawable.
                default:
                    ImageManager.getInstance().loadImageBackground(mContext, R.drawable.coupon_select_xj_h, helper.getView(R.id.select));
                    break;
            }
        }else{
            ImageManager.getInstance().loadImageBackground(mContext, R.drawable.coupon_select, helper.getView(R.id.select));
        }
    }

    /**
     * 依照优惠劵种类, 显示图片及颜色
     */
    private void setStyle(BaseViewHolder helper, Coupon item){
        // Same mapping as the display-only list's setStyle, except that only 17 gets the pink wave
        // and use logo here. Type 18 falls to the green default along with every other unlisted
        // type.
        switch(item.type){
            case 3:
                ImageManager.getInstance().loadImageBackground(mContext, R.drawable.icon_coupon_wave_orange, helper.getView(R.id.image_view_wave));

                ImageManager.getInstance().loadImageCache(mContext, R.drawable.icon_coupon_logo_ticket, (ImageView) helper.getView(R.id.image_view_logo));

                helper.setTextColor(R.id.text_view_currency, mContext.getResources().getColor(R.color.dyq));

                helper.setTextColor(R.id.text_view_amount, mContext.getResources().getColor(R.color.dyq));
                break;

            case 17:
                ImageManager.getInstance().loadImageBackground(mContext, R.drawable.icon_coupon_wave_pink, helper.getView(R.id.image_view_wave));

                ImageManager.getInstance().loadImageCache(mContext, R.drawable.icon_coupon_logo_use, (ImageView) helper.getView(R.id.image_view_logo));

                helper.setTextColor(R.id.text_view_currency, mContext.getResources().getColor(R.color.pink_2));

                helper.setTextColor(R.id.text_view_amount, mContext.getResources().getColor(R.color.pink_2));
                break;

            case 1:
                ImageManager.getInstance().loadImageBackground(mContext, R.drawable.icon_coupon_wave_blue, helper.getView(R.id.image_view_wave));

                ImageManager.getInstance().loadImageCache(mContext, R.drawable.icon_coupon_logo_ticket, (ImageView) helper.getView(R.id.image_view_logo));

                helper.setTextColor(R.id.text_view_currency, mContext.getResources().getColor(R.color.mjq));

                helper.setTextColor(R.id.text_view_amount, mContext.getResources().getColor(R.color.mjq));

                break;

            default:
                ImageManager.getInstance().loadImageBackground(mContext, R.drawable.icon_coupon_wave_green, helper.getView(R.id.image_view_wave));

                ImageManager.getInstance().loadImageCache(mContext, R.drawable.icon_coupon_logo_ticket, (ImageView) helper.getView(R.id.image_view_logo));

                helper.setTextColor(R.id.text_view_currency, mContext.getResources().getColor(R.color.xjq));

                helper.setTextColor(R.id.text_view_amount, mContext.getResources().getColor(R.color.xjq));
        }


    }


}
