/*
 * Binds a shopping cart to an expandable list: each CartComposite group is one shop row with a
 * select box and name, and each of its Cart items is one child row. The shared isEdit flag
 * switches child rows between view mode (price, quantity, model, and a shop subtotal on the last
 * child) and edit mode (stock and a plus/minus quantity editor). Select-box clicks are not applied
 * here. They are forwarded to OnChangeCountListener, and the caller then uses the public check
 * helpers and notifyDataSetChanged(list, isEdit) to update state and redraw. Quantity edits are
 * written straight into the Cart objects of the caller's list.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.ShopGoodsListAct;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.cart.Cart;
import com.lanlenex.client.model.json.cart.CartComposite;
import com.lanlenex.client.ui.module.product.detail.ProductDetailActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ShopCartAdapter extends BaseExpandableListAdapter {
	/**
	 * The caller's own list object. qty and isSelect changes are written into it, and
	 * notifyDataSetChanged(list, isEdit) replaces it.
	 */
	private List<CartComposite> list;
	private Context context;
	/**
	 * Starts false and changes only through notifyDataSetChanged(list, isEdit). It picks which
	 * branch getChildView fills, and it is passed along with every select-box callback.
	 */
	private boolean isEdit;
	private OnChangeCountListener oncChangeCountListener;
	private ImageLoadingListener animateFirstListener;
	private DisplayImageOptions options;

	/**
	 * Receives select-box clicks: childPosition is the item index, or -99 when the shop box on a
	 * group row was tapped.
	 */
	public interface OnChangeCountListener {
		public void onChangeCount(int groupPosition, int childPosition, boolean isEdit);
	}

	public ShopCartAdapter(Context context, List<CartComposite> list,
			OnChangeCountListener onChangeCountListener) {
		this.context = context;
		this.list = list;
		this.oncChangeCountListener = onChangeCountListener;

		// A single listener instance serves every row, so the fade-in history covers the whole
		// list.
		animateFirstListener = new AnimateFirstDisplayListener();
		isEdit = false;
		// good_img is shown while loading, for an empty URI and on failure; bitmaps are cached in
		// memory and on disk and decoded as RGB_565, which uses two bytes per pixel.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.good_img)
				.showImageForEmptyUri(R.drawable.good_img)
				.showImageOnFail(R.drawable.good_img)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer())
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	/**
	 * One holder per recycled group view; postion is rewritten on every bind so a click resolves
	 * the group the view shows now, not the one it was first inflated for.
	 */
	private class GroupHolder implements View.OnClickListener {
		public int postion;
		private ImageView select;
		private TextView title;
		private long shopId;

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tw_shopcar_shopname:
				CartComposite bean = getGroup(postion);
				// Both branches pass the shop's orgId as "id"; only the target screen depends on
				// whether orgId equals 162.
				if(bean.orgId != 162){
					Intent intent = new Intent(context, ShopDetailAct.class);
					intent.putExtra("id", bean.orgId);
					context.startActivity(intent);
				}else{
					Intent intent = new Intent(context, ShopGoodsListAct.class);
					intent.putExtra("id", bean.orgId);
					context.startActivity(intent);
				}
				
				break;
			case R.id.tw_shopcar_shop_check_box:
				// -99 marks a whole-shop selection instead of a single item
				oncChangeCountListener.onChangeCount(postion, -99, isEdit);
				break;

			
			}
		}

	}

	/**
	 * One holder per recycled child view. It is the click listener for the select box, image, plus
	 * and minus, and the text watcher on the quantity box; its positions are rewritten on each
	 * bind.
	 */
	private class ChildHolder implements View.OnClickListener, TextWatcher {
		private ImageView img;
		private TextView title, price, count, stock, total, sax, memo, skuName,skuText;
		private ImageView select, plus, minus;
		private RelativeLayout total_item;
		private EditText num;
		private int groupPosition, childPosition;
		private LinearLayout plusMinusLinear;
		private Cart bean;
		private View space;
		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.tw_shopcar_jia:
				// The item is looked up again so the stock cap in jiaMethod uses the item this
				// view currently shows.
				bean = getChild(groupPosition, childPosition);
				jiaMethod(num, minus, bean);
				// setText in jiaMethod also fires afterTextChanged on this holder; this call then
				// writes the resulting text as qty, including when the text was left unchanged at
				// the stock limit.
				changeNum();
				break;
			case R.id.tw_shopcar_jian:
				bean = getChild(groupPosition, childPosition);
				// Decreasing has no stock limit, so jianMethod needs no item; it never goes below
				// 1.
				jianMethod(num, minus);
				changeNum();
				break;
			case R.id.tw_shopcar_child_checkbox:
				oncChangeCountListener.onChangeCount(groupPosition,
						childPosition, isEdit);
				
				
				break;
			case R.id.tw_shopcar_img:
				// Opens the product detail screen with the item's skuId, promoteId and
				// marketProductId.
				Cart gbean = getChild(groupPosition, childPosition);
				if (gbean != null) {
					Intent intent = new Intent(context, ProductDetailActivity.class);
					intent.putExtra("id", gbean.skuId);
					intent.putExtra("promoteId", gbean.promoteId);
					intent.putExtra("marketProductId", gbean.marketProductId);
					context.startActivity(intent);
				}

				break;

			}
		}

		/**
		 * Writes the typed quantity back into the shared list. Empty text is skipped; non-numeric
		 * text makes parseInt throw.
		 */
		private void changeNum() {
			if (num.getText().toString().equals("")) {
				return;
			}

			// Writes through the list itself, the same Cart object getChild returns, so the caller
			// sees the new qty without any callback.
			list.get(groupPosition).list.get(childPosition).qty = Integer
					.parseInt(num.getText().toString());
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		@Override
		public void afterTextChanged(Editable s){

			// An empty box only resets the minus icon; qty keeps its last value.
			if (num.getText().toString().equals("")) {

				minus.setImageResource(R.drawable.tw_jian);
				return;
			} else {

				// With stock 0 the plus icon becomes tw_jia_no and the typed value is not capped.
				// Otherwise a value above stock is replaced by stock, e.g. typing 12 with stock 5
				// sets "5". That setText runs this method again with "5" before the outer call
				// continues.
				if (Integer
						.valueOf(list.get(groupPosition).list.get(childPosition).stock) == 0) {
					plus.setImageResource(R.drawable.tw_jia_no);
				} else {
					if(Integer
							.valueOf(num.getText().toString()) > Integer
							.valueOf(list.get(groupPosition).list.get(childPosition).stock)){
						num.setText(""
								+ list.get(groupPosition).list.get(childPosition).stock);
					}
				}
				// Puts the cursor after the last digit, since the text may just have been
				// replaced.
				num.setSelection(num.length());
				// Minus shows tw_jian_h only above 1, matching jianMethod, which stops at 1.
				if (Integer.valueOf(num.getText().toString()) > 1) {
					minus.setImageResource(R.drawable.tw_jian_h);
				} else {
					minus.setImageResource(R.drawable.tw_jian);
				}
				changeNum();
			}

		}
	}

	@Override
	public Cart getChild(int groupPosition, int childPosition) {
		return list.get(groupPosition).list.get(childPosition);
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return list.get(groupPosition).list.size();
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ChildHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.tw_shopcar_child_item, null);
			holder = new ChildHolder();
			//商品的选择按钮
			holder.select = (ImageView) convertView.findViewById(R.id.tw_shopcar_child_checkbox);
			//商品的图片
			holder.img = (ImageView) convertView.findViewById(R.id.tw_shopcar_img);
			//编辑的时候显示的，商品的添加的根部选项
			holder.plus = (ImageView) convertView.findViewById(R.id.tw_shopcar_jia);
			//编辑的时候显示的，商品的减去的根部选项
			holder.minus = (ImageView) convertView.findViewById(R.id.tw_shopcar_jian);
			//商品的名字
			holder.title = (TextView) convertView.findViewById(R.id.tw_shopcar_goods_name);
			//商品的价格（不是编辑的时候）
			holder.price = (TextView) convertView.findViewById(R.id.tw_shopcar_price);
			//商品的购买的数量（不是编辑的时候）
			holder.count = (TextView) convertView.findViewById(R.id.tw_shopcar_count);
			//商品的库存的数量（编辑的时候）
			holder.stock = (TextView) convertView.findViewById(R.id.tw_shopcar_stock);
			holder.sax = (TextView) convertView.findViewById(R.id.tw_shopcar_sax);
			//备注
			holder.memo = (TextView) convertView.findViewById(R.id.tw_shopcar_memo);
			//小计
			holder.total = (TextView) convertView.findViewById(R.id.tw_shopcar_total);
			//编辑的时候：购买数量的布局
			holder.plusMinusLinear = (LinearLayout) convertView.findViewById(R.id.tw_shopcar_plus_mins_linear);
			//小计的布局
			holder.total_item = (RelativeLayout) convertView.findViewById(R.id.tw_shopcar_total_item);
			//编辑的时候：购买数量
			holder.num = (EditText) convertView.findViewById(R.id.tw_shopcar_count_edit);
			//间隔
			holder.space = convertView.findViewById(R.id.tw_shopcar_space);
			//商品的规格的Title
			holder.skuText = (TextView) convertView.findViewById(R.id.tw_shopcar_sku_name_text);
			//商品的规格的内容
			holder.skuName = (TextView) convertView.findViewById(R.id.tw_shopcar_sku_name);
			convertView.setTag(holder);
		} else {
			holder = (ChildHolder) convertView.getTag();
		}
		// Positions are reassigned on every bind because convertView may have shown another row
		// before.
		holder.groupPosition = groupPosition;
		holder.childPosition = childPosition;
		Cart bean = getChild(groupPosition, childPosition);
		CartComposite orgBean = getGroup(groupPosition);
		// Select and image listeners are set in both modes; plus and minus get theirs only in the
		// edit branch.
		holder.select.setOnClickListener(holder);
		holder.img.setOnClickListener(holder);
		if (isEdit) {
			//编辑状态
			//设置规格为不可见
			holder.skuName.setVisibility(View.GONE);
			//设置库存的显示
			holder.stock.setVisibility(View.VISIBLE);
			//设置购买数量的添加减去按钮
			holder.plusMinusLinear.setVisibility(View.VISIBLE);
			//设置小计的布局为不显示
			holder.total_item.setVisibility(View.GONE);
			//设置规格的Title为不显示
			holder.skuText.setVisibility(View.GONE);
			//设置数量不显示
			holder.count.setVisibility(View.GONE);
			//设置金额不显示
			holder.price.setVisibility(View.GONE);
			//减去按钮监听
			holder.minus.setOnClickListener(holder);
			//添加按钮监听
			holder.plus.setOnClickListener(holder);
			//这是显示的库存的数量
			holder.stock.setText("(" + UIUtils.getString(R.string.product_counts) + bean.stock + ")");
			//设置sku的名字
			holder.title.setText(bean.skuName);
			//设置购买的数量
			holder.count.setText("× " + bean.qty);
			//设置编辑框中的购买数量
			holder.num.setText("" + bean.qty);
			
			// The select box's tag and icon mirror the item's isSelect; the view-mode branch does
			// the same.
			boolean tag = getChild(groupPosition, childPosition).isSelect;
			holder.select.setTag(tag);
			if (tag) {
				holder.select.setImageResource(R.drawable.tw_check_h);
			} else {
				holder.select.setImageResource(R.drawable.tw_check);
			}
			//显示图片
			if(!TextUtils.isEmpty(bean.images)){
				ImageManager.getInstance().downloadImage(
						bean.images, holder.img,
						options, animateFirstListener);
			}

		} else {
			holder.title.setText(bean.skuName);
			holder.stock.setVisibility(View.GONE);
			//设置购买数量按钮的布局不可见
			holder.plusMinusLinear.setVisibility(View.GONE);
			//设置购买数量可见
			holder.count.setVisibility(View.VISIBLE);
			//设置金额可见
			holder.price.setVisibility(View.VISIBLE);
			//设置商品的规格是否可见
			if(TextUtils.isEmpty(bean.productModel)){
				holder.skuName.setVisibility(View.INVISIBLE);
				holder.skuText.setVisibility(View.INVISIBLE);
			}else{
				holder.skuName.setVisibility(View.VISIBLE);
				holder.skuText.setVisibility(View.VISIBLE);
				holder.skuName.setText(bean.productModel);
			}
			
			//显示金额
			String price = Tools.getPriceDisplay(bean.price, bean.priceLocal, bean.currency);
			holder.price.setText(price);
			//显示购买的数量
			holder.count.setText("× " + bean.qty);
			boolean tag = getChild(groupPosition, childPosition).isSelect;
			holder.select.setTag(tag);
			if (tag) {
				holder.select.setImageResource(R.drawable.tw_check_h);
			} else {
				holder.select.setImageResource(R.drawable.tw_check);
			}
			//小计的布局是否可见
			if (childPosition == getChildrenCount(groupPosition) - 1) {
				String priceTotal = Tools.getPriceDisplay(orgBean.amount, orgBean.amountLocal, orgBean.currency);
				holder.total.setText(priceTotal);
				holder.total_item.setVisibility(View.VISIBLE);
			} else {
				holder.total_item.setVisibility(View.GONE);
			}
			//间隔布局是否可见
			if (childPosition == getChildrenCount(groupPosition) - 1) {
				holder.space.setVisibility(View.VISIBLE);
			} else {
				holder.space.setVisibility(View.GONE);
			}
			//显示图片
			if(!TextUtils.isEmpty(bean.images)){
				ImageManager.getInstance().downloadImage(
						bean.images, holder.img,
						options, animateFirstListener);
			}
			
		}
		// This runs on every bind, so the holder is removed first to keep it attached as a watcher
		// only once.
		holder.num.removeTextChangedListener(holder);
		holder.num.addTextChangedListener(holder);

		return convertView;
	}

	@Override
	public CartComposite getGroup(int groupPosition) {
		return list.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return list.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Positions double as ids; hasStableIds returns false to match.
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.tw_shopcar_group_item, null);
			holder = new GroupHolder();
			holder.select = (ImageView) convertView.findViewById(R.id.tw_shopcar_shop_check_box);
			holder.title = (TextView) convertView.findViewById(R.id.tw_shopcar_shopname);
			convertView.setTag(holder);
		} else {
			holder = (GroupHolder) convertView.getTag();

		}
		CartComposite bean = getGroup(groupPosition);
		holder.title.setText(bean.orgName);
		holder.title.setOnClickListener(holder);
		holder.select.setOnClickListener(holder);

		holder.shopId = bean.orgId;
		// postion is refreshed on each bind so the shop-name and select-box clicks use the current
		// group.
		holder.postion = groupPosition;
		if (bean.isSelect) {
			holder.select.setTag(bean.isSelect);
			holder.select.setImageResource(R.drawable.tw_check_h);
		} else {
			holder.select.setTag(bean.isSelect);
			holder.select.setImageResource(R.drawable.tw_check);
		}

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows are not selectable list items; all taps go through the holders' own click
		// listeners.
		return false;
	}

	public boolean getEdit() {
		return isEdit;
	}

	/**
	 * The only way to change isEdit. It replaces the list and mode, then redraws every visible
	 * row.
	 */
	public void notifyDataSetChanged(List<CartComposite> list, boolean isEdit) {
		this.isEdit = isEdit;
		this.list = list;
		notifyDataSetChanged();
	}

	public List<CartComposite> getAdapterList() {
		return list;
	}

	/**
	 * Adds one to the quantity text unless that would exceed bean.stock; text that
	 * Tools.isZhengshu rejects becomes "1". For example, "4" with stock 5 becomes "5", and "5"
	 * with stock 5 stays "5".
	 */
	private void jiaMethod(EditText num, ImageView minus, Cart bean) {
		if (Tools.isZhengshu(num.getText().toString().trim())) {
			// Any current value of 1 or more gives the minus icon tw_jian_h.
			if ((Integer.valueOf(num.getText().toString()) + 1) > 1) {
				minus.setImageResource(R.drawable.tw_jian_h);
			}
			if ((Integer.parseInt(num.getText().toString()) + 1) > bean.stock) {
				// At the stock limit, a value of 1 or less sets minus back to tw_jian, e.g. stock
				// 1 with text "1".
				if (Integer.valueOf(num.getText().toString()) <= 1) {
					minus.setImageResource(R.drawable.tw_jian);
				}
			} else {
				num.setText(""
						+ (Integer.valueOf(num.getText().toString()) + 1));
			}

		} else {
			num.setText("1");
		}
	}

	/**
	 * Subtracts one from the quantity text with a floor of 1; "0" and "1" are left as they are,
	 * and text that Tools.isZhengshu rejects is ignored. For example, "3" becomes "2", and "2"
	 * becomes "1" with minus set to tw_jian.
	 */
	private void jianMethod(EditText num, ImageView minus) {
		if (Tools.isZhengshu(num.getText().toString().trim())) {
			if (Integer.valueOf(num.getText().toString()) == 1
					|| Integer.valueOf(num.getText().toString()) == 0) {
				minus.setImageResource(R.drawable.tw_jian);
			} else {
				if ((Integer.valueOf(num.getText().toString().trim()) - 1) == 1) {
					minus.setImageResource(R.drawable.tw_jian);
				}
				num.setText(""
						+ (Integer.valueOf(num.getText().toString().trim()) - 1));
			}
		}
	}

	/**
	 * Only when no item in the group is selected does it zero amount, amountLocal and selectCount;
	 * the group's isSelect is not touched and nothing is redrawn.
	 */
	public void setGroupAllUnCheck(int groupPosition) {
		CartComposite bean = getGroup(groupPosition);
		boolean isAllUnChecked = true;
		for (Cart b : bean.list) {
			if (b.isSelect == true) {
				isAllUnChecked = false;
			}
		}
		if (isAllUnChecked) {
			bean.amount = 0.0;
			bean.amountLocal = 0.0;
			bean.selectCount = 0;
		}
	}

	/**
	 * Stops at the first unselected item; a group with no items counts as all checked.
	 */
	public boolean groupIsAllCheck(int groupPosition) {
		CartComposite bean = getGroup(groupPosition);
		boolean isAllChecked = true;
		for (Cart b : bean.list) {
			if (b.isSelect == false) {
				isAllChecked = false;
				break;
			}
		}
		return isAllChecked;
	}

	/**
	 * Sets the group flag and all of its items to the same value, then redraws.
	 */
	public void selectAllByGroup(int postion, boolean isSelect) {
		getGroup(postion).isSelect = isSelect;
		for (Cart bean : getGroup(postion).list) {
			bean.isSelect = isSelect;
		}
		notifyDataSetChanged();
	}

	/**
	 * Reads only the group flags, not the items; an empty list returns true.
	 */
	public boolean isAllCheck() {
		boolean tag = true;
		for (CartComposite beans : list) {
			if (!beans.isSelect) {
				tag = false;
				break;
			}
		}
		return tag;
	}

	/**
	 * Marks every item and group selected without redrawing; the caller must call
	 * notifyDataSetChanged afterwards.
	 */
	public void setAllCheck() {
		for (CartComposite orgBean : list) {
			for (Cart goodsBean : orgBean.list) {
				goodsBean.isSelect = true;
			}
			orgBean.isSelect = true;
		}
	}

	/**
	 * Clears every item and group flag without redrawing, mirroring setAllCheck.
	 */
	public void setAllUnCheck() {
		for (CartComposite orgBean : list) {
			for (Cart goodsBean : orgBean.list) {
				goodsBean.isSelect = false;
			}
			orgBean.isSelect = false;
		}
	}

	/**
	 * Fades an image in over 300 ms only the first time its URI finishes loading. displayedImages
	 * is static and synchronized, so the history is shared by all instances of this listener.
	 */
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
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
