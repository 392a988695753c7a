/*
 * Lays out IsGoingBean rows as a two-sided timeline: odd positions put the shop name and time on
 * the right and show the left image, and even positions do the reverse. The connector lines above
 * and below a row are hidden at the first and last positions. notif replaces the list and redraws
 * it.
 */
package com.telmevel.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.bean.IsGoingBean;
import com.telmevel.e_carry.R;

import java.util.ArrayList;

public class IsGoingAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	ArrayList<IsGoingBean> shop;
	public IsGoingAdapter(ArrayList<IsGoingBean> list,Context context) {
		inflater = LayoutInflater.from(context);
		shop = list;
	}

	@Override
	public int getCount() {
		return shop.size();
	}

	@Override
	public IsGoingBean getItem(int position) {
		return shop.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflates and looks up the views only for a new row, keeping the holder in the tag for
		// recycled rows.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.is_going_list_item, null);

			holder.leftName = (TextView) convertView
					.findViewById(R.id.is_going_item_left_name);
			holder.leftTime = (TextView) convertView
					.findViewById(R.id.is_going_item_left_time);
			holder.topLine = convertView
					.findViewById(R.id.is_going_item_top_line);
			holder.bottomLine = convertView
					.findViewById(R.id.is_going_item_bottom_line);
			holder.rightName = (TextView) convertView
					.findViewById(R.id.is_going_item_right_name);
			holder.rightTime = (TextView) convertView
					.findViewById(R.id.is_going_item_right_time); // 右侧时间
			holder.leftImg = (ImageView) convertView
					.findViewById(R.id.is_going_item_left_zhang);
			holder.rightImg = (ImageView) convertView
					.findViewById(R.id.is_going_item_right_zhang);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		IsGoingBean bean =  getBean(position);
		// Both sides are set explicitly, because a recycled row may come from the opposite parity;
		// position 3 shows on the right and position 4 on the left.
		if(isJI(position)){
			holder.leftImg.setVisibility(View.VISIBLE);
			holder.rightImg.setVisibility(View.GONE);
			
			holder.leftName.setVisibility(View.GONE);
			holder.leftTime.setVisibility(View.GONE);
			
			holder.rightName.setVisibility(View.VISIBLE);
			holder.rightTime.setVisibility(View.VISIBLE);
			
			holder.rightName.setText(bean.shopName);
			holder.rightTime.setText(bean.createDatetime);
			
			
		} else {
			holder.leftImg.setVisibility(View.GONE);
			holder.rightImg.setVisibility(View.VISIBLE);
			
			holder.rightName.setVisibility(View.GONE);
			holder.rightTime.setVisibility(View.GONE);
			
			holder.leftName.setVisibility(View.VISIBLE);
			holder.leftTime.setVisibility(View.VISIBLE);
			
			holder.leftName.setText(bean.shopName);
			holder.leftTime.setText(bean.createDatetime);
			
		}
		
		// INVISIBLE rather than GONE keeps the line's space, so the first row stays aligned with
		// the others.
		if(position == 0){
			holder.topLine.setVisibility(View.INVISIBLE);
		} else{
			holder.topLine.setVisibility(View.VISIBLE);
		}
		
		// With a single item, position 0 is also the last, so both lines are hidden.
		if(position == shop.size()-1){
			holder.bottomLine.setVisibility(View.INVISIBLE);
		} else{
			holder.bottomLine.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
	
	// 奇数位置返回true
	private boolean isJI(int position){
		// True for odd positions; for example 3 % 2 is 1.
		if(position%2 != 0){
			return true;
		}
		return false;
	}
	
	private class ViewHolder {
		public TextView leftName;
		public TextView leftTime;
		public TextView rightName;
		public TextView rightTime;
		public ImageView leftImg;
		public ImageView rightImg;
		public View topLine;
		public View bottomLine;
	}
	private IsGoingBean getBean(int position){
		return shop.get(position);
	}

	/**
	 * Keeps the new list itself and tells the list view to redraw every row.
	 */
	public void notif(ArrayList<IsGoingBean> arrayList) {
		this.shop = arrayList;
		this.notifyDataSetChanged();
	}
	
	

}
