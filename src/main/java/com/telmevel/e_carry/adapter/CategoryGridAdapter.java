/*
 * Adapts a list of categories to grid cells, each showing the category's logo and name. The logo
 * is loaded through App.imageLoader after Tools.getFullPic builds its address. A null list gives
 * an empty grid.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlenex.client.model.json.category.Category;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.util.Tools;

import java.util.List;

/**
 * 二级分类表格 (logo and name of each category)
 */
public class CategoryGridAdapter extends BaseAdapter {
	private Context context;
	private List<Category> list;

	public CategoryGridAdapter(Context context, List<Category> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Category getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The item id is the category's own id rather than the position, so an item click listener
		// receives the category id directly.
		return getItem(position).id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// New cells are inflated only when the grid offers no view to reuse.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_image_grid, parent, false);
		}
		Category category = getItem(position);
		App.imageLoader.displayImage(Tools.getFullPic(category.logo), (ImageView) convertView.findViewById(R.id.iv_grid_image));
		((TextView) convertView.findViewById(R.id.tv_grid_text)).setText(category.name);
		return convertView;
	}
}
