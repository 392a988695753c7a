/*
 * Adapts a list of coupon beans into select_coupon_list_item rows that show name, face value,
 * validity period and a collapsible condition text. Each row's ViewHolder is also its click
 * listener. A tap on the row body toggles the condition text and the bean's isOpen flag. A tap on
 * the check image flips isCheck and sends the new sum of checked face values to the listener
 * passed to the constructor. getView redraws visibility and check state from the beans, so those
 * flags, not the recycled views, hold the state.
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

public class SelectCouPonAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<CouPonBean> couponList;
	/**
	 * Receives the recomputed checked total after every tap on a check image.
	 */
	private OnChangeTotalListener oncChangeCountListener;
	
	public interface OnChangeTotalListener{
		/**
		 * number is the decimal string built by getSelectTotal, e.g. "15".
		 */
		void onChangeCount(String number);
	}
	public SelectCouPonAdapter(ArrayList<CouPonBean> list,Context context,OnChangeTotalListener onChangeCountListener) {
		oncChangeCountListener = onChangeCountListener;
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
	/**
	 * Used by ViewHolder.onClick to reach the bean for the holder's current position.
	 */
	private CouPonBean getBean(int position){
		return couponList.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Child views are looked up only when a row is first inflated; recycled rows carry their
		// holder in the view tag.
		if(convertView == null){
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.select_coupon_list_item, null);
			holder.info = (TextView)convertView.findViewById(R.id.coupon_info);
			holder.coupon_rela = (RelativeLayout)convertView.findViewById(R.id.select_coupon_rela);
			holder.check = (ImageView)convertView.findViewById(R.id.select_coupon_check);
			holder.name = (TextView)convertView.findViewById(R.id.select_coupon_name);
			holder.faceValue = (TextView)convertView.findViewById(R.id.select_coupon_price);
			holder.time = (TextView)convertView.findViewById(R.id.select_coupon_time);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		CouPonBean bean = getBean(position);
		// Listeners and position are reassigned on every bind because a recycled holder may have
		// served another position, and onClick reads position to find its bean.
		holder.coupon_rela.setOnClickListener(holder);
		holder.check.setOnClickListener(holder);
		holder.position = position;
		holder.info.setText(bean.conditionStr);
		holder.faceValue.setText(bean.faceValue);
		// A non-empty end date shows "start - end"; a null or empty one shows the no-expiry text,
		// whatever startDatetime holds.
		if(bean.endDatetime != null && !bean.endDatetime.equals("")){
			holder.time.setText(bean.startDatetime + " - " + bean.endDatetime);
		}else{
			holder.time.setText("无限期");
		}
		// Restores the expanded state from the bean, so a recycled row does not keep the previous
		// row's visibility.
		if(bean.isOpen){
			holder.info.setVisibility(View.VISIBLE);
		}else{
			holder.info.setVisibility(View.GONE);
		}
		if(bean.isCheck){
			holder.check.setImageResource(R.drawable.coupon_select_h);
		}else{
			holder.check.setImageResource(R.drawable.coupon_select);
		}
		holder.name.setText(bean.couponsName);
		holder.info.setText(bean.conditionStr);
		return convertView;
	}
	/**
	 * Adds the integer face value of every checked bean, e.g. checked "5" and "10" give "15" and
	 * no checks give "0"; a non-numeric face value throws NumberFormatException.
	 */
	public static String getSelectTotal(ArrayList<CouPonBean> beans){
		int total = 0;
		for(int i = 0;i<beans.size();i++){
			if(beans.get(i).isCheck){
				total += Integer.valueOf(beans.get(i).faceValue);
			}
		}
		return String.valueOf(total);
	}
	private class ViewHolder implements View.OnClickListener{
		public TextView info;
		public RelativeLayout coupon_rela;
		public ImageView check;
		public TextView name;
		public TextView faceValue;
		public TextView time;
		public int position;
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.select_coupon_rela:
				// Toggles on the current visibility and mirrors it into isOpen so getView can
				// restore it after recycling.
				if(info.getVisibility() == View.VISIBLE){
					info.setVisibility(View.GONE);
					getBean(position).isOpen = false;
				}else{
					info.setVisibility(View.VISIBLE);
					getBean(position).isOpen = true;
				}
				break;
			case R.id.select_coupon_check:
				if(getBean(position).isCheck){
					check.setImageResource(R.drawable.coupon_select);
					getBean(position).isCheck = false;
				}else{
					check.setImageResource(R.drawable.coupon_select_h);
					getBean(position).isCheck = true;
				}
				// Sums over the whole list, not just this row, so the listener always gets the
				// full checked total.
				oncChangeCountListener.onChangeCount(getSelectTotal(couponList));
				break;
			}
		}
		
	}
	/**
	 * Swaps in the new list reference and redraws; the previous list is no longer read.
	 */
	public void notif(ArrayList<CouPonBean> arrayList){
		couponList = arrayList;
		notifyDataSetChanged();
	}
}
