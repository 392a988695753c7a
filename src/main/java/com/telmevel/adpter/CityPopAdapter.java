/*
 * Shows a plain list of city names, coloring the row whose name equals currentCity bluegreen1 and
 * all other rows black. notif replaces both the list and the current city before rebinding, so the
 * highlight follows whatever city is passed in.
 */
package com.telmevel.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.bean.TWCityMsgBean;
import com.telmevel.e_carry.R;

import java.util.ArrayList;

public class CityPopAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	ArrayList<TWCityMsgBean> shop;
	private Context context;
	private String currentCity;

	public CityPopAdapter(ArrayList<TWCityMsgBean> list, Context context,
			String currentCity) {
		this.currentCity = currentCity;
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.shop = list;
	}

	@Override
	public int getCount() {
		return shop.size();
	}

	@Override
	public TWCityMsgBean getItem(int position) {
		return shop.get(position);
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
			convertView = inflater
					.inflate(R.layout.tw_city_ditails_pop_item, null);
			holder.name = (TextView) convertView
					.findViewById(R.id.tw_city_details_pop_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		TWCityMsgBean bean = getBean(position);
		holder.name.setText(bean.name);
		// The color is set on every bind so that recycled rows lose an old highlight. A null
		// currentCity leaves every row black.
		if (currentCity == null || !currentCity.equals(bean.name))
			holder.name.setTextColor(context.getResources().getColor(
					R.color.black));
		else
			holder.name.setTextColor(context.getResources().getColor(
					R.color.bluegreen1));
		return convertView;
	}

	private class ViewHolder {
		public ImageView img;
		public TextView name;
	}

	private TWCityMsgBean getBean(int position) {
		return shop.get(position);
	}

	/**
	 * 更新UI，传入新的数据
	 * 
	 * @param arrayList
	 * @param CurrentCity
	 */
	public void notif(ArrayList<TWCityMsgBean> arrayList, String CurrentCity) {
		// Both values change before notifyDataSetChanged, so the rebind compares the new names
		// against the new city.
		this.currentCity = CurrentCity;
		this.shop = arrayList;
		notifyDataSetChanged();
	}

}
