/*
 * Gives one text row per top-level category, showing its name. The category id serves as the item
 * id, so click handlers can use the id without looking it up in the list.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlenex.client.model.json.category.Category;
import com.telmevel.e_carry.R;

import java.util.List;

/**
 * 一级分类列表
 */
public class CategoryLeftListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<Category> list;

	public CategoryLeftListAdapter(List<Category> list, Context context) {
		this.list = list;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// There is no null guard here, so the list must be set before the view asks for its count.
		return list.size();
	}

	@Override
	public Category getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return getItem(position).id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A recycled row only gets its text replaced.
			convertView = inflater.inflate(R.layout.item_text_row, parent, false);
		}
		((TextView) convertView.findViewById(R.id.tv_row_text)).setText(getItem(position).name);
		return convertView;
	}
}
