/*
 * Feeds a grid of the order's products. Each cell loads the product picture through the shared
 * App.imageLoader, after Tools.getFullPic turns the stored path into a full address, and shows the
 * quantity beneath it. A null list counts as empty, and a cell the grid hands back for reuse is
 * rebound instead of inflated again.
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
import com.telmevel.e_carry.bean.AffirmDetailBean;
import com.telmevel.e_carry.util.Tools;

import java.util.List;

/**
 * 确认订单的商品图片 (one picture and quantity per product)
 */
public class AffirmGridViewAdapter extends BaseAdapter {
	private Context context;
	private List<AffirmDetailBean> list;

	public AffirmGridViewAdapter(Context context, List<AffirmDetailBean> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public AffirmDetailBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Passing the parent with attachToRoot false applies the grid's layout params while
		// leaving the adding of the cell to the grid.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_image_grid, parent, false);
		}
		AffirmDetailBean bean = getItem(position);
		App.imageLoader.displayImage(Tools.getFullPic(bean.images), (ImageView) convertView.findViewById(R.id.iv_grid_image));
		((TextView) convertView.findViewById(R.id.tv_grid_text)).setText("x" + bean.qty);
		return convertView;
	}
}
