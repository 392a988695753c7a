/*
 * Turns a list of ShopBean items into one-line text rows showing each item's name, reusing
 * recycled rows; the id of a row is its position.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.bean.ShopBean;

import java.util.List;

/**
 * 文章左侧菜单 (the article's anchors, by name)
 */
public class ArtiCleLefListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<ShopBean> list;

	public ArtiCleLefListAdapter(List<ShopBean> list, Context context) {
		this.list = list;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The list must not be null, since its size is read directly with no guard.
		return list.size();
	}

	@Override
	public ShopBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A row is inflated only when no recycled one is given; a reused row just gets its
			// text replaced.
			convertView = inflater.inflate(R.layout.item_text_row, parent, false);
		}
		((TextView) convertView.findViewById(R.id.tv_row_text)).setText(getItem(position).name);
		return convertView;
	}
}
