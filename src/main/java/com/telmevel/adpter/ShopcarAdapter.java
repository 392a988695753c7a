/*
 * Drives a two-level shopping-cart list: each group is a shop bean and each child is one of its
 * item beans, with a parallel selectList of TWSelectBean flags mirroring every group's and child's
 * checked state. notifyDataSetChanged(list, isEdit) rebuilds selectList from the beans' isSelect
 * fields. The row views read their check icons from selectList, while the click handlers update
 * both selectList and the beans and then report through OnChangeCountListener. In edit mode, child
 * rows show a plus/minus quantity editor capped by stock. Otherwise they show price, SKU and, on a
 * shop's last item, the shop's tax, total and discount text.
 */
package com.telmevel.adpter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.bean.TWSelectBean;
import com.telmevel.bean.TWShopCarBean;
import com.telmevel.bean.TWShopCarItemBean;
import com.telmevel.e_carry.R;
import com.telmevel.shop.TWGoodsDetailsAct;
import com.telmevel.tools.Tools;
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

public class ShopcarAdapter extends BaseExpandableListAdapter {

	//关于图片显示使用
	private DisplayImageOptions options;
	/**
	 * One listener instance serves every image load of this adapter, so the fade-in bookkeeping in
	 * AnimateFirstDisplayListener applies across all rows.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	
	
	/**
	 * Chooses between the quantity-editing child layout and the price/total layout; it is replaced
	 * only by notifyDataSetChanged(list, isEdit) and is passed along in every onChangeCount call.
	 */
	private boolean isEdit = false;
	private LayoutInflater inflater;
	/**
	 * Set by setIsAll, selectAll and delAll and read back through getIsAll; nothing in this
	 * adapter's own drawing reads it.
	 */
	private boolean isAll;
	
	private Context context;
	private ArrayList<TWShopCarBean> list;
	/**
	 * Must hold one entry per group, and each entry's childSelect must hold one entry per item, in
	 * the same order as list; the row views index it with the same positions as list.
	 */
	private ArrayList<TWSelectBean> selectList;
	private OnChangeCountListener oncChangeCountListener;
	/**
	 * selectList starts empty here, so notifyDataSetChanged(list, isEdit) has to run before any
	 * group row is drawn, or selectList.get(groupPosition) in getGroupView has no entry to read.
	 */
	public ShopcarAdapter(Activity context, ArrayList<TWShopCarBean> list,
			OnChangeCountListener onChangeCountListener) {
		super();
		this.oncChangeCountListener = onChangeCountListener;
		this.selectList=new ArrayList<TWSelectBean>();
		this.list = list;
		this.context = context;
		inflater = LayoutInflater.from(context);
		isEdit = false;
		
		
		
		// Every row image shows the good_img drawable while loading, for a null URI and on
		// failure. RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4, halving bitmap memory
		// at the cost of alpha.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.good_img)
		.showImageForEmptyUri(R.drawable.good_img)
		.showImageOnFail(R.drawable.good_img)
		.cacheInMemory(true).cacheOnDisk(true)
		.considerExifParams(true)
		.displayer(new SimpleBitmapDisplayer())
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
	}
	
	/**
	 * Holds a group row's views and acts as the click listener for both its check box and its shop
	 * name; postion is rewritten on every bind because the row view is reused for other groups.
	 */
	private class ParentHolder implements View.OnClickListener {// 大分组界面
		public int postion;
		private TextView title;
		private ImageView select;
		private String shopId;

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tw_shopcar_shop_check_box:// 勾选框
				// The check box's tag holds the group's selected state as of the last bind, so the
				// click toggles away from what is currently displayed.
				boolean tag = (Boolean) v.getTag();
				if (!tag) {
					// selectAllByGroup only touches selectList, so the group bean and each item
					// bean are set here too, keeping getSelectCount and delSelect in step with the
					// icons.
					selectAllByGroup(postion);
					list.get(postion).isSelect = true;
					for (int i = 0; i < list.get(postion).items.size(); i++) {
						list.get(postion).items.get(i).isSelect = true;
					}
				} else {
					list.get(postion).isSelect = false;
					for (int i = 0; i < list.get(postion).items.size(); i++) {
						list.get(postion).items.get(i).isSelect = false;
					}
					// The beans are cleared first, then delAllByGroup clears selectList and
					// redraws.
					delAllByGroup(postion);
				}
				// A child index of -1 tells the listener that a whole group was toggled rather
				// than one item.
				oncChangeCountListener.onChangeCount(postion, -1,isAllCheck(),isEdit);
				break;
			case R.id.tw_shopcar_shopname:// 名称
				Intent intent=new Intent(context,ShopDetailsAct.class);
				intent.putExtra("shopId", getGroup(postion).shopId);
				context.startActivity(intent);
				break;
			}
		}
	}

	/**
	 * Reuses the holder stored in the view's tag when a recycled view arrives, then rebinds the
	 * title, shop id, position and check icon for the current group.
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		ParentHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.tw_shopcar_group_item,
					null);
			holder = new ParentHolder();
			holder.select = (ImageView) convertView
					.findViewById(R.id.tw_shopcar_shop_check_box);
			holder.title = (TextView) convertView
					.findViewById(R.id.tw_shopcar_shopname);
			convertView.setTag(holder);
		} else {
			holder = (ParentHolder) convertView.getTag();
		}
		TWShopCarBean carBean = getGroup(groupPosition);
		holder.title.setText(carBean.shopName);// 名称
		holder.shopId = carBean.shopId;
		holder.title.setOnClickListener(holder);
		holder.postion = groupPosition;
		// The icon and tag come from selectList, not from the bean, so selectList must already
		// reflect any change made to the beans.
		if (selectList.get(groupPosition).groupSelect) {
			holder.select.setTag(selectList.get(groupPosition).groupSelect);
			holder.select.setImageResource(R.drawable.tw_check_h);
		} else {
			holder.select.setTag(selectList.get(groupPosition).groupSelect);
			holder.select.setImageResource(R.drawable.tw_check);
		}
		holder.select.setOnClickListener(holder);
		return convertView;
	}

	@Override
	public int getGroupCount() {
		return list.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return list.get(groupPosition).items.size();
	}

	@Override
	public TWShopCarBean getGroup(int groupPosition) {
		return list.get(groupPosition);
	}

	@Override
	public TWShopCarItemBean getChild(int groupPosition, int childPosition) {
		return list.get(groupPosition).items.get(childPosition);
	}

	/**
	 * Ids are just positions, which matches hasStableIds returning false; the list cannot follow a
	 * row across data changes by id.
	 */
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}
	@Override
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Holds a child row's views and handles its check box, plus, minus and image clicks, and also
	 * watches the quantity EditText; groupPostion and childPostion are reset on every bind.
	 */
	private class ChildHolder implements View.OnClickListener,TextWatcher {
		private ImageView select;
		private ImageView img;
		private ImageView plus;
		private ImageView minus;
		private TextView title;
		private TextView skuName;
		private TextView price;
		private TextView count;
		private TextView stock;
		private TextView memo;
		private LinearLayout plusMinusLinear;
		private RelativeLayout total_item;
		private TextView sax;
		private TextView total;
		private int groupPostion;
		private int childPostion;
		private TWShopCarItemBean bean;
		private EditText num;
		private View space;
		private TextView skuText;
		@Override
		public void onClick(View v) {
			boolean tag;
			switch (v.getId()) {

			case R.id.tw_shopcar_child_checkbox:// 勾选框
				// As with the group box, the tag holds the state drawn at the last bind; !tag is
				// the new state.
				tag = (Boolean) v.getTag();
				if (!tag) {
					selectList.get(groupPostion).childSelect.set(childPostion, !tag);
					list.get(groupPostion).items.get(childPostion).isSelect=true;
					Log.i("bh","名稱："+list.get(groupPostion).items.get(childPostion).productName);
					Log.i("bh","isSelect："+list.get(groupPostion).items.get(childPostion).isSelect);
					// Checking the last unchecked item of a shop promotes the shop to selected.
					// For example, with items [true, false], checking the second makes
					// groupIsAllCheck return true.
					if(groupIsAllCheck(groupPostion)){
						selectList.get(groupPostion).groupSelect=true;
						list.get(groupPostion).isSelect=true;
					}
					// isAllCheck looks only at group flags, so this reports true only after the
					// promotion above has completed the last unselected shop.
					if(isAllCheck()){
						oncChangeCountListener.onChangeCount(groupPostion, childPostion,true,isEdit);
					}else{
						oncChangeCountListener.onChangeCount(groupPostion, childPostion,false,isEdit);
					}
				} else {
					// Unchecking any item means the shop is no longer fully selected, so the group
					// flag drops and the listener is told false for the whole-cart state without
					// scanning.
					selectList.get(groupPostion).groupSelect=false;
					list.get(groupPostion).isSelect=false;
					list.get(groupPostion).items.get(childPostion).isSelect=false;
					selectList.get(groupPostion).childSelect.set(childPostion, !tag);
					selectList.get(groupPostion).groupSelect=false;
					oncChangeCountListener.onChangeCount(groupPostion, childPostion,false,isEdit);
				}
				// Redraws both group and child rows so the shop check box reflects any promotion
				// or demotion above.
				notifyDataSetChanged();
				break;
			case R.id.tw_shopcar_jian:
				bean = getChild(groupPostion, childPostion);
				// jianMethod edits the EditText, whose text change also runs afterTextChanged;
				// changeNum then copies the resulting text into the bean's quantity.
				jianMethod(num,minus);
				changeNum();
				break;
			case R.id.tw_shopcar_jia:
				bean = getChild(groupPostion, childPostion);
				jiaMethod(num,minus, bean);
				changeNum();
				break;
			case R.id.tw_shopcar_img://点击图片
		    	Intent intent=new Intent(context,TWGoodsDetailsAct.class);
		    	intent.putExtra("goodId", getChild(groupPostion, childPostion).productId);
		    	context.startActivity(intent);
				break;
			}
		}

		/**
		 * Stores the quantity as the raw EditText text, so the bean's quantity stays a string and
		 * may be empty if the field was cleared.
		 */
		private void changeNum() {
			list.get(groupPostion).items.get(childPostion).quantity=num.getText().toString();
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			Log.i("wj", "beforeTextChanged");
			
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			Log.i("wj", "onTextChanged");
			
		}
		@Override
		public void afterTextChanged(Editable s) {
			// An empty field leaves the bean's quantity untouched and only dims the minus button.
			if (!num.getText().toString().equals("")) {
				// With zero stock, only the plus icon changes to its disabled image; no clamping
				// happens.
				if (Integer.valueOf(list.get(groupPostion).items.get(childPostion).stock) == 0) {
					plus.setImageResource(R.drawable.tw_jia_no);
				} else {
					if (Integer.valueOf(num.getText().toString()) > Integer.valueOf(list.get(groupPostion).items.get(childPostion).stock)) {
						// setText re-enters afterTextChanged with the stock value. On that pass
						// the value no longer exceeds stock, so it does not loop. For example,
						// typing 9 with stock 5 becomes 5.
						num.setText(list.get(groupPostion).items.get(childPostion).stock);
					}
				}
				// Moves the cursor to the end, since setText would otherwise leave it at the
				// start.
				num.setSelection(num.length());
				if (Integer.valueOf(num.getText().toString()) > 1) {
					minus.setImageResource(R.drawable.tw_jian_h);
				} else {
					minus.setImageResource(R.drawable.tw_jian);
				}
				changeNum();
			} else {
				minus.setImageResource(R.drawable.tw_jian);
			}
		}
	}

	/**
	 * Binds one item row. In edit mode it shows the stock and stepper, and in normal mode the SKU,
	 * price with its RMB figure, count and, for a shop's last item, the shop totals.
	 */
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ChildHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.tw_shopcar_child_item,
					null);
			holder = new ChildHolder();
			holder.select = (ImageView) convertView
					.findViewById(R.id.tw_shopcar_child_checkbox);
			holder.img = (ImageView) convertView
					.findViewById(R.id.tw_shopcar_img);
			holder.plus = (ImageView) convertView
					.findViewById(R.id.tw_shopcar_jia);
			holder.minus = (ImageView) convertView
					.findViewById(R.id.tw_shopcar_jian);
			holder.title = (TextView) convertView
					.findViewById(R.id.tw_shopcar_goods_name);
			holder.skuName = (TextView) convertView
					.findViewById(R.id.tw_shopcar_sku_name);
			holder.price = (TextView) convertView
					.findViewById(R.id.tw_shopcar_price);
			holder.count = (TextView) convertView
					.findViewById(R.id.tw_shopcar_count);
			holder.stock = (TextView) convertView
					.findViewById(R.id.tw_shopcar_stock);
			holder.sax = (TextView) convertView
					.findViewById(R.id.tw_shopcar_sax);
			holder.memo = (TextView) convertView
					.findViewById(R.id.tw_shopcar_memo);
			holder.total = (TextView) convertView
					.findViewById(R.id.tw_shopcar_total);
			holder.plusMinusLinear = (LinearLayout) convertView
					.findViewById(R.id.tw_shopcar_plus_mins_linear);
			holder.total_item = (RelativeLayout) convertView
					.findViewById(R.id.tw_shopcar_total_item);
			holder.num = (EditText) convertView
					.findViewById(R.id.tw_shopcar_count_edit);
			holder.space = convertView.findViewById(R.id.tw_shopcar_space);
			holder.skuText = (TextView) convertView.findViewById(R.id.tw_shopcar_sku_name_text);
			convertView.setTag(holder);
		} else {
			holder = (ChildHolder) convertView.getTag();
		}
		TWShopCarItemBean bean = getChild(groupPosition, childPosition);
		TWShopCarBean carBean=getGroup(groupPosition);
		holder.select.setOnClickListener(holder);
		// Positions are refreshed on every bind so the shared click and text handlers act on the
		// item this recycled view currently shows.
		holder.groupPostion = groupPosition;
		holder.childPostion = childPosition;
		holder.img.setOnClickListener(holder);

		if (isEdit) {
			holder.skuName.setVisibility(View.GONE);
			holder.stock.setVisibility(View.VISIBLE);
			holder.plusMinusLinear.setVisibility(View.VISIBLE);
			holder.total_item.setVisibility(View.GONE);
			holder.skuText.setVisibility(View.GONE);
			holder.count.setVisibility(View.GONE);
			holder.price.setVisibility(View.GONE);
			holder.minus.setOnClickListener(holder);
			holder.plus.setOnClickListener(holder);
			// In edit mode the stepper replaces the price and count; num is loaded from the bean's
			// quantity so the user edits the stored value.
			holder.stock.setText("(库存: " + bean.stock + ")");
			holder.title.setText(bean.productName);
			holder.price.setText("台幣"+bean.price); 
			holder.count.setText("× " + bean.quantity);
			holder.num.setText(bean.quantity);
			boolean tag = selectList.get(groupPosition).childSelect
					.get(childPosition);
			holder.select.setTag(tag);
			if (tag) {
				holder.select.setImageResource(R.drawable.tw_check_h);
			} else {
				holder.select.setImageResource(R.drawable.tw_check);
			}
			//加载图片啊
			if(bean.pics != null && bean.pics.length > 0){
				// Only the first picture is shown; without one the placeholder is shown.
				App.imageLoader.displayImage(bean.pics[0], holder.img, options,animateFirstListener);					
				} else {
				App.imageLoader.displayImage(null, holder.img, options,animateFirstListener);
				}
		} else {
			holder.skuName.setVisibility(View.VISIBLE);
			holder.stock.setVisibility(View.GONE);
			holder.plusMinusLinear.setVisibility(View.GONE);
			holder.skuText.setVisibility(View.VISIBLE);
			holder.count.setVisibility(View.VISIBLE);
			holder.price.setVisibility(View.VISIBLE);
			// The SKU label is hidden when the item has no SKU value, even though the row is in
			// display mode.
			if(bean.skuValue==null||bean.skuValue.equals("")){
				holder.skuText.setVisibility(View.GONE);
			}
			holder.title.setText(bean.productName);
			holder.skuName.setText(bean.skuValue);
			holder.price.setText("台幣"+bean.price+"("+bean.priceRMB+")");
			holder.count.setText("× " + bean.quantity);
			boolean tag = selectList.get(groupPosition).childSelect
					.get(childPosition);
			holder.select.setTag(tag);
			if (tag) {
				holder.select.setImageResource(R.drawable.tw_check_h);
			} else {
				holder.select.setImageResource(R.drawable.tw_check);
			}
			// Only the last child of a shop shows the shop-level tax, total and discount. For
			// example, in a shop with 3 items, childPosition 2 shows them, and 0 and 1 hide the
			// block.
			if (childPosition == getChildrenCount(groupPosition) - 1) {
				holder.total_item.setVisibility(View.VISIBLE);
				Log.i("wj", "carBean.tax:"+carBean.tax);
				Log.i("wj", "carBean.total:"+carBean.total);
				holder.sax.setText("台幣"+carBean.tax+"("+carBean.taxRMB+")");
				holder.total.setText("台幣"+carBean.total+"("+carBean.totalRMB+")");
				if (carBean.memo == null||carBean.memo.equals("")) {
					holder.memo.setText("优惠：" + "无");
				} else {
					holder.memo.setText("优惠：" + carBean.memo);
				}
			} else {
				holder.total_item.setVisibility(View.GONE);
			}
			// The spacer follows the same last-child rule, separating one shop's items from the
			// next shop.
			if (childPosition == getChildrenCount(groupPosition) - 1) {
				holder.space.setVisibility(View.VISIBLE);
			} else {
				holder.space.setVisibility(View.GONE);
			}
			
			//加载图片
			if(bean.pics != null && bean.pics.length > 0){
				App.imageLoader.displayImage(bean.pics[0], holder.img, options,animateFirstListener);					
			} else {
				App.imageLoader.displayImage(null, holder.img, options,animateFirstListener);
			}
		}
		// A watcher is added on every bind, so the holder is removed first to keep it attached
		// only once.
		holder.num.removeTextChangedListener(holder);
		holder.num.addTextChangedListener(holder);
		return convertView;
	}

	/**
	 * Returning false keeps the list from treating child rows as selectable; every interaction
	 * goes through the holder's own click listeners.
	 */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	public void setIsAll(boolean isAll) {
		this.isAll = isAll;
	}
	
	public boolean getEdit(){
		return isEdit;
	}

	public boolean getIsAll() {
		return isAll;
	}

	/**
	 * Builds selectList from the incoming list's isSelect flags before the list is stored, so the
	 * two stay the same shape when the redraw runs.
	 */
	public void notifyDataSetChanged(ArrayList<TWShopCarBean> list,
			boolean isEdit) {
		initSelect(list);
		this.isEdit = isEdit;
		this.list = list;
		notifyDataSetChanged();
	}

	/**
	 * 初始化选择状态
	 * 
	 * @param list
	 */
	private void initSelect(ArrayList<TWShopCarBean> list) {
		// Clearing first ensures no entries survive from a previous, possibly longer, list.
		selectList.clear();
		for (int i = 0; i < list.size(); i++) {
			TWSelectBean bean = new TWSelectBean();
			if (list.get(i).isSelect) {
				bean.groupSelect = true;
			} else {
				bean.groupSelect = false;
			}
			for (int j = 0; j < list.get(i).items.size(); j++) {
				if (list.get(i).items.get(j).isSelect){
					bean.childSelect.add(true);
				}else{
					bean.childSelect.add(false);
				}
			}
			selectList.add(bean);
		}
	}

	/**
	 * True only when every group flag is set; it returns false for an empty cart and stops at the
	 * first unselected group.
	 */
	public boolean isAllCheck() {
		boolean tag=false;
		for (int i = 0; i < selectList.size(); i++) {
			if(selectList.get(i).groupSelect){
				tag=true;
			}else{
				tag=false;
				break;
			}
		}
		return tag;
	}

	/**
	 * True only when every child of the group is checked; a group with no children yields false.
	 */
	public boolean groupIsAllCheck(int groupPostion) {
		boolean tag=false;
		for (int i = 0; i < selectList.get(groupPostion).childSelect.size(); i++) {
			if(selectList.get(groupPostion).childSelect.get(i)){
				tag=true;
			}else{
				tag=false;
				break;
			}
		}
		return tag;
	}

	/**
	 * Changes only selectList for one group and then redraws; callers are responsible for the
	 * matching bean flags.
	 */
	public void selectAllByGroup(int groupId) {
		selectList.get(groupId).groupSelect = true;
		for (int i = 0; i < selectList.get(groupId).childSelect.size(); i++) {
			selectList.get(groupId).childSelect.set(i, true);
		}
		notifyDataSetChanged();
	}

	public void delAllByGroup(int groupId) {
		selectList.get(groupId).groupSelect = false;
		for (int i = 0; i < selectList.get(groupId).childSelect.size(); i++) {
			selectList.get(groupId).childSelect.set(i, false);
		}
		notifyDataSetChanged();
	}

	/**
	 * Walks selectList and uses the same indexes for list, which relies on the two having
	 * identical shapes; it updates both so the icons and the bean-based counts agree.
	 */
	public void selectAll() {
		isAll=true;
		for (int i = 0; i <selectList.size(); i++) {
			selectList.get(i).groupSelect=true;
			list.get(i).isSelect=true;
			for (int j = 0; j < selectList.get(i).childSelect.size(); j++) {
				selectList.get(i).childSelect.set(j, true);
				list.get(i).items.get(j).isSelect=true;
			}
		}
		notifyDataSetChanged();
	}
	public void delAll() {
		isAll=false;
		for (int i = 0; i <selectList.size(); i++) {
			selectList.get(i).groupSelect=false;
			list.get(i).isSelect=false;
			for (int j = 0; j < selectList.get(i).childSelect.size(); j++) {
				selectList.get(i).childSelect.set(j, false);
				list.get(i).items.get(j).isSelect=false;
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * child is -1 for a whole-shop toggle; isAll reports whether every shop is now selected, and
	 * isEdit echoes the adapter's mode.
	 */
	public interface OnChangeCountListener {
		public void onChangeCount(int group, int child, boolean isAll,boolean isEdit);
	}

	/**
	 * 减法
	 * @param num2 
	 * @param minus 
	 */
	private void jianMethod(EditText num2, ImageView minus) {
		// Acts only when Tools.isZhengshu accepts the text. Values 0 and 1 stay unchanged with the
		// minus icon dimmed. Otherwise the value drops by one and the icon dims once the result
		// reaches 1: "3" becomes "2", and "2" becomes "1" with the icon dimmed.
		if (Tools.isZhengshu(num2.getText().toString().trim())) {
			if (Integer.valueOf(num2.getText().toString()) != 1&&
					Integer.valueOf(num2.getText().toString()) != 0) {
				if (Integer.valueOf(num2.getText().toString().trim()) - 1 == 1) {
					minus.setImageResource(R.drawable.tw_jian);
				}
				num2.setText(""+ (Integer.valueOf(num2.getText().toString().trim()) - 1));
			} else {
				minus.setImageResource(R.drawable.tw_jian);
			}
		}
	}
	
	/**
	 * 当加法按钮被点击时
	 * @param num
	 * @param minus
	 * @param bean
	 */
	private void jiaMethod(EditText num,ImageView minus,TWShopCarItemBean bean){
		// Highlights minus once the new value would exceed 1, and increments only while the result
		// stays within stock. With stock 5, "3" becomes "4" and "5" stays "5". Text that
		// Tools.isZhengshu does not accept is reset to "1".
		if (Tools.isZhengshu(num.getText().toString().trim())) {
			if (Integer.valueOf(num.getText().toString()) + 1 > 1) {
				minus.setImageResource(R.drawable.tw_jian_h);
			}
			if (Integer.valueOf(num.getText().toString()) + 1 <= Integer
					.valueOf(bean.stock)) {
				num.setText(""
						+ (Integer.valueOf(num.getText().toString()) + 1));
			} else if (Integer.valueOf(num.getText().toString()) <= 1) {
				minus.setImageResource(R.drawable.tw_jian);
			}
		} else {
			num.setText("1");
		}
	}

	/**
	 * 删除选中的商品
	 */
	public void delSelect() {
		// A selected shop is dropped as a whole; otherwise only its selected items are removed.
		for (int i = 0; i < list.size(); i++) {
			Log.i("bh",list.get(i).shopName);
			if (list.get(i).isSelect) {
				Log.i("bh",list.get(i).shopName);
				list.remove(i);
				// Stepping the index back after remove makes the loop revisit the slot the next
				// element shifted into. For example, with [A(sel), B(sel)], removing A at 0 moves
				// B to 0, which is then checked and removed.
				i--;
			} else {
				for (int j = 0; j < list.get(i).items.size(); j++) {
					if (list.get(i).items.get(j).isSelect) {
						list.get(i).items.remove(j);
						j--;
					}
				}
			}
		}
		// Rebuilds selectList from what remains so positions line up with the shortened list.
		initSelect(list);
		notifyDataSetChanged();
	}

	/**
	 * 清空购物车
	 */
	public void delAllSelect() {
		// selectList is cleared with the list so the two keep the same shape.
		list.clear();
		selectList.clear();
		notifyDataSetChanged();
	}

	/**
	 * 获取选中的宝贝数
	 * 
	 * @return
	 */
	public int getSelectCount() {
		// Counts from the beans' isSelect fields rather than selectList, so it depends on handlers
		// keeping the bean flags current.
		int count = 0;
		for (int i = 0; i < list.size(); i++) {
			for (int j = 0; j < list.get(i).items.size(); j++) {
				if (list.get(i).items.get(j).isSelect) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * 获取当前列表数据
	 * @return
	 */
	public ArrayList<TWShopCarBean> getAdapterList(){
		// Returns the adapter's own list, so changes made through it affect what the adapter shows
		// on its next redraw.
		return list;
	}
	
	/**
	 * 图片拆添加渐变显示的代码
	 *
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static, so every instance shares it for the life of the process; the synchronized
		 * wrapper guards adds and checks from the loader's callback threads.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// Each URI fades in over 300 ms only the first time it completes; later loads of
				// the same URI, including recycled rows, appear without animation.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 300);///渐变的加载过程
					displayedImages.add(imageUri);
				}
			}
		}
	}

}
