/*
 * Shows the items of an order being confirmed, grouped by shop, in an expandable list: each group
 * is an AffirmListBean and its children are the group's items. Group rows show the shop name,
 * which opens the shop page. Child rows show product details, and the last child of each group
 * also shows that group's fee, tax and total footer. Holders record positions or ids on each bind,
 * so their click handlers open the right shop or product even when views are recycled. Product
 * images load through App.imageLoader and fade in the first time a URI is shown.
 */
package com.telmevel.adpter;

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

import com.telmevel.bean.AffirmItemBean;
import com.telmevel.bean.AffirmListBean;
import com.telmevel.e_carry.R;
import com.telmevel.shop.TWGoodsDetailsAct;
import com.telmevel.tw.app.App;
import com.telmevel.two.shops.ShopDetailsAct;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * hasStableIds is false and isChildSelectable is false, so child taps reach only the ChildHolder
 * listener on the item layout.
 */
public class AffirmOrderItemAdapter extends BaseExpandableListAdapter {

	private Context context;

	private ArrayList<AffirmListBean> list;
	/**
	 * A single instance is shared by every image request from this adapter.
	 */
	private ImageLoadingListener animateFirstListener ;
	
	/*
	 * 数量，参数：总件数
	 */
	public String AMOUNT = "共%s件商品";
	
	/*
	 * 参数：台币，人民币
	 */
	public String PRICE = "台币%s(%s)";
	
	/**
	 * Placeholder good_img covers loading, empty URIs and failures; images are cached in memory
	 * and on disk, decoded as RGB_565.
	 */
	private DisplayImageOptions options;
	
	public AffirmOrderItemAdapter(Context context,ArrayList<AffirmListBean> list){
		super();
		this.context = context;
		this.list = list;
		animateFirstListener = new AnimateFirstDisplayListener();
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.good_img)
		.showImageForEmptyUri(R.drawable.good_img)
		.showImageOnFail(R.drawable.good_img)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.displayer(new SimpleBitmapDisplayer())
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
	}
	
	/**
	 * Fades in an image the first time its URI finishes loading, and shows it directly after that.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static, so the record of shown URIs is shared by every adapter instance for the life of
		 * the process. It is also synchronized, because load callbacks may come from other
		 * threads.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// A URI enters the list only after a non-null bitmap, so a failed load fades in
				// again on the next success.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 300);
					displayedImages.add(imageUri);
				}
			}
		}
	}
	
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupHolder groupHoder = null;
		if(convertView == null){
			convertView = LayoutInflater.from(this.context).inflate(R.layout.item_affirm_order_group, null);
			groupHoder = new GroupHolder();
			groupHoder.shopName = (TextView)convertView.findViewById(R.id.tv_shop_name);
			convertView.setTag(groupHoder);
		}else{
			// A recycled group view already has its holder; shopId is reassigned below so clicks
			// follow the current group.
			groupHoder = (GroupHolder)convertView.getTag();
		}
		
		groupHoder.shopName.setText(getGroup(groupPosition).shopName);
		groupHoder.shopId = getGroup(groupPosition).shopId;
		// The holder is the listener, so tapping the name opens ShopDetailsAct with the shopId
		// bound above.
		groupHoder.shopName.setOnClickListener(groupHoder);
		
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		
		ChildHolder childHold = null;
		if(convertView == null){
			convertView = LayoutInflater.from(this.context).inflate(R.layout.item_affirm_order_child, null);
			childHold = new ChildHolder();
			childHold.goodImg = (ImageView)convertView.findViewById(R.id.iv_good_img);
			childHold.goodName = (TextView)convertView.findViewById(R.id.tv_good_name);
			childHold.sku = (TextView)convertView.findViewById(R.id.tv_sku_name);
			childHold.priceSingle = (TextView)convertView.findViewById(R.id.tv_price_single);
			childHold.count = (TextView)convertView.findViewById(R.id.tv_count);
			childHold.express = (TextView)convertView.findViewById(R.id.tv_express);
			childHold.tax = (TextView)convertView.findViewById(R.id.tv_tax);
			childHold.priceMultiple = (TextView)convertView.findViewById(R.id.tv_price_multiple);
			childHold.amount = (TextView)convertView.findViewById(R.id.tv_amount);
			childHold.priceTotal = (TextView)convertView.findViewById(R.id.tv_price_total);
			childHold.bottom = (LinearLayout)convertView.findViewById(R.id.ll_bottom);
			childHold.item = (LinearLayout)convertView.findViewById(R.id.ll_item);
			convertView.setTag(childHold);
		}else{
			childHold = (ChildHolder)convertView.getTag();
		}
		App.imageLoader.displayImage(getChild(groupPosition, childPosition).productPic, childHold.goodImg, options, animateFirstListener);
		childHold.goodName.setText(getChild(groupPosition, childPosition).productName);
		// An empty or null skuValue clears the text instead of showing the bare prefix.
		if(TextUtils.isEmpty(getChild(groupPosition, childPosition).skuValue))
			childHold.sku.setText("");
		else
			childHold.sku.setText("属性："+getChild(groupPosition, childPosition).skuValue);
		// PRICE takes the price and then the RMB price; for example "100" and "23" give
		// "台币100(23)".
		childHold.priceSingle.setText(String.format(PRICE, getChild(groupPosition, childPosition).price,getChild(groupPosition, childPosition).priceRMB));
		childHold.count.setText("x"+getChild(groupPosition, childPosition).quantity);
		// Express fee, tax and totals come from the group, so every child of a shop shows the same
		// figures; only the last child makes them visible.
		childHold.express.setText(getGroup(groupPosition).expressFeeRMB);
		childHold.tax.setText(getGroup(groupPosition).taxRMB);
		childHold.priceMultiple.setText(getGroup(groupPosition).totalRMB);
		// Counts item lines, not quantities: three items with quantity 2 each still give "共3件商品".
		childHold.amount.setText(String.format(AMOUNT, getGroup(groupPosition).items.size()));
		childHold.priceTotal.setText(String.format(PRICE, getGroup(groupPosition).allTotal,getGroup(groupPosition).allTotalRMB));
		
		// Positions are stored on every bind, so a recycled holder opens the product now shown.
		childHold.groupPosition = groupPosition;
		childHold.childPosition = childPosition;
		
		// The footer appears once per group, under its last child, because isLastChild is true
		// only there.
		if(isLastChild){
			childHold.bottom.setVisibility(View.VISIBLE);
		}else{
			childHold.bottom.setVisibility(View.GONE);
		}
		childHold.item.setOnClickListener(childHold);
		return convertView;
	}

	@Override
	public int getGroupCount() {
		return this.list.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return this.list.get(groupPosition).items.size();
	}

	@Override
	public AffirmListBean getGroup(int groupPosition) {
		return this.list.get(groupPosition);
	}

	@Override
	public AffirmItemBean getChild(int groupPosition, int childPosition) {
		return this.list.get(groupPosition).items.get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// productId must parse as a long, since Long.parseLong throws NumberFormatException
		// otherwise.
		return Long.parseLong(getChild(groupPosition, childPosition).productId);
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Holds the child row's views and the current positions; a tap opens TWGoodsDetailsAct for
	 * that product.
	 */
	public class ChildHolder implements View.OnClickListener{
		int groupPosition;
		int childPosition;
		ImageView goodImg;
		TextView goodName;
		TextView sku;
		TextView priceSingle;
		TextView count;
		TextView express;
		TextView tax;
		TextView priceMultiple;
		TextView amount;
		TextView priceTotal;//台币
		LinearLayout bottom;
		LinearLayout item;
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(context, TWGoodsDetailsAct.class);
			// The product is looked up again at tap time, using the stored positions against the
			// current list.
			intent.putExtra("productId", getChild(groupPosition, childPosition).productId);
			context.startActivity(intent);
		}
	}
	
	public class GroupHolder implements View.OnClickListener{
		TextView shopName;
		String shopId;
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(context, ShopDetailsAct.class);
			intent.putExtra("shopId", shopId);
			context.startActivity(intent);
		}
	}
	
	/**
	 * Returning false means the list's own child-click callback is not used for these rows.
	 */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

}
