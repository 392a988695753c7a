/*
 * Shows a list of name/value pairs from ParameterBean entries, one row each, with the name on the
 * left and the value on the right. The view with id line is hidden on the first row and shown on
 * every other row. notify swaps in a new list and makes the list view rebuild its rows.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.bean.ParameterBean;
import com.telmevel.e_carry.bean.TWGoodsDetailsBean;

import java.util.ArrayList;

public class GoodsDetailsThreeAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater layoutInflater;
	ArrayList<ParameterBean> list;
	int type = 0;

	TWGoodsDetailsBean bean;

	public GoodsDetailsThreeAdapter(Context context,ArrayList<ParameterBean> list) {
		this.list = list;
		this.context = context;
		this.layoutInflater = LayoutInflater.from(context);

	}
	public GoodsDetailsThreeAdapter(Context context,ArrayList<ParameterBean> list,int type) {
		this.list = list;
		this.context = context;
		this.layoutInflater = LayoutInflater.from(context);
		this.type = type;
		
	}

	@Override
	public int getCount() {
		// A null list gives zero rows, so an adapter built with null shows nothing instead of
		// throwing.
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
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
			convertView = layoutInflater.inflate(
					R.layout.tw_goods_details_listitem, null);
			holder.view =  convertView.findViewById(R.id.line);
			holder.llAll = (LinearLayout) convertView.findViewById(R.id.ll_all);
			holder.itemLeft = (TextView) convertView
					.findViewById(R.id.tw_goods_details_itemLeft);
			holder.itemRight = (TextView) convertView
					.findViewById(R.id.tw_goods_details_itemRight);
			// Runs once per row, when the row is inflated; recycled rows keep this selected state.
			holder.itemRight.setSelected(true);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Both branches are needed because a recycled view may come from the first row or from any
		// other row, so its visibility must be reset on every bind.
		if(position == 0){
			 holder.view.setVisibility(View.GONE);
		}else{
			 holder.view.setVisibility(View.VISIBLE);
		}
		holder.itemLeft.setText(list.get(position).name);
		holder.itemRight.setText(list.get(position).value);
		return convertView;
	}

	/**
	 * Keeps the caller's list object itself, so later changes the caller makes to it show up on
	 * the next refresh; notifyDataSetChanged makes the list view call getCount and getView again.
	 */
	public void notify(ArrayList<ParameterBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	private class ViewHolder {
		public TextView itemLeft;
		public TextView itemRight;
		public LinearLayout llAll;
		public View view;
	}
}
