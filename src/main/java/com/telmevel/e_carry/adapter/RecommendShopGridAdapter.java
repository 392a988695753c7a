/*
 * Adapts a list of shops (Vender) to grid cells, using the same image-grid layout as the category
 * and promotion grids. A null list gives no cells.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlenex.client.model.json.vender.Vender;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.util.Tools;

import java.util.List;

/**
 * 推荐店铺表格 (logo and name of each shop)
 */
public class RecommendShopGridAdapter extends BaseAdapter {
	private Context context;
	private List<Vender> list;

	public RecommendShopGridAdapter(Context context, List<Vender> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Vender getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Each cell's item id is the shop id, so an item click gives the shop id straight away.
		return getItem(position).id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_image_grid, parent, false);
		}
		Vender vender = getItem(position);
		// Tools.getFullPic turns the logo path into a full address before App.imageLoader loads it
		// into the recycled cell.
		App.imageLoader.displayImage(Tools.getFullPic(vender.logo), (ImageView) convertView.findViewById(R.id.iv_grid_image));
		((TextView) convertView.findViewById(R.id.tv_grid_text)).setText(vender.name);
		return convertView;
	}
}
