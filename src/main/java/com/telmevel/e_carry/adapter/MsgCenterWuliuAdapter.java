/*
 * Binds one row per OrderItemBean. Each row shows a shop logo loaded through App.imageLoader, the
 * shop name and a horizontal grid of the order's picture paths. A dots marker appears when there
 * are more than three pictures, and a tracking button sits on every row. The button's tag carries
 * the row's order, so the holder, acting as click listener, starts TWWuLiuShowAct with that
 * order's courier and tracking number. The nested WuliuItemAdapter renders order item lines using
 * the outer adapter's context, image options and fade-in listener. measureListViewHeight sizes a
 * ListView tall enough to show all of that adapter's rows.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.OrderItemBean;
import com.telmevel.e_carry.bean.OrderListImageBean;
import com.telmevel.e_carry.bean.TWOrderListItemsBean;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.RoundCornerImageView;
import com.telmevel.e_carry.webview.TWWuLiuShowAct;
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
 * Logistics message list: one row per order showing shop logo, name and goods pictures, with a
 * button that opens tracking for that order.
 */
public class MsgCenterWuliuAdapter extends BaseAdapter {

	private ArrayList<OrderItemBean> arrayList;
	private Context context;
	private DisplayImageOptions options;
	private ImageLoadingListener animateFirstListener;

	/**
	 * Replaced on every getView by a fresh grid adapter for the row being bound.
	 */
	private OrderGridViewAdapter adapter;
    private LoadingDialog loadingDialog;
    
	public MsgCenterWuliuAdapter(ArrayList<OrderItemBean> arrayList, Context context) {
		loadingDialog = new LoadingDialog(context);
		animateFirstListener = new AnimateFirstDisplayListener();
		
		// Every image falls back to good_img while loading, for an empty URI and on failure.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.good_img)
				.showImageForEmptyUri(R.drawable.good_img)
				.showImageOnFail(R.drawable.good_img)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer())// 设置图片显示样式
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		this.context = context;
		this.arrayList = arrayList;
	}

	@Override
	public int getCount() {
		return arrayList.size();
	}

	@Override
	public OrderItemBean getItem(int position) {
		return arrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_wuliu_helper, null);
			holder = new ViewHolder();
			holder.tv_wuliu = (TextView) convertView.findViewById(R.id.tv_wuliu);
			holder.shopImg = (RoundCornerImageView)convertView. findViewById(R.id.iv_shop_img);
			holder.shopName = (TextView) convertView.findViewById(R.id.tv_shop_name);
			holder.gridList = (GridView) convertView.findViewById(R.id.gv_item_list);
			holder.dots = (TextView) convertView.findViewById(R.id.dots);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The listener and tag are reset on every bind, so a recycled row's button reports the
		// order that row now shows.
		holder.tv_wuliu.setOnClickListener(holder);
		holder.tv_wuliu.setTag(getItem(position));
		App.imageLoader.displayImage(getItem(position).shopPic, holder.shopImg, options, animateFirstListener);
		// The goods grid shows the order's pictures, one image entry per picture path.
		ArrayList<OrderListImageBean> images = new ArrayList<OrderListImageBean>();
		for (String pic : getItem(position).pics) {
			OrderListImageBean image = new OrderListImageBean();
			image.images = pic;
			images.add(image);
		}
		// A new grid adapter per bind keeps a recycled row from showing another order's pictures.
		adapter = new OrderGridViewAdapter(context, images);
		holder.gridList.setAdapter(adapter);
		// Called after setAdapter so the width is worked out from this row's items.
		Tools.setHorizontalGridViewWidthBasedOnChildren(holder.gridList);
		holder.shopName.setText(getItem(position).shopName);
		// With four pictures the dots show; with three or fewer they are hidden.
		if(getItem(position).pics.size()>3){
			holder.dots.setVisibility(View.VISIBLE);
		}else{
			holder.dots.setVisibility(View.GONE);
		}
		return convertView;
	}
	
	private class ViewHolder implements View.OnClickListener {
		RoundCornerImageView shopImg;
		TextView shopName,dots;
		TextView tv_wuliu;
		GridView gridList;

		@Override
		public void onClick(View v) {
			// The order comes from the clicked view's tag, which getView refreshes on every bind.
			OrderItemBean bean = (OrderItemBean) v.getTag();
			Intent intent;
			switch (v.getId()) {
			case R.id.tv_wuliu:
				intent = new Intent(context, TWWuLiuShowAct.class);
				// express type 3 goes by yuantong on kuaidi100, the others by shunfeng
				intent.putExtra("express", "3".equals(bean.expressType) ? "yuantong" : "shunfeng");
				intent.putExtra("trackingNo", bean.expressNo);
				context.startActivity(intent);
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Swaps the backing list reference and refreshes. Later changes to the old list no longer
	 * reach the view.
	 */
	public void notifyDataSetChanged(ArrayList<OrderItemBean> arrayList){
		this.arrayList = arrayList;
		notifyDataSetChanged();
	}
	
	
	/**
	 * This is a separate class from MicroAdapter's listener of the same shape, so each adapter
	 * class keeps its own static list of URIs. A URI fades in over 300 ms only the first time it
	 * loads in the process.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 300);
					displayedImages.add(imageUri);
				}
			}
		}
	}
	
	/**
	 * Sums each row's height, measured unconstrained with measure(0, 0), and adds one divider
	 * between each pair of rows. For example, three 100 px rows with a 2 px divider give 300 + 2 ×
	 * 2 = 304 px.
	 */
	private void measureListViewHeight(ListView listView, WuliuItemAdapter mAdapter){  
        int totalHeight = 0;  
        for (int i = 0; i < mAdapter.getCount(); i++) {  
            View listItem = mAdapter.getView(i, null, listView);  
            listItem.measure(0, 0);                             //计算子项View 的宽高  
            totalHeight += listItem.getMeasuredHeight();  
        }  
          
        ViewGroup.LayoutParams params = listView.getLayoutParams();  
        params.height = totalHeight + listView.getDividerHeight() * (mAdapter.getCount() - 1);  
        //listView.getDividerHeight()获取子项间分隔符的高度  
        //params.height设置ListView 完全显示需要的高度  
        listView.setLayoutParams(params);  
    }  
	
	
	

	/**
	 * An inner, non-static class, so it reads the outer context, options and animateFirstListener.
	 */
	public class WuliuItemAdapter extends BaseAdapter {

		private LayoutInflater item_inflater;
		private ArrayList<TWOrderListItemsBean> itemsBeans;

		public WuliuItemAdapter(ArrayList<TWOrderListItemsBean> itemsBeans, Context context) {
			this.itemsBeans = itemsBeans;
			item_inflater = LayoutInflater.from(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ItemViewHolder holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.tw_order_list_item, null);
				holder = new ItemViewHolder();
				holder.good_img = (ImageView) convertView.findViewById(R.id.tw_order_details_goods_img);
				holder.good_name = (TextView) convertView.findViewById(R.id.tw_order_details_goods_name);
				holder.sku_name_text = (TextView) convertView.findViewById(R.id.tw_order_details_sku_name_text);
				holder.sku_name = (TextView) convertView.findViewById(R.id.tw_order_details_sku_name);
				holder.price = (TextView) convertView.findViewById(R.id.tw_order_details_price);
				holder.count = (TextView) convertView.findViewById(R.id.tw_order_details_count);
				convertView.setTag(holder);
			} else {
				holder = (ItemViewHolder) convertView.getTag();
			}
			TWOrderListItemsBean childBean = itemsBeans.get(position);
			// Only the first picture is shown. An empty pics array throws
			// ArrayIndexOutOfBoundsException.
			App.imageLoader.displayImage(childBean.pics[0], holder.good_img, options, animateFirstListener);
			holder.good_name.setText(childBean.productName);
			holder.sku_name.setText(childBean.skuValue);
			// Shows the price followed by the RMB price in brackets, e.g. "12.5(86)".
			holder.price.setText(childBean.price + "(" + childBean.priceRMB + ")");
			// The quantity is prefixed with a multiplication sign, e.g. "×2".
			holder.count.setText("×" + childBean.quantity);
			return convertView;
		}

		@Override
		public int getCount() {
			return itemsBeans.size();
		}

		@Override
		public Object getItem(int position) {
			return itemsBeans.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}


		public class ItemViewHolder {
			TextView good_name;
			TextView sku_name_text;
			TextView sku_name;
			TextView price;
			TextView count;
			ImageView good_img;
		}

	}
}
