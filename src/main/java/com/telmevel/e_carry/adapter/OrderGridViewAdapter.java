/*
 * Shows the product pictures of an order as grid cells, one image per OrderListImageBean and no
 * text. Image addresses go through Tools.getFullPic and are loaded by App.imageLoader. A null list
 * means an empty grid.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.OrderListImageBean;
import com.telmevel.e_carry.util.Tools;

import java.util.List;

/**
 * 订单列表中的商品图片
 */
public class OrderGridViewAdapter extends BaseAdapter {
	private Context context;
	private List<OrderListImageBean> list;

	public OrderGridViewAdapter(Context context, List<OrderListImageBean> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public OrderListImageBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_image_grid, parent, false);
		}
		// A recycled cell is rebound here, so the loader is asked for the new picture on the
		// cell's existing ImageView.
		App.imageLoader.displayImage(Tools.getFullPic(getItem(position).images), (ImageView) convertView.findViewById(R.id.iv_grid_image));
		return convertView;
	}
}
