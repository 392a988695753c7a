/*
 * Shows goods rows, each with a picture, a name and a price formatted by Tools.getPriceDisplay.
 * The list may hold GoodsBean or Product elements, and the fields are picked by the element's type
 * at each position. notif swaps in a new list and asks the view to redraw, so callers can replace
 * the results without building a new adapter.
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
import com.telmevel.e_carry.bean.GoodsBean;
import com.telmevel.e_carry.util.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表: rows of the search results (GoodsBean) and of a category's products (Product).
 */
public class CategoryGoodsListAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Typed as List<?> so one adapter can hold either element type; the constructor replaces this
	 * empty initial list with its argument.
	 */
	private List<?> list = new ArrayList<Object>();

	public CategoryGoodsListAdapter(Context context, List<?> list) {
		this.context = context;
		this.list = list;
	}

	public void notif(List<?> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list, including one passed to notif, counts as zero rows.
		return list == null ? 0 : list.size();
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
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_row, parent, false);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.iv_goods_img);
		TextView name = (TextView) convertView.findViewById(R.id.tv_goods_name);
		TextView price = (TextView) convertView.findViewById(R.id.tv_goods_price);
		Object item = getItem(position);
		// Anything that is not a GoodsBean is cast to Product, so an element of any other type
		// throws ClassCastException here.
		if (item instanceof GoodsBean) {
			GoodsBean goods = (GoodsBean) item;
			App.imageLoader.displayImage(Tools.getFullPic(goods.image), image);
			name.setText(goods.skuName);
			price.setText(Tools.getPriceDisplay(goods.price, goods.priceLocal, goods.currency));
		} else {
			Product product = (Product) item;
			App.imageLoader.displayImage(Tools.getFullPic(product.imageUrl), image);
			name.setText(product.skuName);
			price.setText(Tools.getPriceDisplay(product.price, product.priceLocal, product.currency));
		}
		return convertView;
	}
}
