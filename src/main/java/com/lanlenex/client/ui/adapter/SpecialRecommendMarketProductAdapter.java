/*
 * Shows a list of market products as recommendation cards in an UltimateRecyclerView and opens the
 * product detail screen when a card is tapped. updateData replaces the backing list and refreshes
 * the view. onCreateViewHolder inflates each card, and onBindViewHolder passes getItem(position)
 * to the holder's setData. goProduct reads the item back by adapter position to build the detail
 * Intent. Headers and footers are not supported, since their holder factories return null.
 */
package com.lanlenex.client.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ImageLoadingListenerBase;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.AreaDef;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.UltimateRecyclerViewHolderBase;
import com.lanlenex.client.ui.module.product.detail.ProductDetailActivity;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class SpecialRecommendMarketProductAdapter extends UltimateViewAdapter<SpecialRecommendMarketProductAdapter.ViewHolder> {

    private Context mContext;

    /**
     * A single listener instance, shared by the image download of every holder.
     */
    private ImageLoadingListener mImageLoadingListener;

    /**
     * The list is cleared and refilled in place by updateData, so it is never null.
     */
    private List<MarketProduct> mList = new ArrayList<>();

    public SpecialRecommendMarketProductAdapter(Context context) {
        mContext = context;
        mImageLoadingListener = new ImageLoadingListenerBase();
    }

    /**
     * The list is cleared before adding, so a null or empty argument leaves an empty list instead
     * of stale items. For example, updating with 3 items after 5 shows only the 3.
     */
    public void updateData(List<MarketProduct> dataList) {
        mList.clear();
        if (!CollectionTool.isEmpty(dataList)) {
            mList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    /**
     * Ids equal positions, so an item's id changes when updateData reorders or shrinks the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public ViewHolder newFooterHolder(View view) {
        return null;
    }

    @Override
    public ViewHolder newHeaderHolder(View view) {
        return null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing attachToRoot as false lets the RecyclerView attach the card itself while the
        // parent still supplies layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_special_recommend_product, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public int getAdapterItemCount() {
        // Counts only the products in mList.
        return mList.size();
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public class ViewHolder extends UltimateRecyclerViewHolderBase {

        @BindView(R.id.text_view_name)
        TextView mName;

        @BindView(R.id.text_view_price)
        TextView mPrice;

        @BindView(R.id.image_view_product)
        ImageView mImage;

        @BindView(R.id.image_view_limit_express)
        ImageView mLimitExpress;

        public ViewHolder(View view) {
            super(view);
        }

        public void setData(MarketProduct data) {

            // A null product leaves a recycled card showing its previous contents.
            if(data != null) {
                ImageManager.getInstance().downloadImage(data.imageUrl, mImage, mImageLoadingListener);
                mName.setText(data.skuName);
                mPrice.setText(UITool.getDisplayPrice(data));
                setLimitExpress(data.area);
            }

        }

        /**
         * The badge is visible only when AreaDef.isLimitTaiwan accepts the product's area, and it
         * is set to gone otherwise. The area is passed as a possibly null Integer.
         */
        private void setLimitExpress(Integer area) {
            boolean isShow = AreaDef.isLimitTaiwan(area);
            UITool.showViewOrGone(mLimitExpress, isShow);
        }

        @OnClick(R.id.layout_parent)
        public void goProduct() {
            int position = getAdapterPosition();
            // With no position, for example while the holder is being removed, the tap is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            MarketProduct product = getItem(position);
            if (product != null) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                // The detail screen receives the SKU id under "id" and the market product's own id
                // under "marketProductId".
                intent.putExtra("id", product.skuId);
                intent.putExtra("marketProductId", product.id);
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside mList.
     */
    public MarketProduct getItem(int position) {
        return mList.get(position);
    }
}
