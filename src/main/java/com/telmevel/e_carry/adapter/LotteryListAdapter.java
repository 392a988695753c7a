/*
 * Supplies list rows for lottery records, each showing a name, title, creation time, a receive or
 * purchase state, an optional phone and address, a buy button and order details. getView inflates
 * item_lottery only when no recycled row is given, caches its child views in a ViewHolder kept as
 * the row's tag, and rebinds every field from the record at that position on each call. The holder
 * also handles buy clicks: it uses the position stored during its latest bind to fetch the record
 * and open the product detail screen. Callers can swap in a new list through
 * notifyDataSetChanged(List).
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.Tools;
import com.lanlenex.client.model.json.lottery.LotteryRecord;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.module.product.detail.ProductDetailActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.kymjs.kjframe.utils.StringUtils;

public class LotteryListAdapter extends BaseAdapter {

    /**
     * ViewHolder.onClick also uses this context to start the detail activity.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Shows the good_img drawable while loading, for an empty URI and on failure, caches in memory
     * and on disk, and decodes as RGB_565, which uses two bytes per pixel instead of four for
     * ARGB_8888.
     */
    private DisplayImageOptions mOptions;

    /**
     * These labels are resolved once, when the adapter is built, so binding a row does not look up
     * string resources again.
     */
    private final String RECEIVED_TEXT = ResourceTool.getString(R.string.received);
    private final String NOT_RECEIVE_TEXT = ResourceTool.getString(R.string.not_receive);
    private final String BOUGHT_TEXT = ResourceTool.getString(R.string.bought);
    private final String NOT_BUY_TEXT = ResourceTool.getString(R.string.not_buy);
 
    // 所有的抽奖项目
    private List<LotteryRecord> mList = null;

    /**
     * The list must not be null because getCount calls size() on it directly.
     */
    public LotteryListAdapter( List<LotteryRecord> list,Context context) {
        super();
        mContext = context;
        mOptions = new DisplayImageOptions.Builder()
                  .showImageOnLoading(R.drawable.good_img)
                  .showImageForEmptyUri(R.drawable.good_img)
                  .showImageOnFail(R.drawable.good_img)
                  .cacheInMemory(true)
                  .cacheOnDisk(true)
                  .considerExifParams(true)
                  .displayer(new SimpleBitmapDisplayer())
                  .bitmapConfig(Bitmap.Config.RGB_565)
                  .build();
        mList = list;
        mInflater = LayoutInflater.from(mContext);
    }
    
    /**
     * The reference is replaced before the base notify, because that call makes the list query
     * getCount and getView again, and both read mList.
     */
    public void notifyDataSetChanged(List<LotteryRecord> list){
    	mList = list;
    	this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public LotteryRecord getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order rather than the records
        // themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the LayoutParams on the layout's root in XML are
            // not applied.
            convertView = mInflater.inflate( R.layout.item_lottery, null);

            holder.mName = (TextView) convertView.findViewById(R.id.textview_name);
            holder.mItem = (TextView) convertView.findViewById(R.id.textview_item);
            holder.mTime = (TextView) convertView.findViewById(R.id.textview_time);
            holder.mState = (TextView) convertView.findViewById(R.id.textview_state);
            holder.mPhone = (TextView) convertView.findViewById(R.id.textview_phone);
            holder.mAddress = (TextView) convertView.findViewById(R.id.textview_address);
            holder.mPhoneLayout = (LinearLayout) convertView.findViewById(R.id.layout_phone);
            holder.mAddressLayout = (LinearLayout) convertView.findViewById(R.id.layout_address);
            holder.mNameLayout = (LinearLayout) convertView.findViewById(R.id.layout_name);
            holder.mBuyButton = (Button) convertView.findViewById(R.id.button_buy);
            // The listener is attached once per inflated row, not once per bind, and it learns
            // which record to act on from mPosition.
            holder.mBuyButton.setOnClickListener(holder);
            holder.mOrderLayout = (LinearLayout) convertView.findViewById(R.id.layout_order);
            holder.mOrderCode = (TextView) convertView.findViewById(R.id.textview_order_code);
            holder.mOrderState = (TextView) convertView.findViewById(R.id.textview_order_state);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LotteryRecord data = getItem(position);
        // A recycled row may now show a different record, so the position is refreshed on every
        // bind before any click can read it.
        holder.mPosition = position;
        holder.mName.setText( data.name);
        holder.mItem.setText(data.title);
        holder.mTime.setText(UITool.getDateTimeString(data.createTime));
        if (data.type == 3) {
        	holder.mState.setText(data.isReceive == 1 ? BOUGHT_TEXT : NOT_BUY_TEXT);
        } else {
        	holder.mState.setText(data.isReceive == 1 ? RECEIVED_TEXT : NOT_RECEIVE_TEXT);
        }
        
        boolean isOk = false;
        // 是否显示姓名
        isOk = !StringUtils.isEmpty(data.name);
		// Visibility is set in both branches because rows are recycled; otherwise a layout left
		// visible by the previous record would stay on screen. Text is written only when the field
		// is present, so a hidden view may keep stale text.
		holder.mNameLayout.setVisibility(isOk ? View.VISIBLE : View.GONE);
		if (isOk) { // 姓名
			holder.mName.setText(data.name);
		}

        // 是否显示电话
        isOk = !StringUtils.isEmpty( data.phone);
        holder.mPhoneLayout.setVisibility( isOk ? View.VISIBLE : View.GONE );
        if (isOk) { // 电话
            holder.mPhone.setText(data.phone);
        }

        // 是否显示地址
        isOk = !StringUtils.isEmpty( data.address);
        holder.mAddressLayout.setVisibility(isOk ? View.VISIBLE : View.GONE);
        if (isOk) { // 地址
            holder.mAddress.setText(data.address);
        }
        
        // The button is visible only when type is 3 and isReceive is 0.
        holder.mBuyButton.setVisibility(data.type == 3 && data.isReceive == 0 ? View.VISIBLE : View.GONE);

        // 订单
        isOk = data.isReceive == 1 && !TextUtils.isEmpty(data.orderCode);
        if(isOk) {
            holder.mOrderCode.setText(data.orderCode);
            holder.mOrderState.setText(Tools.getOrderState(data.orderState));
        }
        holder.mOrderLayout.setVisibility(isOk ? View.VISIBLE : View.GONE);

        return convertView;
    }

    /**
     * Fades in an image over 300 ms only the first time its URI finishes loading. The static
     * synchronized list is shared by every instance, so a URI already recorded is shown without
     * animation.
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
     * The class is non-static so that onClick can reach the adapter's getItem and mContext.
     */
    private class ViewHolder implements View.OnClickListener {

        public TextView mName;
        public TextView mItem;
        public TextView mTime;
        public TextView mState;
        public TextView mPhone;
        public TextView mAddress;
        public LinearLayout mPhoneLayout;
        public LinearLayout mAddressLayout;
        public LinearLayout mNameLayout;
        public Button mBuyButton;
        public LinearLayout mOrderLayout;
        public TextView mOrderCode;
        public TextView mOrderState;

        public int mPosition;

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.button_buy:
				LotteryRecord bean = getItem(mPosition);
				
				Intent intent = new Intent(mContext, ProductDetailActivity.class);
		        // The record id and the product id travel as extras named "lotteryRecordId" and
		        // "id".
		        intent.putExtra("lotteryRecordId", bean.id);
		        intent.putExtra("id", bean.productId);
				mContext.startActivity(intent);
				break;
			}
		}
    }
}
