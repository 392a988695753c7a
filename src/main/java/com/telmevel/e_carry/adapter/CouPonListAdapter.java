/*
 * Shows coupons as rows that expand and collapse. Each row gives the amount, the type name and
 * either a date range or an unlimited-validity text. Tapping a row toggles its detail text and
 * arrow, and writes the new state to the bean's isOpen. getView reads isOpen, so an opened coupon
 * stays open when its row scrolls away and is recycled. notif replaces the list and redraws.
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
import com.telmevel.e_carry.util.UIUtils;

import java.util.ArrayList;

public class CouPonListAdapter extends BaseAdapter {

	private ArrayList<CouponBean> couponList;

	private LayoutInflater inflater;

	public CouPonListAdapter(ArrayList<CouponBean> couponList, Context context) {
		inflater = LayoutInflater.from(context);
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
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.coupon_list_item,
					null);

			holder.info = (TextView) convertView
					.findViewById(R.id.coupon_info);
			holder.coupon_rela = (RelativeLayout) convertView
					.findViewById(R.id.coupon_rela);
			holder.arrow = (ImageView) convertView
					.findViewById(R.id.coupon_arrow);
			holder.name = (TextView) convertView
					.findViewById(R.id.coupon_name);
			holder.faceValue = (TextView) convertView
					.findViewById(R.id.coupon_price);
			
			holder.time = (TextView) convertView
					.findViewById(R.id.coupon_time);
			

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		CouponBean bean = getBean(position);

		// The holder is the click listener, and its position is refreshed on every bind so a tap
		// toggles the bean now shown rather than the one the row first held.
		holder.coupon_rela.setOnClickListener(holder);
		holder.position = position;
		holder.faceValue.setText(bean.amount);
		// A null or empty end date shows the unlimited text; otherwise the row reads "begin -
		// end", e.g. "A - B" for begin date A and end date B.
		if (bean.endDate == null || bean.endDate.equals("")) {
			holder.time.setText(UIUtils.getString(R.string.coupon_unlimit));
		}else {
			holder.time.setText(bean.beginDate + " - " + bean.endDate);
		}
		
		// The expansion is rebuilt from the bean, not from the recycled view's old visibility.
		if (bean.isOpen) {
			holder.info.setVisibility(View.VISIBLE);
			holder.arrow.setImageResource(R.drawable.tw_address_arrow_top);
		} else {
			holder.info.setVisibility(View.GONE);
			holder.arrow.setImageResource(R.drawable.tw_address_arrow);
		}
		holder.name.setText(Tools.getCouponTypeStr(bean.type));
		holder.info.setText(bean.ticketTitle);
		return convertView;
	}

	private CouponBean getBean(int position) {
		return couponList.get(position);
	}

	/**
	 * Open states live on the beans, so rows of the new list start from their own isOpen values.
	 */
	public void notif(ArrayList<CouponBean> arrayList) {
		couponList = arrayList;
		notifyDataSetChanged();
	}

	private class ViewHolder implements View.OnClickListener {
		public TextView info;
		public TextView time;
		public TextView name;
		public TextView faceValue;
		public RelativeLayout coupon_rela;
		public ImageView arrow;
		public int position;

		@Override
		public void onClick(View v) {

			// The toggle follows the detail view's current visibility and records the result in
			// isOpen so getView reproduces it later.
			if (info.getVisibility() == View.VISIBLE) {
				info.setVisibility(View.GONE);
				arrow.setImageResource(R.drawable.tw_address_arrow);
				getBean(position).isOpen = false;
			} else {
				info.setVisibility(View.VISIBLE);
				getBean(position).isOpen = true;
				arrow.setImageResource(R.drawable.tw_address_arrow_top);
			}
		}
	}

}
