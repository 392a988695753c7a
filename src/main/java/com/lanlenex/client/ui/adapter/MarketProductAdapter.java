/*
 * Lists MarketProduct items through a BaseAdapter for list and grid style views. The adapter uses
 * the list passed to its constructor directly, and updateData clears and refills that same list,
 * so the caller's list changes with it. getView inflates item_main_product only when there is no
 * row to recycle. It then builds a ViewHolder (whose constructor runs ButterKnife.bind), keeps it
 * as the row's tag, and on every call rebinds it with the item and its position. A tap looks the
 * item up again by the stored position and opens ProductDetailActivity with the item's sku id and
 * market product id.
 */
package com.lanlenex.client.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ImageLoadingListenerBase;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.AreaDef;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.module.product.detail.ProductDetailActivity;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class MarketProductAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private Context mContext;
    /**
     * This list is shared with the caller. It must be non-null and support clear and addAll, since
     * updateData changes it in place.
     */
    private List<MarketProduct> mList;
    private ImageLoadingListener mImageLoadingListener;

    public MarketProductAdapter(List<MarketProduct> list, Context context){
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(mContext);

        // One listener instance serves every image load in every row.
        mImageLoadingListener = new ImageLoadingListenerBase();
    }

    /**
     * Replaces the contents, unlike the recycler adapters, which append. A null or empty list
     * leaves zero rows and still triggers a refresh.
     */
    public void updateData(List<MarketProduct> list){
        mList.clear();
        if(!CollectionTool.isEmpty(list)) mList.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public MarketProduct getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across updates.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // Inflating with a null parent means the layout params of the row's root are not
            // resolved against the list.
            convertView = mInflater.inflate(R.layout.item_main_product, null);

            holder = new ViewHolder(convertView);
            // The holder goes into the tag so recycled rows skip both inflation and view lookup.
            convertView.setTag(holder);
        } else{
            holder = (ViewHolder)convertView.getTag();
        }

        // The position is passed along because the click handler finds its item by index, not by a
        // stored reference.
        holder.setData(getItem(position), position);

        return convertView;
    }

    public class ViewHolder{

        @BindView(R.id.text_view_name)
        TextView mName;

        @BindView(R.id.text_view_price)
        TextView mPrice;

        @BindView(R.id.image_view_product)
        ImageView mImage;

        @BindView(R.id.image_view_limit_express)
        ImageView mLimitExpress;

        /**
         * This is the row index of the last bind. goProduct uses it to fetch the item.
         */
        private int mPosition;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }

        public void setData(MarketProduct data, int position){
            // The position is recorded before the null check, so it always matches the row, even
            // for a null item.
            setPosition(position);

            if(data == null) return;

            ImageManager.getInstance().downloadImage(
                    data.imageUrl, mImage, mImageLoadingListener);
            mName.setText(data.skuName);

            mPrice.setText(UITool.getDisplayPrice(data));

            setLimitExpress(data.area);
        }

        /**
         * 是否為限時免運地區
         */
        private void setLimitExpress(Integer area) {
            // The badge shows only when AreaDef.isLimitTaiwan returns true for the item's area,
            // and is GONE otherwise.
            UITool.showViewOrGone(mLimitExpress, AreaDef.isLimitTaiwan(area));
        }

        public void setPosition(int position){
            mPosition = position;
        }

        @OnClick(R.id.layout_parent)
        public void goProduct(){

            // The item is read from the list at click time, so the tap reflects the current
            // contents at that index.
            MarketProduct data = MarketProductAdapter.this.getItem(mPosition);
            if(data == null) return;

            //直接到商品內頁
            Intent intent = new Intent(mContext, ProductDetailActivity.class);
            // The receiving screen gets "id" from skuId and "marketProductId" from the item's own
            // id.
            intent.putExtra("id", data.skuId);
            intent.putExtra("marketProductId", data.id);
            mContext.startActivity(intent);
        }
    }

}
