/*
 * Shows coupon activity entries, each with its time, a title made of a localized activity label
 * followed by the bean's title, and its explanation text. The list is fixed at construction; no
 * method here replaces it.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.bean.CouPonActivityBean;
import com.telmevel.e_carry.util.UIUtils;

import java.util.ArrayList;

public class CouPonActivityAdapter extends BaseAdapter {

	private ArrayList<CouPonActivityBean> couponActivityList;

	private LayoutInflater inflater;

	/**
	 * The list is held by reference, so a caller that changes it must call notifyDataSetChanged
	 * itself.
	 */
	public CouPonActivityAdapter(
			ArrayList<CouPonActivityBean> couponActivityList, Context context) {
		inflater = LayoutInflater.from(context);
		this.couponActivityList = couponActivityList;
	}

	@Override
	public int getCount() {
		return couponActivityList.size();
	}

	@Override
	public CouPonActivityBean getItem(int position) {
		return couponActivityList.get(position);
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
			convertView = inflater.inflate(R.layout.coupon_activity_list_item,
					null);

			holder.info = (TextView) convertView
					.findViewById(R.id.coupon_activity_content);
			holder.title = (TextView) convertView
					.findViewById(R.id.coupon_activity_title);
			holder.time = (TextView) convertView
					.findViewById(R.id.coupon_activity_time);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		CouPonActivityBean bean = getItem(position);

		holder.time.setText(bean.time);
		// The label and the title are joined with plain concatenation, so a null title shows as
		// the text "null" after the label.
		holder.title.setText(UIUtils.getString(R.string.activity_activity)
				+ bean.title);
		holder.info.setText(bean.explain);

		return convertView;
	}

	private class ViewHolder {
		public TextView info;
		public TextView title;
		public TextView time;
	}

}
