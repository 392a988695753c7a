/*
 * Shows promoted products as grid cells with a picture and the SKU name. The picture address goes
 * through Tools.getFullPic and is loaded by App.imageLoader, and a null list yields no cells.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlenex.client.model.json.product.Product;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.util.Tools;

import java.util.List;

/**
 * 店铺的推广商品
 */
public class PromoListAdapter extends BaseAdapter {
	private Context context;
	private List<Product> list;

	/**
	 * The constructor takes the list before the context, the reverse of the grid adapters that
	 * take the context first.
	 */
	public PromoListAdapter(List<Product> list, Context context) {
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Product getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The product id, not the position, is the item id that click listeners receive.
		return getItem(position).id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_image_grid, parent, false);
		}
		Product product = getItem(position);
		App.imageLoader.displayImage(Tools.getFullPic(product.imageUrl), (ImageView) convertView.findViewById(R.id.iv_grid_image));
		((TextView) convertView.findViewById(R.id.tv_grid_text)).setText(product.skuName);
		return convertView;
	}
}
