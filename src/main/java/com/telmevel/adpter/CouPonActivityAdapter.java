/*
 * Binds coupon activity beans to list rows showing each one's time, title and explanation, and
 * reuses rows through a view holder. The list given to the constructor is kept for the adapter's
 * whole life, because no method here replaces it.
 */
package com.telmevel.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmevel.bean.CouPonActivityBean;
import com.telmevel.e_carry.R;

import java.util.ArrayList;

public class CouPonActivityAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<CouPonActivityBean> couponActivityList;

	public CouPonActivityAdapter(ArrayList<CouPonActivityBean> list,
			Context context) {
		inflater = LayoutInflater.from(context);
		couponActivityList = list;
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
		// The title is shown after a fixed "活动：" label; the other two fields are shown as the bean
		// holds them.
		holder.title.setText("活动："+bean.title);
		holder.info.setText(bean.explain);
		return convertView;
	}

	private class ViewHolder {
		public TextView title, info, time;
	}
}
