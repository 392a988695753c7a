/*
 * Binds a list of CouponBean items to coupon rows and handles ticking and unticking them. getView
 * styles each row from the adapter-wide coupon_type and from the bean's canUse and isCheck flags.
 * Each row's ViewHolder is also the click listener on its check icon. Its onClick changes isCheck
 * on the shared beans after a limit test (onChangeClick or onNowCount against useCouponsCount),
 * uses setAllUncheck first for the types that allow one pick, and then calls
 * onChangeCountListener. notif swaps in a new list and type, while useCouponsCount keeps its
 * constructor value.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.CouponBean;
import com.telmevel.e_carry.util.LogUtil;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.view.TipDialog;

import java.util.ArrayList;

public class SelectCouponAdapterNew extends BaseAdapter {
    private ArrayList<CouponBean> couponList;
    private Context context;
    /**
     * Chooses the colours, icons, limit rules and single- or multi-pick behaviour for every row:
     * 1, 2 and 3 each have their own handling, 8 to 14 share one, and any other value leaves rows
     * unstyled and taps inert.
     */
    private int coupon_type;
    // 商品总额 订单总额只是一个金额 用于计算限额
    private int useCouponsCount;
    /**
     * Holds only the most recent over-limit dialog, which onClickListener cancels.
     */
    private TipDialog dialog;

    /**
     * Called after every tap on a check icon, even when the tap changed nothing; this class
     * ignores the boolean it returns.
     */
    public interface OnChangeTotalListener {
        boolean onChangeCount();
    }

    private OnChangeTotalListener onChangeCountListener;

    public SelectCouponAdapterNew(ArrayList<CouponBean> couponList, Context context,
            OnChangeTotalListener onChangeCountListener, int coupon_type, int useCouponsCount) {
        this.onChangeCountListener = onChangeCountListener;
        // Only the reference is stored, so the adapter and the caller share the same beans and
        // each other's isCheck changes.
        this.couponList = couponList;
        this.context = context;
        this.coupon_type = coupon_type;
        this.useCouponsCount = useCouponsCount;
    }

    @Override
    public int getCount() {
        return couponList.size();
    }

    @Override
    public CouponBean getItem(int position) {
        return couponList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.select_coupon_list_item_new, null);
            viewHolder.face = (TextView) view.findViewById(R.id.tv_coupon_face);
            viewHolder.type = (TextView) view.findViewById(R.id.tv_coupon_type);
            viewHolder.rule = (TextView) view.findViewById(R.id.tv_coupon_rule);
            viewHolder.validity = (TextView) view.findViewById(R.id.tv_coupon_validity);
            viewHolder.NT = (TextView) view.findViewById(R.id.tv_NT);
            viewHolder.wave = (ImageView) view.findViewById(R.id.iv_wave);
            viewHolder.check = (ImageView) view.findViewById(R.id.select_coupon_check);
            viewHolder.all = (LinearLayout) view.findViewById(R.id.ll_all);
            viewHolder.detail = (LinearLayout) view.findViewById(R.id.ll_select_coupon);
            viewHolder.rule.setSelected(true);
            // Keeps the layout's own background so a recycled row that was greyed for an unusable
            // coupon can get it back.
            viewHolder.detailBg = viewHolder.detail.getBackground();
            view.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) view.getTag();
        // Rows are recycled, so both branches set the click listener and the background.
        CouponBean cb = getBean(position);
        // Unusable coupons get no click listener and a different background, so they cannot be
        // ticked from the row.
        if (cb.canUse) {
            viewHolder.check.setOnClickListener(viewHolder);
            viewHolder.detail.setBackgroundDrawable(viewHolder.detailBg);
        } else {
            viewHolder.check.setOnClickListener(null);
            viewHolder.detail.setBackgroundDrawable(context.getResources().getDrawable(
                    R.drawable.shape_coupon_item_f));
        }

        // Refreshed on every bind so a recycled holder's click acts on the bean now shown, not the
        // one it was first built for.
        viewHolder.position = position;
        // Only types 1 to 3 restyle the wave and colours; for other types a recycled row keeps
        // whatever the previous bind or the layout set.
        switch (coupon_type) {
        case 1: {
                viewHolder.wave.setImageResource(R.drawable.mjq_wave);
                viewHolder.NT.setTextColor(context.getResources().getColor(R.color.mjq));
                viewHolder.face.setTextColor(context.getResources().getColor(R.color.mjq));
            break;
        }
        case 2: {
                viewHolder.wave.setImageResource(R.drawable.xjq_wave);
                viewHolder.NT.setTextColor(context.getResources().getColor(R.color.xjq));
                viewHolder.face.setTextColor(context.getResources().getColor(R.color.xjq));
            break;
        }
        case 3: {
                viewHolder.wave.setImageResource(R.drawable.dyq_wave);
                viewHolder.NT.setTextColor(context.getResources().getColor(R.color.dyq));
                viewHolder.face.setTextColor(context.getResources().getColor(R.color.dyq));
            break;
        }
        default:
            break;
        }

        viewHolder.face.setText(cb.amount);
        viewHolder.type.setText(Tools.getCouponTypeStr(cb.type));
        viewHolder.rule.setText(cb.remark);
        // With an end date the row shows the limit label followed by the date; without one it
        // shows the no-limit string.
        if (!TextUtils.isEmpty(cb.endDate))
            viewHolder.validity.setText(UIUtils.getString(R.string.coupon_limit) + cb.endDate);
        else
            viewHolder.validity.setText(R.string.coupon_unlimit);

        // Types 8 to 14 reuse the xj icon, as in the click handler.
        if (cb.isCheck)
            switch (coupon_type) {
            case 1:
                viewHolder.check.setImageResource(R.drawable.coupon_select_mj_h);
                break;
            case 2:
                viewHolder.check.setImageResource(R.drawable.coupon_select_xj_h);
                break;
            case 3:
                viewHolder.check.setImageResource(R.drawable.coupon_select_dy_h);
                break;
            case 8: case 9: case 10: case 11: case 12: case 13: case 14:
                viewHolder.check.setImageResource(R.drawable.coupon_select_xj_h);
                break;
            default:
                break;
            }
        else
        {
            viewHolder.check.setImageResource(R.drawable.coupon_select);
        }

        return view;
    }

    private CouponBean getBean(int position) {
        return couponList.get(position);
    }

    private class ViewHolder implements OnClickListener {
        TextView face, type, rule, validity;
        ImageView check;
        ImageView wave;
        TextView NT;
        LinearLayout all;
        LinearLayout detail;
        Drawable detailBg;
        int position;

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            // 选择优惠券
            case R.id.select_coupon_check:
                // Unticking needs no limit test and clears no other coupon.
                if (getBean(position).isCheck) {
                    check.setImageResource(R.drawable.coupon_select);
                    getBean(position).isCheck = false;
                } else {
                    switch (coupon_type) {
                    case 1:
                        // For type 1 the tapped coupon's own limitValue must be below
                        // useCouponsCount; the other checks are cleared before this one is set, or
                        // setAllUncheck would clear the new pick too.
                        if(onChangeClick(position)){
                            // 互斥 先把全部设为未选中
                            setAllUncheck(couponList);
                            check.setImageResource(R.drawable.coupon_select_mj_h);
                            getBean(position).isCheck = true;
                        }else {
                            App.getApp().toastMy(R.string.exceed_price);
                        }
                    	break;
                    case 2:
                        if(onChangeClick(position)){
                            // 互斥 先把全部设为未选中
                            setAllUncheck(couponList);
                            check.setImageResource(R.drawable.coupon_select_xj_h);
                            getBean(position).isCheck = true;
                            LogUtil.debug("getBean isCheck:"+getBean(position).amount);
                        }else {
                            App.getApp().toastMy(R.string.exceed_price);
                        }
                        break;
                    case 3:
                        // Type 3 tests the sum already ticked, not the tapped coupon: if checked
                        // amounts already reach useCouponsCount the dialog is shown, otherwise
                        // this coupon is added and earlier ticks stay, so several can be combined.
                        if(onNowCount()){
                            dialog = new TipDialog(context, onClickListener,
                                    UIUtils.getString(R.string.exceed_dy), UIUtils.getString(R.string.got_it), 0.75, 0.65);
                            dialog.show();
                        }else {
                            check.setImageResource(R.drawable.coupon_select_dy_h);
                            getBean(position).isCheck = true;
                        }
                        break;
                    // Types 8 to 14 replace any earlier pick without a limit test.
                    case 8:
                            setAllUncheck(couponList);
                            check.setImageResource(R.drawable.coupon_select_xj_h);
                            getBean(position).isCheck = true;
                        break;
                    case 10:
                        setAllUncheck(couponList);
                        check.setImageResource(R.drawable.coupon_select_xj_h);
                        getBean(position).isCheck = true;
                        break;
                    case 11:
                        setAllUncheck(couponList);
                        check.setImageResource(R.drawable.coupon_select_xj_h);
                        getBean(position).isCheck = true;
                        break;
                    case 14:
                        setAllUncheck(couponList);
                        check.setImageResource(R.drawable.coupon_select_xj_h);
                        getBean(position).isCheck = true;
                        break;
                    case 9:
                        setAllUncheck(couponList);
                        check.setImageResource(R.drawable.coupon_select_xj_h);
                        getBean(position).isCheck = true;
                        break;
                    case 12:
                        setAllUncheck(couponList);
                        check.setImageResource(R.drawable.coupon_select_xj_h);
                        getBean(position).isCheck = true;
                        break;
                    case 13:
                        setAllUncheck(couponList);
                        check.setImageResource(R.drawable.coupon_select_xj_h);
                        getBean(position).isCheck = true;
                        break;

                    default:
                        break;
                    }
                }

                // Runs for every tap on the icon, including over-limit taps that showed a toast or
                // dialog and changed nothing.
                onChangeCountListener.onChangeCount();
                break;

            default:
                break;
            }
        }

    }

    // 判断已选优惠券的合计是否已达到限额
    public boolean onNowCount(){
        // Sums a field of the checked coupons and reports whether it has reached useCouponsCount.
        // Type 1 adds limitValue, types 2 and 3 add amount. For example, checked limitValues "50"
        // and "30" with useCouponsCount 100 give 80, so false. Other types return true. A
        // non-numeric field throws NumberFormatException.
        switch (coupon_type) {
        case 1: {
        	
            int limitVal = 0;
            
            for (int i = 0; i < couponList.size(); i++) {
                CouponBean couponBean = couponList.get(i);
                if (couponBean.isCheck) {
                    limitVal += Integer.valueOf(couponBean.limitValue);
                }
            }
            return limitVal >= useCouponsCount;
        }
        case 2: {
            int amount = 0;
            // 降低 直接减额度
            for (int i = 0; i < couponList.size(); i++) {
                CouponBean couponBean = couponList.get(i);
                if (couponBean.isCheck) {
                    amount += Integer.valueOf(couponBean.amount);
                }
            }
            return amount >= useCouponsCount;
        }
        case 3: {
            // 加抵用券(dy)的数额
            int totalPay = 0;
            for (int i = 0; i < couponList.size(); i++) {
                CouponBean couponBean = couponList.get(i);
                if (couponBean.isCheck) {
                    totalPay += Integer.valueOf(couponBean.amount);
                }
            }
            return totalPay >= useCouponsCount;
        }
        default:
            return true;
    }}

    /**
     * Reports whether picking the coupon at position stays strictly below useCouponsCount, using
     * amountLocal except for type 1, which uses limitValue. Most types look only at that coupon:
     * amountLocal "100" against 100 gives false. Type 3 adds the checked coupons' amountLocal to
     * the new one, so 20 + 30 = 50 against 60 gives true. Unknown types return false.
     */
    public boolean onChangeClick(int position) {

        CouponBean couponBean;
        switch (coupon_type) {
        case 1:
            int limitVal = 0;
            couponBean = couponList.get(position);
            limitVal += Integer.parseInt(couponBean.limitValue);
            return limitVal < useCouponsCount;
        case 2:
            int amount = 0;
            couponBean = couponList.get(position);
            amount += Integer.parseInt(couponBean.amountLocal);
            return amount < useCouponsCount;
        case 3:
            int totalPay = 0;
            for (int i = 0; i < couponList.size(); i++) {
                CouponBean couponBean1 = couponList.get(i);
                if (couponBean1.isCheck) {
                    totalPay += Integer.parseInt(couponBean1.amountLocal);
                }
            }
            totalPay += Integer.parseInt(couponList.get(position).amountLocal);
            return totalPay < useCouponsCount;
        case 8:
            int useNormalXJCount = 0;
            useNormalXJCount += Integer.parseInt(couponList.get(position).amountLocal);
            return useNormalXJCount < useCouponsCount;
        case 10:
            int useNormalYJCount = 0;
            useNormalYJCount += Integer.parseInt(couponList.get(position).amountLocal);
            return useNormalYJCount < useCouponsCount;
        case 11:
            int pointDh = 0;
            pointDh += Integer.parseInt(couponList.get(position).amountLocal);
            return pointDh < useCouponsCount;
        case 14:
            int MixYj = 0;
            MixYj += Integer.parseInt(couponList.get(position).amountLocal);
            return MixYj <useCouponsCount;
        case 9:
            int NormalZJ = 0;
            NormalZJ += Integer.parseInt(couponList.get(position).amountLocal);
            return NormalZJ <useCouponsCount;
        case 12:
            int pointzj = 0;
            pointzj += Integer.parseInt(couponList.get(position).amountLocal);
            return pointzj <useCouponsCount;
        case 13:
            int mixZj = 0;
            mixZj += Integer.parseInt(couponList.get(position).amountLocal);
            return mixZj <useCouponsCount;
            default:
            return false;
        }

    }

    /**
     * Clears isCheck on every bean and redraws the list so icons on other visible rows switch
     * back.
     */
    private void setAllUncheck(ArrayList<CouponBean> couponList2) {
        int size = couponList2.size();
        for (int i = 0; i < size; i++) {
            if (couponList2.get(i).isCheck)
                couponList2.get(i).isCheck = false;
        }
        notifyDataSetChanged();
    }

    // 替换数据并刷新
    public void notif(ArrayList<CouponBean> couponList2, int coupon_type2) {
        coupon_type = coupon_type2;
        couponList = couponList2;
        notifyDataSetChanged();
    }

    public interface OnChangeBgListener {
        void onChangeBg();
    }

    /**
     * Passed to each TipDialog; its confirm button cancels the dialog held in the field.
     */
    OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            // 确定按钮
                case R.id.tip_dialog_ok:
                    dialog.cancel();
                    break;
                default:
                    break;
            }
        }
    };
}
