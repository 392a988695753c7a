/*
 * Lists coupons as rows that expand to show their condition text when tapped. The expanded state
 * lives in each bean's isOpen flag. onClick flips the visible state and writes isOpen, and getView
 * restores the info visibility and arrow icon from isOpen, so a row keeps its state when scrolled
 * away and back. Each holder acts as its own row's click listener and records the position it is
 * bound to.
 */
package com.telmevel.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.bean.CouPonBean;
import com.telmevel.e_carry.R;

import java.util.ArrayList;

public class CouPonListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<CouPonBean> couponList;

	public CouPonListAdapter(ArrayList<CouPonBean> list, Context context) {
		inflater = LayoutInflater.from(context);
		couponList = list;
	}

	@Override
	public int getCount() {
		return couponList.size();
	}

	@Override
	public CouPonBean getItem(int position) {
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
			convertView = inflater.inflate(R.layout.coupon_list_item, null);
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
		CouPonBean bean = getBean(position);
		holder.coupon_rela.setOnClickListener(holder);
		// Updated on each bind so that onClick on a recycled holder changes the bean for the row
		// it now shows.
		holder.position = position;
		holder.faceValue.setText(bean.faceValue);
		// A null or empty end date means the coupon has no expiry; otherwise the start and end
		// dates are joined as "start - end".
		if(bean.endDatetime==null||bean.endDatetime.equals(""))
			holder.time.setText("无限期");
		else
			holder.time.setText(""+bean.startDatetime+" - "+bean.endDatetime);
		
		// Visibility and arrow are both set from the bean here, so a recycled row never keeps the
		// open state of the row it showed before.
		if (bean.isOpen) {
			holder.info.setVisibility(View.VISIBLE);
			holder.arrow
					.setImageResource(R.drawable.tw_address_arrow_top);
		} else {
			holder.info.setVisibility(View.GONE);
			holder.arrow
					.setImageResource(R.drawable.tw_address_arrow);
		}
		holder.name.setText(bean.couponsName);
		holder.info.setText(bean.conditionStr);
		
		return convertView;
	}

	private class ViewHolder implements View.OnClickListener {
		public ImageView arrow;
		public TextView info,name,faceValue,time;
		public RelativeLayout coupon_rela;
		public int position;

		@Override
		public void onClick(View v) {
			
			// The toggle is decided from the current visibility, which getView keeps in step with
			// isOpen; the bean flag is updated in both branches.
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

	private CouPonBean getBean(int position) {
		return couponList.get(position);
	}

	/**
	 * 更新UI，传入新的数据
	 * 
	 * @param arrayList
	 */
	public void notif(ArrayList<CouPonBean> arrayList) {
		this.couponList = arrayList;
		notifyDataSetChanged();
	}
}
