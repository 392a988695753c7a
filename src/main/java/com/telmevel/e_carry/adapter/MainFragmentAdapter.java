/*
 * Drives a ListView of three row kinds (flash-sale goods, a rule/play image pair, and selected
 * goods), picked by each MainBean's type field. getView inflates a layout per type the first time,
 * keeps its child views in a holder stored as the view's tag, and binds the item's fields on every
 * call. Images load through App.imageLoader with shared options and a listener that fades each URL
 * in only on its first display. Clicks go through Listener, which opens the goods detail screen,
 * shows the rule dialog or opens FestivalAct. notif swaps in a new list and refreshes the rows.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.activityfragment.TWGoodsDetailsAct;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.MainBean;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.webview.FestivalAct;
import com.telmevel.e_carry.webview.RuleDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class MainFragmentAdapter extends BaseAdapter {
	/**
	 * Holds the caller's list reference itself. Every item's type must be 0, 1 or 2, matching the
	 * TYPE constants and getViewTypeCount.
	 */
	ArrayList<MainBean> list;
	Context context;
	private DisplayImageOptions options;
	private ImageLoadingListener animateFirstListener;
	LayoutInflater inflater;
	/**
	 * Format string applied with the item's stock text as its argument.
	 */
	final String STOCK = UIUtils.getString(R.string.product_stock);
	/**
	 * Built once per adapter, sized from E_CarryMain's window dimensions, and shown by every rule
	 * click.
	 */
	RuleDialog ruleDialog;
	/**
	 * Must equal the number of TYPE constants, since ListView expects each getItemViewType result
	 * to fall in 0 to VIEW_TYPE - 1.
	 */
	final int VIEW_TYPE = 3;
	final int TYPE_MIAOSHA = 0;
	final int TYPE_RULE_PLAY = 1;
	final int TYPE_YOUXUAN = 2;

	public MainFragmentAdapter(Context context, ArrayList<MainBean> list) {
		this.list = list;
		this.context = context;
		ruleDialog = new RuleDialog(context, E_CarryMain.windowsWidth,
				E_CarryMain.windowsHeight);
		inflater = LayoutInflater.from(context);
		animateFirstListener = new AnimateFirstDisplayListener();
		// One options object for all images: shop_img is shown while loading, for an empty URL and
		// on failure, and results are cached in memory and on disk. RGB_565 uses 2 bytes per pixel
		// instead of ARGB_8888's 4.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.shop_img)
				.showImageForEmptyUri(R.drawable.shop_img)
				.showImageOnFail(R.drawable.shop_img).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer())
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public MainBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// ListView recycles views by this value, so a convertView passed back always came from a
		// row of the same type and its tag casts to the matching holder.
		return list.get(position).type;
	}

	@Override
	public int getViewTypeCount() {
		return VIEW_TYPE;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only the holder for the current type is filled in; the other two stay null and go
		// unused.
		ViewHolder1 holder1 = null;
		ViewHolder2 holder2 = null;
		ViewHolder3 holder3 = null;
		int type = getItemViewType(position);

		// New view: inflate the layout and look up children once, so later binds only read the
		// tag.
		if (convertView == null) {
			switch (type) {
			case TYPE_MIAOSHA:
				holder1 = new ViewHolder1();
				convertView = inflater.inflate(R.layout.item_main_miaosha,
						parent, false);
				holder1.nextSaleTime = (TextView) convertView
						.findViewById(R.id.tv_time);
				holder1.head = (LinearLayout) convertView
						.findViewById(R.id.ll_head);
				holder1.name = (TextView) convertView.findViewById(R.id.tv_name);
				holder1.stock = (TextView) convertView
						.findViewById(R.id.tv_amount);
				holder1.pic = (ImageView) convertView.findViewById(R.id.iv_pic);
				holder1.viewBg = convertView
						.findViewById(R.id.group_buy_bg);
				holder1.saleOutText = (TextView) convertView
						.findViewById(R.id.group_buy_saleout);
				holder1.nextSaleTime.setSelected(true);
				convertView.setTag(holder1);
				break;
			case TYPE_RULE_PLAY:
				holder2 = new ViewHolder2();
				convertView = inflater.inflate(R.layout.item_main_rule_play,
						parent, false);
				holder2.rule = (ImageView) convertView.findViewById(R.id.iv_rule);
				holder2.play = (ImageView) convertView.findViewById(R.id.iv_play);
				convertView.setTag(holder2);
				break;
			case TYPE_YOUXUAN:
				holder3 = new ViewHolder3();
				convertView = inflater.inflate(R.layout.item_main_youxuan,
						parent, false);
				holder3.name = (TextView) convertView.findViewById(R.id.tv_name);
				holder3.stock = (TextView) convertView
						.findViewById(R.id.tv_amount);
				holder3.pic = (ImageView) convertView.findViewById(R.id.iv_pic);
				holder3.top = (FrameLayout) convertView.findViewById(R.id.fl_top);
				holder3.viewBg = convertView
						.findViewById(R.id.group_buy_bg);
				holder3.saleOutText = (TextView) convertView
						.findViewById(R.id.group_buy_saleout);
				convertView.setTag(holder3);
				break;
			}
		} else {
			// Recycled view: reuse the holder saved when the view was inflated.
			switch (type) {
			case TYPE_MIAOSHA:
				holder1 = (ViewHolder1) convertView.getTag();
				break;
			case TYPE_RULE_PLAY:
				holder2 = (ViewHolder2) convertView.getTag();
				break;
			case TYPE_YOUXUAN:
				holder3 = (ViewHolder3) convertView.getTag();
				break;
			}
		}
		switch (type) {
		case TYPE_MIAOSHA:
			// A new listener is set on every bind, so a recycled view opens the item now shown
			// rather than the one it first showed.
			holder1.pic.setOnClickListener(new Listener(getItem(position).id,
					getItem(position).type));
			// Header row: an item with no id but a sale time shows only the time. The break leaves
			// the switch early, so name, stock and image are not bound.
			if(TextUtils.isEmpty(getItem(position).id)&&!TextUtils.isEmpty(getItem(position).nextSaleTime)){
				holder1.nextSaleTime.setText(getItem(position).nextSaleTime);
				holder1.nextSaleTime.setVisibility(View.VISIBLE);
				// The head is hidden here and shown again on the normal path, so a recycled
				// header view does not keep its head hidden.
				holder1.head.setVisibility(View.GONE);
				break;
			}
			holder1.head.setVisibility(View.VISIBLE);
			App.imageLoader.displayImage(getItem(position).imageUrl,
					holder1.pic, options, animateFirstListener);
			holder1.name.setText(getItem(position).name);
			holder1.stock.setText(String.format(STOCK, getItem(position).stock));
			// Sold-out overlay shows when stock is null, empty or exactly "0". For example "12"
			// hides it and "0" shows it; the test compares strings, so "00" counts as in stock.
			if (!TextUtils.isEmpty(getItem(position).stock)
					&& !getItem(position).stock.equals("0")) {
				holder1.viewBg.setVisibility(View.GONE);
				holder1.saleOutText.setVisibility(View.GONE);
			} else {
				holder1.viewBg.setVisibility(View.VISIBLE);
				holder1.saleOutText.setVisibility(View.VISIBLE);
			}
			// Only the first flash-sale item shows its time, and only if one is set. Every other
			// branch hides the text explicitly so a recycled view does not keep an old time.
			if (getItem(position).isMiaoshaFirst) {
				if (!TextUtils.isEmpty(getItem(position).nextSaleTime)) {
					holder1.nextSaleTime
							.setText(getItem(position).nextSaleTime);
					holder1.nextSaleTime.setVisibility(View.VISIBLE);
				}else{
					holder1.nextSaleTime.setVisibility(View.GONE);
				}
			} else {
				holder1.nextSaleTime.setVisibility(View.GONE);
			}
			break;
		case TYPE_RULE_PLAY:
			// The "left" and "right" tags let one Listener class tell the two images apart in
			// onClick.
			holder2.rule.setOnClickListener(new Listener(getItem(position).id,
					getItem(position).type, "left"));
			holder2.play.setOnClickListener(new Listener(getItem(position).id,
					getItem(position).type, "right"));
			App.imageLoader.displayImage(getItem(position).rule_url,
					holder2.rule, options, animateFirstListener);
			App.imageLoader.displayImage(getItem(position).play_url,
					holder2.play, options, animateFirstListener);
			break;
		case TYPE_YOUXUAN:
			holder3.pic.setOnClickListener(new Listener(getItem(position).id,
					getItem(position).type));
			App.imageLoader.displayImage(getItem(position).imageUrl,
					holder3.pic, options, animateFirstListener);
			holder3.name.setText(getItem(position).name);
			holder3.stock.setText(String.format(STOCK, getItem(position).stock));
			if (!TextUtils.isEmpty(getItem(position).stock)
					&& !getItem(position).stock.equals("0")) {
				holder3.viewBg.setVisibility(View.GONE);
				holder3.saleOutText.setVisibility(View.GONE);
			} else {
				holder3.viewBg.setVisibility(View.VISIBLE);
				holder3.saleOutText.setVisibility(View.VISIBLE);
			}
			// Both branches set visibility, so a recycled row never keeps another item's top
			// strip.
			if (getItem(position).isYouxuanFirst) {
				holder3.top.setVisibility(View.VISIBLE);
			} else {
				holder3.top.setVisibility(View.GONE);
			}
			break;
		}

		return convertView;
	}

	/**
	 * Captures the item's id and type at bind time. which is set only by the three-argument
	 * constructor and read only for TYPE_RULE_PLAY.
	 */
	public class Listener implements View.OnClickListener {
		private String goodId;
		private int type;
		private String which;
		Intent intent;

		public Listener(String goodId, int type) {
			this.goodId = goodId;
			this.type = type;
		}

		public Listener(String goodId, int type, String which) {
			this.goodId = goodId;
			this.type = type;
			this.which = which;
		}

		@Override
		public void onClick(View v) {
			switch (type) {
			case TYPE_MIAOSHA:
				// The goods id travels under the extra key "goodsId".
				intent = new Intent(context, TWGoodsDetailsAct.class);
				intent.putExtra("goodsId", goodId);
				context.startActivity(intent);
				break;
			case TYPE_RULE_PLAY:
				// Rule/play rows are the only ones built with the three-argument constructor, so
				// which holds a value whenever this branch runs.
				if (which.equals("left")) {
					// 活动规则
					ruleDialog.show();
				} else if (which.equals("right")) {
					// 活动流程
					intent = new Intent(context, FestivalAct.class);
					// The row id is passed under the key "id", unlike the "goodsId" key used for
					// goods rows.
					intent.putExtra("id", goodId);
					context.startActivity(intent);
				}
				break;
			case TYPE_YOUXUAN:
				intent = new Intent(context, TWGoodsDetailsAct.class);
				intent.putExtra("goodsId", goodId);
				context.startActivity(intent);
				break;
			}

		}

	}

	/**
	 * Views of the flash-sale layout. head is hidden for the sale-time header row.
	 */
	public class ViewHolder1 {
		TextView nextSaleTime;

		LinearLayout head;
		TextView name;
		TextView stock;
		ImageView pic;

		View viewBg;
		TextView saleOutText;
	}

	public class ViewHolder2 {
		ImageView rule;
		ImageView play;
	}

	public class ViewHolder3 {
		FrameLayout top;

		TextView name;
		TextView stock;
		ImageView pic;

		View viewBg;
		TextView saleOutText;
	}

	/**
	 * Replaces the list reference, then notifyDataSetChanged makes the ListView call getView again
	 * for its visible rows.
	 */
	public void notif(ArrayList<MainBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	/**
	 * 图片加载监听 ， 第一次显示动画
	 */
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {
		/**
		 * Static, so one list is shared by every listener and adapter in the process. Each URL is
		 * added once, and nothing here removes entries.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			// A null bitmap means nothing was decoded, so no fade is applied and the URL is not
			// recorded.
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					// A 300 ms fade on the first display of a URL; later loads of the same URL
					// appear without animation.
					FadeInBitmapDisplayer.animate(imageView, 300);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	int i = 0;
}
