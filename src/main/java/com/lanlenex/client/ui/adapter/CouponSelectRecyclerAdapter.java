/*
 * Lists selectable coupons, one row per coupon, with no header or footer rows. updateData replaces
 * the whole list and redraws it. Each row is styled by the coupon's type, and the check icon
 * reflects the coupon's own check state. A tap on the check icon only passes that coupon to the
 * ICheckCouponListener given to the constructor. The adapter changes no selection state itself, so
 * a row's icon changes only when the row is bound again.
 */
package com.lanlenex.client.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.UIUtils;
import com.lanlenex.client.model.json.coupon.Coupon;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.UltimateRecyclerViewHolderBase;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponSelectRecyclerAdapter extends UltimateViewAdapter<CouponSelectRecyclerAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Adapter position equals list index here, because there is no header row.
     */
    private List<Coupon> mList = new ArrayList<>();
    /**
     * May be null, in which case taps on the check icon do nothing.
     */
    private ICheckCouponListener mUpdateUseStateListener;

    public CouponSelectRecyclerAdapter(Context context, ICheckCouponListener listener) {
        mContext = context;
        mUpdateUseStateListener = listener;
    }

    /**
     * Replaces the contents rather than appending. A null or empty list leaves the adapter empty,
     * and the view is notified in every case.
     */
    public void updateData(List<Coupon> list) {
        mList.clear();
        if (!CollectionTool.isEmpty(list)) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binds the coupon at the same index as the position.
        holder.setData(getItem(position));
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids follow order rather than coupon identity.
        return position;
    }

    @Override
    public ViewHolder newFooterHolder(View view) {
        return null;
    }

    @Override
    public ViewHolder newHeaderHolder(View view) {
        return null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public class ViewHolder extends UltimateRecyclerViewHolderBase {
        @BindView(R.id.image_view_wave)
        ImageView mWave;
        @BindView(R.id.text_view_amount)
        TextView mAmount;
        @BindView(R.id.text_view_coupon_type)
        TextView mType;
        @BindView(R.id.text_view_condition)
        TextView mCondition;
        @BindView(R.id.text_view_end_date)
        TextView mEndDate;
        @BindView(R.id.text_view_currency)
        TextView mCurrency;
        @BindView(R.id.image_view_check)
        ImageView mCheck;

        public ViewHolder(View view) {
            super(view);
        }

        public void setData(Coupon data) {
            if (data != null) {
                // Runs first and reads only isCheck() and type, so its result does not depend on
                // the calls after it.
                setCheck(data);
                setType(data.typeTitle);
                setAmount(data.amount);
                setEndDate(data.endDate);
                setCondition(data.remark);
                setStyle(data.type);
            }
        }

        private void setType(String name) {
            mType.setText(name);
        }

        private void setAmount(int amount) {
            // Passes the amount as an int to UITool, which handles the formatting, rather than
            // formatting it here.
            UITool.setText(mAmount, amount);
        }

        private void setCondition(String remark) {
            mCondition.setText(remark);
        }

        private void setEndDate(String endDate) {
            // A null or empty end date shows the "unlimited" text. Otherwise the "limit" text is
            // followed by the date formatted by UITool.getDateString.
            mEndDate.setText(TextUtils.isEmpty(endDate) ? UIUtils.getString(R.string.coupon_unlimit)
                    : UIUtils.getString(R.string.coupon_limit) + UITool.getDateString(endDate));
        }

        private void setStyle(int type) {
            // Type 1 and type 3 each have their own wave image and colour; every other type,
            // including 0 and 2, falls to the default.
            switch (type) {
                case 1:
                    mWave.setImageResource(R.drawable.mjq_wave);
                    // The same colour is applied to the currency sign and the amount so that they
                    // match the wave.
                    mCurrency.setTextColor(mContext.getResources().getColor(R.color.mjq));
                    mAmount.setTextColor(mContext.getResources().getColor(R.color.mjq));
                    break;
                case 3:
                    mWave.setImageResource(R.drawable.dyq_wave);
                    mCurrency.setTextColor(mContext.getResources().getColor(R.color.dyq));
                    mAmount.setTextColor(mContext.getResources().getColor(R.color.dyq));
                    break;
                default:
                    mWave.setImageResource(R.drawable.xjq_wave);
                    mCurrency.setTextColor(mContext.getResources().getColor(R.color.xjq));
                    mAmount.setTextColor(mContext.getResources().getColor(R.color.xjq));
                    break;
            }
        }

        private void setCheck(Coupon data) {
            // An unchecked coupon uses one shared icon whatever its type. A checked one picks the
            // type-specific icon, using the same 1 / 3 / default split as setStyle.
            if (!data.isCheck()) {
                mCheck.setImageResource(R.drawable.coupon_select);
            } else {
                switch (data.type) {
                    case 1:
                        mCheck.setImageResource(R.drawable.coupon_select_mj_h);
                        break;
                    case 3:
                        mCheck.setImageResource(R.drawable.coupon_select_dy_h);
                        break;
                    default:
                        mCheck.setImageResource(R.drawable.coupon_select_xj_h);
                        break;
                }
            }
        }

        @OnClick(R.id.image_view_check)
        public void check() {
            // Skipped when no listener was given or when the row has no current position, since
            // getItem would otherwise index with -1.
            if (mUpdateUseStateListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                // The listener receives the coupon object from the list itself.
                mUpdateUseStateListener.action(getItem(getAdapterPosition()));
            }
        }
    }

    public Coupon getItem(int position) {
        // Indexes the list directly, so it throws IndexOutOfBoundsException for a position outside
        // 0 to size - 1.
        return mList.get(position);
    }

    /**
     * Receives the coupon whose check icon was tapped; the adapter expects the receiver to decide
     * what selection changes.
     */
    public interface ICheckCouponListener {
        void action(Coupon data);
    }
}
