/*
 * Feeds a list with three kinds of row, chosen by each MainBean's type field: TYPE_MIAOSHA goods,
 * a rule/play pair of images, and TYPE_YOUXUAN goods. getView first inflates or recovers the
 * holder class for that type, then binds the item's text, stock overlay and images. Images load
 * through App.imageLoader with shared options and a fade-in listener. Taps go to Listener, which
 * opens TWGoodsDetailsAct, shows the shared RuleDialog or opens FestivalAct, depending on the type
 * and on which image was tapped. notif swaps in a new list and refreshes the rows.
 */
package com.telmevel.adpter;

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

import com.telmevel.bean.MainBean;
import com.telmevel.e_carry.R;
import com.telmevel.shop.TWGoodsDetailsAct;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.web.FestivalAct;
import com.telmevel.web.RuleDialog;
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
	 * Format for the stock line. For example, a stock of "5" gives "剩余5件". A null stock is
	 * formatted as the text "null".
	 */
	final String STOCK = "剩余%s件";
	ArrayList<MainBean> list;
	Context context;
	LayoutInflater inflater;
	RuleDialog ruleDialog;
	private DisplayImageOptions options;
	private ImageLoadingListener animateFirstListener;

	// view type
	final int VIEW_TYPE = 3;
	/**
	 * These values must match MainBean.type and stay within 0 to VIEW_TYPE - 1. The list view uses
	 * getItemViewType as an index into its recycle pools, so a value of 3 or more is out of range.
	 */
	final int TYPE_MIAOSHA = 0;
	final int TYPE_RULE_PLAY = 1;
	final int TYPE_YOUXUAN = 2;
	int i = 0;

	public MainFragmentAdapter(Context context, ArrayList<MainBean> list) {
		this.list = list;
		this.context = context;
		// One dialog is built per adapter, sized from E_CarryMain's static window dimensions, and
		// it is reused on every rule tap.
		ruleDialog = new RuleDialog(context, E_CarryMain.windowsWith,
				E_CarryMain.windowsHeight);
		inflater = LayoutInflater.from(context);
		animateFirstListener = new AnimateFirstDisplayListener();
		// shop_img is shown while loading, for an empty URI and on failure. Images are cached in
		// memory and on disk, and RGB_565 uses two bytes per pixel instead of the four of
		// ARGB_8888.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.shop_img).showImageForEmptyUri(R.drawable.shop_img)
		.showImageOnFail(R.drawable.shop_img).cacheInMemory(true).cacheOnDisk(true)
		.considerExifParams(true).displayer(new SimpleBitmapDisplayer()).bitmapConfig(Bitmap.Config.RGB_565).build();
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
		return list.get(position).type;
	}

	@Override
	public int getViewTypeCount() {
		return VIEW_TYPE;
	}

	/**
	 * Only the holder for this row's type is set. For any type other than 0 to 2, both switches
	 * fall to default and the view is returned exactly as it was passed in.
	 */
	@Override
	public View getView(int position, View view, ViewGroup arg2) {
		
		ViewHolder1 viewHolder1 = null;
		ViewHolder2 viewHolder2 = null;
		ViewHolder3 viewHolder3 = null;
		int type = getItemViewType(position);

		if (view == null) {// 加载布局
			switch (type) {
			case TYPE_MIAOSHA:
				viewHolder1 = new ViewHolder1();
				// Inflating with the parent and attachToRoot false lets the layout's root params
				// be resolved against the list without adding the row to it.
				view = inflater.inflate(R.layout.item_main_miaosha, arg2, false);
				viewHolder1.nextSaleTime = (TextView) view.findViewById(R.id.tv_time);
				viewHolder1.head = (LinearLayout) view.findViewById(R.id.ll_head);
				viewHolder1.name = (TextView) view.findViewById(R.id.tv_name);
				viewHolder1.stock = (TextView) view.findViewById(R.id.tv_amount);
				viewHolder1.pic = (ImageView) view.findViewById(R.id.iv_pic);
				viewHolder1.viewBg = view.findViewById(R.id.group_buy_bg);
				viewHolder1.saleOutText = (TextView) view.findViewById(R.id.group_buy_saleout);
				viewHolder1.nextSaleTime.setSelected(true);
				view.setTag(viewHolder1);
				break;
			case TYPE_RULE_PLAY:
				viewHolder2 = new ViewHolder2();
				view = inflater.inflate(R.layout.item_main_rule_play, arg2, false);
				viewHolder2.rule = (ImageView) view.findViewById(R.id.iv_rule);
				viewHolder2.play = (ImageView) view.findViewById(R.id.iv_play);
				view.setTag(viewHolder2);
				break;
			case TYPE_YOUXUAN:
				viewHolder3 = new ViewHolder3();
				view = inflater.inflate(R.layout.item_main_youxuan, arg2, false);
				viewHolder3.name = (TextView) view.findViewById(R.id.tv_name);
				viewHolder3.stock = (TextView) view.findViewById(R.id.tv_amount);
				viewHolder3.pic = (ImageView) view.findViewById(R.id.iv_pic);
				viewHolder3.top = (FrameLayout) view.findViewById(R.id.fl_top);
				viewHolder3.viewBg = view.findViewById(R.id.group_buy_bg);
				viewHolder3.saleOutText = (TextView) view.findViewById(R.id.group_buy_saleout);
				view.setTag(viewHolder3);
				break;

			default:
				break;
			}
		} else {// 获取到view
			// Because getItemViewType splits the recycle pools by type, a convertView handed back
			// here was built for the same type, so its tag is that type's holder class.
			switch (type) {
			case TYPE_MIAOSHA:
				viewHolder1 = (ViewHolder1) view.getTag();
				break;
			case TYPE_RULE_PLAY:
				viewHolder2 = (ViewHolder2) view.getTag();
				break;
			case TYPE_YOUXUAN:
				viewHolder3 = (ViewHolder3) view.getTag();
				break;

			default:
				break;
			}
		}

		switch (type) {// 设置view数据
		case TYPE_MIAOSHA:
			// The listener is rebuilt on every bind, so a recycled row opens its current item and
			// not the one it showed before.
			viewHolder1.pic.setOnClickListener(new Listener(getItem(position).id, getItem(position).type));
			// An item with no id but a nextSaleTime is a placeholder for the next round. It shows
			// only the time, and the head section is hidden. The other branch shows the head
			// again, so a recycled row does not keep it hidden.
			if (TextUtils.isEmpty(getItem(position).id)
					&& !TextUtils.isEmpty(getItem(position).nextSaleTime)) {// 下一轮开始
				viewHolder1.nextSaleTime.setText(getItem(position).nextSaleTime);
				viewHolder1.nextSaleTime.setVisibility(View.VISIBLE);
				viewHolder1.head.setVisibility(View.GONE);
			} else {
				viewHolder1.head.setVisibility(View.VISIBLE);
				App.imageLoader.displayImage(getItem(position).imageUrl, viewHolder1.pic, options, animateFirstListener);
				viewHolder1.name.setText(getItem(position).name);
				viewHolder1.stock.setText(String.format(STOCK, getItem(position).stock));
				// The sold-out overlay is hidden only when stock is non-empty and not "0". For
				// example, "3" hides it, while "" or "0" shows it. Both branches set both views,
				// so a recycled row never keeps a stale overlay.
				if(!TextUtils.isEmpty(getItem(position).stock) && !getItem(position).stock.equals("0")){
					viewHolder1.viewBg.setVisibility(View.GONE);
					viewHolder1.saleOutText.setVisibility(View.GONE);
				}else{
					viewHolder1.viewBg.setVisibility(View.VISIBLE);
					viewHolder1.saleOutText.setVisibility(View.VISIBLE);
				}
				// Only the first item of a round shows nextSaleTime, and only if one is present.
				// Every path sets the visibility so a reused row does not keep an earlier header.
				if (getItem(position).isMiaoshaFirst) {// 本场第一件
					if (!TextUtils.isEmpty(getItem(position).nextSaleTime)) {
						viewHolder1.nextSaleTime.setText(getItem(position).nextSaleTime);
						viewHolder1.nextSaleTime.setVisibility(View.VISIBLE);
					} else {
						viewHolder1.nextSaleTime.setVisibility(View.GONE);
					}
				} else {
					viewHolder1.nextSaleTime.setVisibility(View.GONE);
				}
			}
			break;
		case TYPE_RULE_PLAY:
			// The "left" and "right" tags tell Listener which of the two images was tapped.
			viewHolder2.rule.setOnClickListener(new Listener(getItem(position).id, getItem(position).type, "left"));
			viewHolder2.play.setOnClickListener(new Listener(getItem(position).id, getItem(position).type, "right"));
			App.imageLoader.displayImage(getItem(position).rule_url, viewHolder2.rule, options, animateFirstListener);
			App.imageLoader.displayImage(getItem(position).play_url, viewHolder2.play, options, animateFirstListener);
			break;
		case TYPE_YOUXUAN:
			viewHolder3.pic.setOnClickListener(new Listener(getItem(position).id, getItem(position).type));
			App.imageLoader.displayImage(getItem(position).imageUrl, viewHolder3.pic, options, animateFirstListener);
			viewHolder3.name.setText(getItem(position).name);
			viewHolder3.stock.setText(String.format(STOCK, getItem(position).stock));
			if(!TextUtils.isEmpty(getItem(position).stock) && !getItem(position).stock.equals("0")){
				viewHolder3.viewBg.setVisibility(View.GONE);
				viewHolder3.saleOutText.setVisibility(View.GONE);
			}else{
				viewHolder3.viewBg.setVisibility(View.VISIBLE);
				viewHolder3.saleOutText.setVisibility(View.VISIBLE);
			}
			// The top frame is visible only on the row flagged isYouxuanFirst and is hidden on
			// every other row.
			if (getItem(position).isYouxuanFirst) {
				viewHolder3.top.setVisibility(View.VISIBLE);
			} else {
				viewHolder3.top.setVisibility(View.GONE);
			}
			break;
		default:
			break;
		}
		
		return view;
	}
	
	/**
	 * Each instance is bound to one item's id and type at bind time. which stays null with the
	 * two-argument constructor, and only TYPE_RULE_PLAY reads it; those listeners are built with
	 * the three-argument constructor.
	 */
	public class Listener implements View.OnClickListener{
		private String goodId; 
		private String which;
		private int type;
		
		/**
		 * Overwritten on each click; it keeps no state between taps.
		 */
		Intent intent;
		
		public Listener(String goodId,int type) {
			this.goodId = goodId;
			this.type = type;
		}
		public Listener(String goodId,int type,String which) {
			this.goodId = goodId;
			this.type = type;
			this.which = which;
		}
		@Override
		public void onClick(View v) {
			switch (type) {
			case TYPE_MIAOSHA:
				intent = new Intent(context, TWGoodsDetailsAct.class);
				intent.putExtra("goodId", goodId);
				context.startActivity(intent);
				break;
			case TYPE_RULE_PLAY:
				// "left" only shows the rule dialog. "right" opens FestivalAct with the item id
				// under "id". Any other value does nothing.
				if (which.equals("left")) {
					ruleDialog.show();
					return;
				}
				if (which.equals("right")) {
					intent = new Intent(context, FestivalAct.class);
					intent.putExtra("id", goodId);
					context.startActivity(intent);
				}
				break;
			case TYPE_YOUXUAN:
				intent = new Intent(context, TWGoodsDetailsAct.class);
				intent.putExtra("goodId", goodId);
				context.startActivity(intent);
				break;
			default:
				break;
			}
		}
		
	}
	
	/**
	 * The displayedImages list is static, so it is shared by every adapter instance. Each URI
	 * fades in over 300 ms only the first time it loads, and later loads of the same URI appear
	 * without animation. The list is a synchronized wrapper, so each contains or add call is
	 * individually locked.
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
	 * Holder for TYPE_MIAOSHA rows. head wraps the goods details and is hidden for next-round
	 * placeholder rows.
	 */
	public class ViewHolder1 { // 秒杀
		LinearLayout head;
		ImageView pic;
		TextView nextSaleTime;
		TextView name;
		TextView stock;
		View viewBg;
		TextView saleOutText;
	}

	public class ViewHolder2 { // 规则和玩法
		ImageView rule;
		ImageView play;
	}

	public class ViewHolder3 { // 优选
		ImageView pic;
		TextView name;
		TextView stock;
		FrameLayout top;
		View viewBg;
		TextView saleOutText;
	}

	/**
	 * Replaces the list reference, not its contents, then asks attached views to rebind from the
	 * new list.
	 */
	public void notif(ArrayList<MainBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

}
