/*
 * Renders coupons in the item_coupon_select row layout as a display-only list. convert first calls
 * setStyle, which picks the wave background, logo and amount color from the coupon type and may
 * then switch the currency and amount to gray based on beginDate. convert then fills title,
 * amount, validity range and remark, hides the select button, and hides currency and amount for
 * type 18. Types 17 and 18 share one style, types 1 and 3 each have their own, and every other
 * type falls to a default.
 */
package com.lanlenex.client.ui.adapter.coupon;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.coupon.Coupon;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.TimeTool;
import com.lanlenex.client.tool.UITool;

import java.util.Date;
import java.util.List;

public class ListAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {

    /**
     * The list is handed straight to BaseQuickAdapter; its elements must be Coupon objects for
     * convert's parameter type.
     */
    public ListAdapter(List list) {
        super(R.layout.item_coupon_select, list);
    }

    /**
     * 显示优惠券
     */
    @Override
    protected void convert(BaseViewHolder helper, Coupon item) {

        // Runs before the texts are filled; it only sets images and colors, so the text values set
        // below do not depend on it.
        setStyle(helper,item);

        //优惠券名称
        helper.setText(R.id.text_view_coupon_type, item.typeTitle);

        //额度
        helper.setText(R.id.text_view_amount, String.valueOf(item.amount));

        //有效期限
        helper.setText(R.id.text_view_end_date, TextUtils.isEmpty(item.endDate) ? ResourceTool.getString(R.string.coupon_unlimit) : ResourceTool.getString(R.string.coupon_time_limit)+(TimeTool.getDateString(item.beginDate)+"~"+TimeTool.getDateString(item.endDate)));

        //备注信息
        helper.setText(R.id.text_view_remark, item.ticketTitle);

        //隐藏选择按钮
        helper.getView(R.id.select).setVisibility(View.GONE);

        //类型18不显示币別及面额
        UITool.showViewOrGone(helper.getView(R.id.text_view_currency), item.type != 18);
        // Visibility is set on every bind in both directions. A row recycled from a type-18 coupon
        // therefore shows currency and amount again when it is bound to a coupon of another type.
        UITool.showViewOrGone(helper.getView(R.id.text_view_amount), item.type != 18);
    }

    /**
     * 依照优惠劵种类, 显示图片及颜色
     */
    private void setStyle(BaseViewHolder helper, Coupon item){
        // Each case sets the same four things: wave background, logo, currency color and amount
        // color. Only 1, 3, 17 and 18 are listed, so any other value, including 0, takes the green
        // default.
        switch(item.type){
            case 3:
                ImageManager.getInstance().loadImageBackground(mContext, R.drawable.icon_coupon_wave_orange, helper.getView(R.id.image_view_wave));

                ImageManager.getInstance().loadImageCache(mContext, R.drawable.icon_coupon_logo_ticket, (ImageView) helper.getView(R.id.image_view_logo));

                helper.setTextColor(R.id.text_view_currency, mContext.getResources().getColor(R.color.dyq));

                helper.setTextColor(R.id.text_view_amount, mContext.getResources().getColor(R.color.dyq));
                break;

            // 17 and 18 share the pink wave and the use logo. 18 differs only in convert, which
            // hides its currency and amount.
            case 17:
            case 18:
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

        // Placed after the switch so that, when the gray branch runs, it overrides the per-type
        // colors just set on currency and amount.
        Date date = new Date();
        // beginDate must not be null here, since compareTo is called on it directly.
        if(item.beginDate.compareTo("0") > date.getTime()){
            Log.i("date: ",date.getTime()+"");
            Log.i("begin: ",item.beginDate.compareTo("0")+"");
            helper.setTextColor(R.id.text_view_currency, mContext.getResources().getColor(R.color.gray));
            helper.setTextColor(R.id.text_view_amount, mContext.getResources().getColor(R.color.gray));
        }
    }


}
