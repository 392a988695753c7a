/*
 * Shows CouponBean items in a selectable list where each row shows an amount, a validity period
 * and a type, expands to show its ticket title, and has a check mark. The expanded and checked
 * states are stored on the beans themselves, so recycled rows redraw them correctly. Each check
 * toggle recomputes the sum of checked amounts with getSelectTotal and passes it as a string to
 * the OnChangeTotalListener given at construction.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.bean.CouponBean;
import com.telmevel.e_carry.util.Tools;

import java.util.ArrayList;

/**
 * 选择优惠券适配器
 */
public class SelectCouPonAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<CouponBean> couponList;
	/**
	 * Called after every check toggle with the new total; expanding a row does not call it.
	 */
	private OnChangeTotalListener oncChangeCountListener;

	public SelectCouPonAdapter(ArrayList<CouponBean> couponList, Context context,
			OnChangeTotalListener onChangeCountListener) {
		super();
		this.oncChangeCountListener = onChangeCountListener;
		this.inflater = LayoutInflater.from(context);
		this.couponList = couponList;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.select_coupon_list_item, null);

			holder.info = (TextView) convertView.findViewById(R.id.coupon_info);
			holder.coupon_rela = (RelativeLayout) convertView.findViewById(R.id.select_coupon_rela);
			holder.check = (ImageView) convertView.findViewById(R.id.select_coupon_check);
			holder.name = (TextView) convertView.findViewById(R.id.select_coupon_name);
			holder.faceValue = (TextView) convertView.findViewById(R.id.select_coupon_price);
			holder.time = (TextView) convertView.findViewById(R.id.select_coupon_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		CouponBean bean = getBean(position);
		holder.coupon_rela.setOnClickListener(holder);
		holder.check.setOnClickListener(holder);
		// The position is stored on each bind, so the click handler edits the bean this recycled
		// row currently shows.
		holder.position = position;
		holder.info.setText("");
		// 面值
		holder.faceValue.setText(bean.amount);

		// 生效时间
		if (bean.endDate == null || bean.endDate.equals("")) {
			// A null or empty endDate shows the unlimited-validity text; otherwise the text joins
			// beginDate and endDate with " - ".
			holder.time.setText(R.string.coupon_unlimit);
		} else {
			holder.time.setText(bean.beginDate + " - " + bean.endDate);
		}

		// 描述
		if (bean.isOpen) {
			holder.info.setVisibility(View.VISIBLE);
		} else {
			holder.info.setVisibility(View.GONE);
		}
		
		// 选择与非选择
		if (bean.isCheck) {
			holder.check.setImageResource(R.drawable.coupon_select_h);
		} else {
			holder.check.setImageResource(R.drawable.coupon_select);
		}

		// 类型
		holder.name.setText(Tools.getCouponTypeStr(bean.type));
		holder.info.setText(bean.ticketTitle);
		return convertView;
	}

	private CouponBean getBean(int position) {
		return couponList.get(position);
	}

	private class ViewHolder implements View.OnClickListener {
		public TextView name;
		public TextView faceValue;
		public TextView time;
		public TextView info;
		public RelativeLayout coupon_rela;
		public ImageView check;
		public int position;

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			// 描述是否展开
			case R.id.select_coupon_rela:
				// The expand toggle reads the current view visibility and copies the result into
				// isOpen, which getView applies on later binds.
				if (info.getVisibility() == View.VISIBLE) {
					info.setVisibility(View.GONE);
					getBean(position).isOpen = false;
				} else {
					info.setVisibility(View.VISIBLE);
					getBean(position).isOpen = true;
				}
				break;
			
			// 点击选择
			case R.id.select_coupon_check:
				if (getBean(position).isCheck) {
					check.setImageResource(R.drawable.coupon_select);
					getBean(position).isCheck = false;
				} else {
					check.setImageResource(R.drawable.coupon_select_h);
					getBean(position).isCheck = true;
				}
				// The total is recomputed over the whole list each time rather than adjusted, so
				// it always matches the check flags.
				oncChangeCountListener.onChangeCount(getSelectTotal(couponList));
				break;
			}
		}
	}
	/**
	 * Sums amount over checked coupons only, e.g. checked amounts "10" and "5" give "15", and an
	 * empty list or none checked gives "0". Each amount must be a decimal integer string or
	 * Integer.valueOf throws, and the sum is kept in an int.
	 */
	public static String getSelectTotal(ArrayList<CouponBean> couponList){
		int count=0;
		for (int i = 0; i < couponList.size(); i++) {
			if (couponList.get(i).isCheck) {
				count+=Integer.valueOf(couponList.get(i).amount);
			}
		}
		return String.valueOf(count);
	}
	/**
	 * Replaces the list used both for drawing rows and for computing totals.
	 */
	public void notif(ArrayList<CouponBean> couponData) {
		this.couponList = couponData;
		notifyDataSetChanged();
	}
	public interface OnChangeTotalListener {
		public void onChangeCount(String total);
	}
}
