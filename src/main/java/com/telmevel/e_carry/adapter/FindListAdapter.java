/*
 * Binds each HomeBottomBean to a recycled picture-and-title row. The picture address is built from
 * imageIndex by Tools.getFullPic and loaded through the shared App.imageLoader.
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
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.HomeBottomBean;
import com.telmevel.e_carry.util.Tools;

import java.util.List;

/**
 * 首页底部的发现列表 (picture, and the title where titleDisplay says so)
 */
public class FindListAdapter extends BaseAdapter {
	private Context context;
	private List<HomeBottomBean> list;

	public FindListAdapter(Context context, List<HomeBottomBean> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// The list must not be null, as its size is read with no guard.
		return list.size();
	}

	@Override
	public HomeBottomBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_image_title, parent, false);
		}
		HomeBottomBean bean = getItem(position);
		App.imageLoader.displayImage(Tools.getFullPic(bean.imageIndex), (ImageView) convertView.findViewById(R.id.iv_item_image));
		TextView title = (TextView) convertView.findViewById(R.id.tv_item_title);
		title.setText(bean.title);
		// Visibility is set on every bind because a recycled row may come from an entry with the
		// other setting; GONE also frees the space the title took.
		title.setVisibility(bean.titleDisplay ? View.VISIBLE : View.GONE);
		return convertView;
	}
}
