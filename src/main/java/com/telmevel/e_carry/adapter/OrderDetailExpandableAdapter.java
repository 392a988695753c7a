/*
 * Fills an expandable list in which each group is an Order, shown by its org logo and name, and
 * each child is one of that order's detail lines. Rows are recycled through holder objects kept as
 * view tags. Each holder is also its row's click listener: it opens the shop page or the goods
 * page using the ids or positions written into it on every bind. Images load through
 * App.imageLoader with one shared set of options, and a listener fades an image in only the first
 * time its URI finishes loading.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.model.json.order.OrderDetail;
import com.lanlenex.client.tool.CurrencyTool;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityfragment.TWGoodsDetailsAct;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.view.RoundCornerImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class OrderDetailExpandableAdapter extends BaseExpandableListAdapter {

	private Context context;
	/**
	 * Held by reference, so group positions index straight into the caller's list.
	 */
	private List<Order> list;

	private ImageLoadingListener animateFirstListener;
	private DisplayImageOptions options;

	/**
	 * One %s, filled with the child count of the group; three details give "共3件商品".
	 */
	public String AMOUNT = "共%s件商品";

	/**
	 * Shared by the unit price and the order total, each filled with an amount and then its CNY
	 * conversion.
	 */
	public String PRICE = "台币%s(%s)";

	public OrderDetailExpandableAdapter(Context context,
			List<Order> list) {
		this.context = context;
		this.list = list;

		animateFirstListener = new AnimateFirstDisplayListener();
		// The same drawable covers loading, empty URI and failure. RGB_565 uses two bytes per
		// pixel instead of four. Images appear without animation here because the fade is left to
		// animateFirstListener.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.good_img)
				.showImageForEmptyUri(R.drawable.good_img)
				.showImageOnFail(R.drawable.good_img).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer())
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public int getGroupCount() {
		return list.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A null detail list counts as zero children, so the group shows only its header and
		// getChild is never asked for a row.
		return list.get(groupPosition).orderDetails == null ? 0 : list.get(groupPosition).orderDetails.size();
	}

	@Override
	public Order getGroup(int groupPosition) {
		return list.get(groupPosition);
	}

	@Override
	public OrderDetail getChild(int groupPosition, int childPosition) {
		return list.get(groupPosition).orderDetails.get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids come from skuId. Because hasStableIds returns false, the list does not treat
		// these ids as stable across data changes.
		return getChild(groupPosition, childPosition).skuId;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupHolder group;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_affirm_order_group, null);

			group = new GroupHolder();
			group.shopName = (TextView) convertView
					.findViewById(R.id.tv_shop_name);
			group.shopImg = (RoundCornerImageView) convertView.findViewById(R.id.iv_shop);
			// The holder rides on the view, so a recycled row skips the findViewById lookups.
			convertView.setTag(group);
		} else {
			group = (GroupHolder) convertView.getTag();
		}
		
		App.imageLoader.displayImage(getGroup(groupPosition).orgLogo,
				group.shopImg, options, animateFirstListener);

		group.shopName.setText(getGroup(groupPosition).orgName);
		// This is rewritten on every bind because a recycled holder may still carry another
		// group's id, which onClick would otherwise use.
		group.shopId = getGroup(groupPosition).orgId;

		group.shopName.setOnClickListener(group);
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ChildHolder child;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_affirm_order_child, null);

			child = new ChildHolder();
			child.goodImg = (ImageView) convertView
					.findViewById(R.id.iv_good_img);
			child.goodName = (TextView) convertView
					.findViewById(R.id.tv_good_name);
			child.sku = (TextView) convertView.findViewById(R.id.tv_sku_name);
			child.priceSingle = (TextView) convertView
					.findViewById(R.id.tv_price_single);
			child.count = (TextView) convertView.findViewById(R.id.tv_count);
			child.express = (TextView) convertView
					.findViewById(R.id.tv_express);
			child.tax = (TextView) convertView.findViewById(R.id.tv_tax);
			child.priceMultiple = (TextView) convertView
					.findViewById(R.id.tv_price_multiple);
			child.amount = (TextView) convertView.findViewById(R.id.tv_amount);
			child.priceTotal = (TextView) convertView
					.findViewById(R.id.tv_price_total);

			child.bottom = (LinearLayout) convertView
					.findViewById(R.id.ll_bottom);
			child.item = (LinearLayout) convertView.findViewById(R.id.ll_item);

			// Set only at inflation because the color is the same for every row.
			child.priceTotal.setTextColor(context.getResources().getColor(
					R.color.bluegreen));
			convertView.setTag(child);
		} else {
			child = (ChildHolder) convertView.getTag();
		}
		App.imageLoader.displayImage(getChild(groupPosition, childPosition).images,
				child.goodImg, options, animateFirstListener);
		child.goodName.setText(getChild(groupPosition, childPosition).skuName);
		
		String skuValue = getChild(groupPosition, childPosition).productModel;
		// Null or empty attributes clear the field, so a recycled row does not keep the previous
		// item's text.
		if(TextUtils.isEmpty(skuValue)){
			child.sku.setText("");
		}else{			
			child.sku.setText("属性："+skuValue);
		}

		// PRICE takes two values in order, e.g. price 100 and its CNY value 23 give "台币100(23)".
		child.priceSingle.setText(String.format(PRICE,
				getChild(groupPosition, childPosition).price,
				CurrencyTool.getCNYChange(getChild(groupPosition, childPosition).price, getChild(groupPosition, childPosition).currency)));
		child.count.setText("x"+getChild(groupPosition, childPosition).qty);

		// Ship, tax, amount and count are order-level values written on every child, but they show
		// only in the footer of the last child.
		child.express.setText(String.valueOf(getGroup(groupPosition).getShip()));
		// A null tax is shown as 0.
		child.tax.setText(String.valueOf(getGroup(groupPosition).tax == null ? 0 : getGroup(groupPosition).tax));

		child.priceMultiple.setText(String.valueOf(getGroup(groupPosition).getAmount()));
		child.amount.setText(String.format(AMOUNT, getChildrenCount(groupPosition)));
		child.priceTotal.setText(String.format(PRICE,
				getGroup(groupPosition).getAmount(),
				CurrencyTool.getCNYChange(getGroup(groupPosition).getAmount(), getGroup(groupPosition).currency)));

		// Positions rather than the detail object are stored, so a click looks up the item through
		// getChild at the moment it is tapped.
		child.groupPosition = groupPosition;
		child.childPosition = childPosition;

		// Order summary footer is shown only under the last item of a shop
		if (isLastChild) {
			child.bottom.setVisibility(View.VISIBLE);
		} else {
			child.bottom.setVisibility(View.GONE);
		}

		child.item.setOnClickListener(child);
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	public class GroupHolder implements View.OnClickListener {
		TextView shopName;
		RoundCornerImageView shopImg;
		Long shopId;

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(context, ShopDetailAct.class);
			// A null id sends 0. The conditional unboxes shopId, so the extra is a long either
			// way.
			intent.putExtra("id", shopId == null ? 0 : shopId);
			context.startActivity(intent);
		}
	}

	public class ChildHolder implements View.OnClickListener {
		ImageView goodImg;
		TextView goodName;
		TextView sku;
		TextView priceSingle;
		TextView count;
		TextView express;
		TextView tax;
		TextView priceMultiple;
		TextView amount;
		TextView priceTotal;
		LinearLayout bottom;
		LinearLayout item;
		int groupPosition;
		int childPosition;

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(context, TWGoodsDetailsAct.class);
			// The skuId is passed as a String under the key "goodsId".
			intent.putExtra("goodsId",
					String.valueOf(getChild(groupPosition, childPosition).skuId));
			context.startActivity(intent);
		}
	}
	
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		/**
		 * Static, so one record of shown URIs is shared by every adapter instance in the process.
		 * It is wrapped as synchronized so the loader's callbacks can check and add to it
		 * together.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			// A null bitmap means there is nothing to animate, and the URI is not recorded.
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// The first completion of a URI fades in over 300 ms and records the URI. Later
				// completions of the same URI, such as a scrolled-back row, show at once.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 300);
					displayedImages.add(imageUri);
				}
			}
		}
	}
}
