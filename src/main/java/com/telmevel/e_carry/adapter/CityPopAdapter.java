/*
 * Lists city names, coloring the one equal to the current city bluegreen and every other name
 * black. notif replaces the list and the current city together, so the highlight always follows
 * the latest pair.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.bean.TWCityMsgBean;

import java.util.ArrayList;

public class CityPopAdapter extends BaseAdapter {

	ArrayList<TWCityMsgBean> shop;
	private LayoutInflater inflater;
	private Context context;

	private String currentCity;

	public CityPopAdapter(ArrayList<TWCityMsgBean> list, Context context, String currentCity) {
		this.currentCity = currentCity;
		inflater = LayoutInflater.from(context);
		this.context = context;
		shop = list;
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
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.tw_city_ditails_pop_item, null);
			holder.name = (TextView) convertView.findViewById(R.id.tw_city_details_pop_name);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final TWCityMsgBean bean = getBean(position);
		holder.name.setText(bean.name);

		// Both branches set a color because a recycled row keeps whatever color it had before. A
		// null currentCity leaves every name black.
		if (currentCity != null && currentCity.equals(bean.name)) {
			holder.name.setTextColor(context.getResources().getColor(R.color.bluegreen1));
		} else {
			holder.name.setTextColor(context.getResources().getColor(R.color.black));
		}

		return convertView;
	}

	private TWCityMsgBean getBean(int position) {
		return shop.get(position);
	}

	/**
	 * Takes the city to highlight along with the list; passing null clears the highlight.
	 */
	public void notif(ArrayList<TWCityMsgBean> arrayList, String CurrentCity) {
		currentCity = CurrentCity;
		shop = arrayList;
		notifyDataSetChanged();
	}

	private class ViewHolder {
		public TextView name;
		public ImageView img;
	}

}
