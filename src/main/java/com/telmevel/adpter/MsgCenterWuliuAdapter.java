/*
 * Lists logistics-message rows, one per OrderItemBean. Each row shows the shop avatar and shop
 * name, a horizontal grid of goods pictures backed by a fresh OrderGridViewAdapter, and a dots
 * marker when there are more than three pictures. Tapping tv_wuliu opens TWWuLiuShowAct with that
 * order's expressNo and expressType. The row holder itself acts as the click listener and reads
 * the order from the tapped view's tag. Also holds WuliuItemAdapter for order line items and a
 * helper that sizes a ListView to the sum of its rows.
 */
package com.telmevel.adpter;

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

import com.telmevel.bean.OrderItemBean;
import com.telmevel.bean.TWOrderListItemsBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.Tools;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.RoundCornerImageView;
import com.telmevel.web.TWWuLiuShowAct;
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
 * 推送消息 - 物流助手列表adapter
 */
public class MsgCenterWuliuAdapter extends BaseAdapter {
	@SuppressWarnings("unused")
	private LoadingDialog loadingDialog;
	/**
	 * good_img is the placeholder while loading, for an empty URI and on failure.
	 */
	private DisplayImageOptions options;
	private ImageLoadingListener animateFirstListener;
	private ArrayList<OrderItemBean> arrayList;
	private Context context;
	/**
	 * 顾客物品Adapter
	 */
	private OrderGridViewAdapter adapter;
	public MsgCenterWuliuAdapter(ArrayList<OrderItemBean> arrayList,Context context) {
		loadingDialog = new LoadingDialog(context);
		animateFirstListener = new AnimateFirstDisplayListener();
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.good_img).showImageForEmptyUri(R.drawable.good_img)
		.showImageOnFail(R.drawable.good_img).cacheInMemory(true).cacheOnDisk(true)
		.considerExifParams(true).displayer(new SimpleBitmapDisplayer()).bitmapConfig(Bitmap.Config.RGB_565).build();
		this.context = context;
		this.arrayList = arrayList;
	}
	/**
	 * One holder per row, serving both as view cache and click listener. onClick depends on
	 * getView having set the tapped view's tag to an OrderItemBean before the tap.
	 */
	private class ViewHolder implements View.OnClickListener{
		TextView tv_wuliu; // 订单的物流
		RoundCornerImageView shopImg; // 商家头像
		TextView shopName; // 商家名称
		GridView gridList;// 物品列表
		TextView dots;
		@Override
		public void onClick(View v) {
			// The tag is cast before the id check. Any view wired to this listener must therefore
			// carry an OrderItemBean tag, or the cast throws.
			OrderItemBean orderBean = (OrderItemBean) v.getTag();
			switch (v.getId()) {
			case R.id.tv_wuliu:
				Intent intent = new Intent(context, TWWuLiuShowAct.class);
				intent.putExtra("expressNo", orderBean.expressNo);
				intent.putExtra("expressType", orderBean.expressType);
				context.startActivity(intent);
				break;

			default:
				break;
			}
		}
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder ;
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_wuliu_helper, null);
			viewHolder = new ViewHolder();
			viewHolder.tv_wuliu = (TextView) convertView.findViewById(R.id.tv_wuliu);
			viewHolder.shopImg = (RoundCornerImageView) convertView.findViewById(R.id.iv_shop_img);
			viewHolder.shopName = (TextView) convertView.findViewById(R.id.tv_shop_name);
			viewHolder.gridList = (GridView) convertView.findViewById(R.id.gv_item_list);
			viewHolder.dots = (TextView) convertView.findViewById(R.id.dots);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Both the listener and the tag are set on every bind, so a recycled row opens the order
		// it currently shows.
		viewHolder.tv_wuliu.setOnClickListener(viewHolder);
		viewHolder.tv_wuliu.setTag(getItem(position));
		App.imageLoader.displayImage(getItem(position).shopPic, viewHolder.shopImg, options, animateFirstListener);
		// A new grid adapter is built for each bind. The field keeps only the one built last.
		adapter = new OrderGridViewAdapter(context, getItem(position).pics);
		viewHolder.gridList.setAdapter(adapter);
		// 按子项重置GridView的宽度
		Tools.setHorizontalGridViewWidthBasedOnChildren(viewHolder.gridList);
		viewHolder.shopName.setText(getItem(position).shopName);
		// pics must be non-null. For example, four pictures show the dots, while three or fewer
		// hide them.
		if(getItem(position).pics.size()>3){
			viewHolder.dots.setVisibility(View.VISIBLE);
		}else{
			viewHolder.dots.setVisibility(View.GONE);
		}
		return convertView;
	}
	/**
	 * 商品列表adapter
	 */
	public class WuliuItemAdapter extends BaseAdapter{
		private LayoutInflater item_inflater;
		/**
		 * item_inflater is stored, but getView inflates through the outer adapter's context
		 * instead.
		 */
		public WuliuItemAdapter(ArrayList<TWOrderListItemsBean> arrayList,Context context){
			this.itemsBeans = arrayList;
			this.item_inflater = LayoutInflater.from(context);
		}
		public class ItemViewHolder{
			ImageView good_img;
			TextView good_name;
			TextView sku_name_text;
			TextView sku_name;
			TextView price;
			TextView count;
		}
		private ArrayList<TWOrderListItemsBean> itemsBeans;
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ItemViewHolder holder;
			if(convertView == null){
				// Inflated with a null parent, so the row layout's root params are not resolved
				// against a parent.
				convertView = LayoutInflater.from(context).inflate(R.layout.tw_order_list_item, null);
				holder = new ItemViewHolder();
				holder.good_img = (ImageView) convertView.findViewById(R.id.tw_order_details_goods_img);
				holder.good_name = (TextView) convertView.findViewById(R.id.tw_order_details_goods_name);
				holder.sku_name_text = (TextView) convertView.findViewById(R.id.tw_order_details_sku_name_text);
				holder.sku_name = (TextView) convertView.findViewById(R.id.tw_order_details_sku_name);
				holder.price = (TextView) convertView.findViewById(R.id.tw_order_details_price);
				holder.count = (TextView) convertView.findViewById(R.id.tw_order_details_count);
				convertView.setTag(holder);
			}else{
				holder = (ItemViewHolder) convertView.getTag();
			}
			TWOrderListItemsBean childBean = itemsBeans.get(position);
			// pics[0] requires each item to have at least one picture; an empty array throws
			// ArrayIndexOutOfBoundsException.
			App.imageLoader.displayImage(childBean.pics[0], holder.good_img, options, animateFirstListener);
			holder.good_name.setText(childBean.productName);
			holder.sku_name.setText(childBean.skuValue);
			// For example, a price of "100" and a priceRMB of "20" display as "100(20)".
			holder.price.setText(childBean.price + "(" + childBean.priceRMB + ")");
			// For example, a quantity of 2 displays as "×2".
			holder.count.setText("×" +childBean.quantity);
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
	
	/**
	 * 设置adapter展示的数据
	 * @param orderList
	 */
	public void notifyDataSetChanged(ArrayList<OrderItemBean> orderList){
		// This overload shares the base method's name. It replaces the list reference, then calls
		// the no-argument version so the rows rebind.
		this.arrayList = orderList;
		this.notifyDataSetChanged();
	}

	/**
	 * 计算嵌套listview的高度
	 * @param listView
	 * @param mAdapter
	 */
	private void measureListViewHeight(ListView listView,WuliuItemAdapter mAdapter) {
		// Each row is built fresh and measured with measure(0, 0), which means unspecified width
		// and height, and the heights are summed. Dividers are then added between rows, for
		// example three rows of 100 px with a 2 px divider give 304. With zero rows the divider
		// term is negative, giving -dividerHeight.
		int totalHeight = 0;
		for (int i = 0;i < mAdapter.getCount();i ++){
			View listItem = mAdapter.getView(i, null, listView);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight + (listView.getDividerHeight() * (mAdapter.getCount() - 1));
		listView.setLayoutParams(params);
	}
	
	/**
	 * This static list belongs to this class alone and is separate from the one in
	 * MainFragmentAdapter. A URI fades in over 300 ms only on its first successful load.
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
}
