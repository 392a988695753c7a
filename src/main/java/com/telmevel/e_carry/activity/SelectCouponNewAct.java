/*
 * Lets the user pick coupons of one kind for the order held in the static
 * TWAffirmOrderAct.affirmBean, which supplies the coupon lists and order totals. The "coupon_type"
 * extra selects both the list and the amount it is checked against: the shipping fee for kind 3,
 * the order total otherwise. The adapter toggles isCheck on the shared coupon objects and calls
 * onChangeCount, which sums the checked coupons, shows the total and enables confirm only while
 * the sum stays under that amount. Confirm returns RESULT_OK with the flags left set; cancel
 * restores the flags saved at start.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.adapter.SelectCouponAdapterNew;
import com.telmevel.e_carry.bean.CouponBean;
import com.telmevel.e_carry.bean.TWAffirmBean;
import com.telmevel.e_carry.bean.ToGetherPayBean;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.view.TipDialog;

import java.util.ArrayList;

public class SelectCouponNewAct extends Activity implements View.OnClickListener, SelectCouponAdapterNew.OnChangeTotalListener
{
    private ListView listView;
    private ToGetherPayBean payBean;
    private TextView faceValueTotal;
    private TextView selectFaceValueTotal;
    /**
     * Threshold the checked coupons must stay below, parsed from the order's string fields in
     * initData; useCouponsCountLocal is the matching local figure and is used only for display.
     */
    private int useCouponsCount;
    private int useCouponsCountLocal;
    private ImageView commit;
    /**
     * Result of the last check: true while the selection is under the threshold and confirm is
     * enabled, false once the sum reaches or passes the threshold.
     */
    private boolean isOver;
    private TipDialog dialog;
    private SelectCouponAdapterNew adapter;
    /**
     * isCheck flags of the chosen list as they were on opening, indexed like that list; stays null
     * when affirmBean was null.
     */
    private boolean[] originalChecks;
    /**
     * Static, so it is shared by every instance and overwritten in each onCreate; a missing extra
     * gives 0, which selects couponeDetails.
     */
    private static int coupon_type;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_coupon_act_new);
        payBean = (ToGetherPayBean) getIntent().getSerializableExtra(ToGetherPayAct.PAYBEAN);
        coupon_type = getIntent().getIntExtra("coupon_type", 0);
        initView();
        initData();
    }

    private void initView()
    {
        ((TextView) this.findViewById(R.id.top_two_title)).setText(R.string.coupon_use);
        this.findViewById(R.id.cancel).setOnClickListener(this);
        listView = (ListView) this.findViewById(R.id.select_coupon_list);
        commit = (ImageView) this.findViewById(R.id.commit);
        commit.setOnClickListener(this);
        faceValueTotal = (TextView) this.findViewById(R.id.face_value_total);
        selectFaceValueTotal = (TextView) this.findViewById(R.id.select_facevalue_total);
    }

    private void initData()
    {
        // When affirmBean is null nothing is set up: the list stays empty, the labels stay unset
        // and originalChecks stays null.
        TWAffirmBean data = TWAffirmOrderAct.affirmBean;
        if (data != null)
        {
            switch (coupon_type)
            {
                case 3:
                    // Integer.valueOf throws NumberFormatException if these strings are not plain
                    // integers, which would stop the screen in onCreate.
                    this.useCouponsCount = Integer.valueOf(data.order.feeShip);
                    this.useCouponsCountLocal = Integer.valueOf(data.order.feeShipLocal);
                    break;
                default:
                    this.useCouponsCount = Integer.valueOf(data.order.allTotal);
                    this.useCouponsCountLocal = Integer.valueOf(data.order.allTotalLocal);
                    break;
            }
            // The adapter receives the same list objects held in affirmBean, so isCheck flags set
            // in this screen are seen by the order screen; cancel puts the saved states back.
            ArrayList<CouponBean> couponList = getCouponDetailsByType(coupon_type);
            originalChecks = new boolean[couponList.size()];
            for (int i = 0; i < couponList.size(); i++)
            {
                originalChecks[i] = couponList.get(i).isCheck;
            }
            adapter = new SelectCouponAdapterNew(couponList, this, this, coupon_type, useCouponsCount);
            listView.setAdapter(adapter);
            faceValueTotal.setText(Tools.getPriceDisplay(useCouponsCount, useCouponsCountLocal, data.order.currency));
            // Fills the selected total and sets the confirm button for coupons already checked on
            // entry.
            this.onChangeCount();
        }
    }

    private ArrayList<CouponBean> getCouponDetailsByType(int type)
    {
        TWAffirmBean data = TWAffirmOrderAct.affirmBean;
        ArrayList<CouponBean> couponeList = null;
        // Kinds 4 to 7 and any unlisted value fall to couponeDetails. onChangeCount switches on
        // the same codes, so a new kind needs a case in both methods.
        switch (type)
        {
            case 1:
                couponeList = data.subtractCouponList;
                break;
            case 2:
                couponeList = data.cashCouponList;
                break;
            case 3:
                couponeList = data.expressCouponList;
                break;
            case 8:
                couponeList = data.giftCashCouponList;
                break;
            case 9:
                couponeList = data.makeupCashCouponList;
                break;
            case 10:
                couponeList = data.productCashCouponList;
                break;
            case 11:
                couponeList = data.eatCashCouponList;
                break;
            case 12:
                couponeList = data.carCashCouponList;
                break;
            case 13:
                couponeList = data.hostelCashCouponList;
                break;
            case 14:
                couponeList = data.changeCouponList;
                break;
            default:
                couponeList = data.couponeDetails;
                break;
        }
        return couponeList;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.commit:
                // The choice travels back only through the isCheck flags left on the shared coupon
                // objects; no data intent is attached to the result.
                this.setResult(Activity.RESULT_OK);
                finish();
                break;
            case R.id.tip_dialog_ok:
                dialog.cancel();
                break;
            case R.id.cancel:
                // If initData saved no flags, cancel only closes. Otherwise the loop is bounded by
                // both lengths, so a list that changed size cannot index past either array.
                if (originalChecks != null)
                {
                    ArrayList<CouponBean> couponList = getCouponDetailsByType(coupon_type);
                    for (int i = 0; i < originalChecks.length && i < couponList.size(); i++)
                    {
                        couponList.get(i).isCheck = originalChecks[i];
                    }
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onChangeCount()
    {
        TWAffirmBean data = TWAffirmOrderAct.affirmBean;
        int totalCount = 0;
        int totalCountLocal = 0;
        int selectTotal = 0;
        switch (coupon_type)
        {
            case 1:
                totalCount = getSelectTotal(data.subtractCouponList);
                totalCountLocal = getSelectTotalLocal(data.subtractCouponList);
                selectTotal = getSelectLimit(data.subtractCouponList);
                // Deduction coupons (kind 1) are judged by the sum of their limitValue thresholds,
                // not their face amounts. With a threshold of 100 and checked limits 60 and 50,
                // 110 >= 100 shows the exceed note and disables confirm.
                if (selectTotal >= useCouponsCount)
                {
                    selectFaceValueTotal.setText(Tools.getPriceDisplay(totalCount, totalCountLocal, data.order.currency)
                            + UIUtils.getString(R.string.coupon_exceed));
                    commit.setEnabled(false);
                    isOver = false;
                }
                else
                {
                    selectFaceValueTotal.setText(Tools.getPriceDisplay(totalCount, totalCountLocal, data.order.currency));
                    commit.setEnabled(true);
                    isOver = true;
                }
                break;
            case 2:
                totalCount = getSelectTotal(data.cashCouponList);
                totalCountLocal = getSelectTotalLocal(data.cashCouponList);
                setTotalUseCount(totalCount, totalCountLocal);
                break;
            case 3:
                totalCount = getSelectTotal(data.expressCouponList);
                totalCountLocal = getSelectTotalLocal(data.expressCouponList);
                setTotalUseCount(totalCount, totalCountLocal);
                break;
            case 8:
                totalCount = getSelectTotal(data.giftCashCouponList);
                totalCountLocal = getSelectTotalLocal(data.giftCashCouponList);
                setTotalUseCount(totalCount, totalCountLocal);
                break;

            case 9:
                totalCount = getSelectTotal(data.makeupCashCouponList);
                totalCountLocal = getSelectTotalLocal(data.makeupCashCouponList);
                setTotalUseCount(totalCount, totalCountLocal);
                break;

            case 10:
                totalCount = getSelectTotal(data.productCashCouponList);
                totalCountLocal = getSelectTotalLocal(data.productCashCouponList);
                setTotalUseCount(totalCount, totalCountLocal);
                break;
            case 11:
                totalCount = getSelectTotal(data.eatCashCouponList);
                totalCountLocal = getSelectTotalLocal(data.eatCashCouponList);
                setTotalUseCount(totalCount, totalCountLocal);
                break;
            case 12:
                totalCount = getSelectTotal(data.carCashCouponList);
                totalCountLocal = getSelectTotalLocal(data.carCashCouponList);
                setTotalUseCount(totalCount, totalCountLocal);
                break;
            case 13:
                totalCount = getSelectTotal(data.hostelCashCouponList);
                totalCountLocal = getSelectTotalLocal(data.hostelCashCouponList);
                setTotalUseCount(totalCount, totalCountLocal);
                break;
            case 14:
            	// Kind 14 has no ceiling: the total is shown and confirm stays enabled whatever is
            	// checked.
            	totalCount = getSelectTotal(data.changeCouponList);
                totalCountLocal = getSelectTotalLocal(data.changeCouponList);
                selectFaceValueTotal.setText(Tools.getPriceDisplay(totalCount, totalCountLocal, data.order.currency));
                commit.setEnabled(true);
                isOver = true;
                break;
            // Unlisted kinds, including the default 0, change neither the label nor the button and
            // return the previous isOver, which is false on the first call.
            default:
                break;
        }

        return isOver;
    }

    private void setTotalUseCount(int totalCount, int totalCountLocal)
    {
        TWAffirmBean data = TWAffirmOrderAct.affirmBean;
        // Reaching the threshold exactly already counts as exceeding. Checked amounts 30 and 70
        // against 100 give 100 >= 100, so confirm is disabled; 30 alone gives 30 < 100, so confirm
        // is enabled.
        if (totalCount >= useCouponsCount)
        {
            selectFaceValueTotal.setText(Tools.getPriceDisplay(totalCount, totalCountLocal, data.order.currency)
                    + UIUtils.getString(R.string.coupon_exceed));
            commit.setEnabled(false);
            isOver = false;
        }
        else
        {
            selectFaceValueTotal.setText(Tools.getPriceDisplay(totalCount, totalCountLocal, data.order.currency));
            commit.setEnabled(true);
            isOver = true;
        }
    }

    /**
     * 足金币列表计算
     */
    public static String getTotal(ArrayList<CouponBean> arrayList)
    {
        // Sums amount over every coupon regardless of isCheck and returns it as a decimal string;
        // getTotalLocal does the same over amountLocal but returns an int.
        int total = 0;
        for (int i = 0; i < arrayList.size(); i++)
        {
            total += Integer.valueOf(arrayList.get(i).amount);
        }
        return String.valueOf(total);
    }

    public static int getTotalLocal(ArrayList<CouponBean> arrayList)
    {
        int total = 0;
        for (int i = 0; i < arrayList.size(); i++)
        {
            total += Integer.valueOf(arrayList.get(i).amountLocal);
        }
        return total;
    }

    /**
     * Sums amount over checked coupons only; an empty list or one with nothing checked gives 0,
     * and a non-integer amount string throws NumberFormatException.
     */
    public static int getSelectTotal(ArrayList<CouponBean> arrayList)
    {
        int total = 0;
        for (int i = 0; i < arrayList.size(); i++)
        {
            if (arrayList.get(i).isCheck)
            {
                total += Integer.valueOf(arrayList.get(i).amount);
            }
        }
        return total;
    }

    public static int getSelectTotalLocal(ArrayList<CouponBean> arrayList)
    {
        int total = 0;
        for (int i = 0; i < arrayList.size(); i++)
        {
            if (arrayList.get(i).isCheck)
            {
                total += Integer.valueOf(arrayList.get(i).amountLocal);
            }
        }
        return total;
    }

    /**
     * Sums limitValue over checked coupons; onChangeCount uses it only for kind 1.
     */
    public static int getSelectLimit(ArrayList<CouponBean> arrayList)
    {
        int term = 0;
        for (int i = 0; i < arrayList.size(); i++)
        {
            if (arrayList.get(i).isCheck)
            {
                term += Integer.valueOf(arrayList.get(i).limitValue);
            }
        }
        return term;
    }

    /**
     * Reads the same limitValue field as getSelectLimit, so both return the same sum for a given
     * list.
     */
    public static int getSelectLimitLocal(ArrayList<CouponBean> arrayList)
    {

        int limitValue = 0;
        for (int i = 0; i < arrayList.size(); i++)
        {
            if (arrayList.get(i).isCheck)
            {
                limitValue += Integer.valueOf(arrayList.get(i).limitValue);
            }
        }
        return limitValue;
    }
}
