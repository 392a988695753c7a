/*
 * Shows one mixed list in a RecyclerView: all shops first, then all products. Two public lists
 * hold the data. Every position below the shop count is a shop, and the rest are products offset
 * by that count. getEnumFromPosition, onBindViewHolder and ProductDataBinder.getItem all rely on
 * this split. The constructor registers one DataBinder per type under a SearchType key; each
 * binder inflates its item layout and fills a holder. Tapping an item opens the shop or product
 * detail screen with that item's id.
 */
package com.lanlenex.client.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.AreaDef;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.vender.Vender;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.module.product.detail.ProductDetailActivity;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.multiViewTypes.DataBinder;

import java.util.ArrayList;
import java.util.List;

public class ProductAndShopRecyclerAdapter extends UltimateDifferentViewTypeAdapter {

    /**
     * Used to inflate item layouts and, through the non-static holders, to start the detail
     * screens.
     */
    private Context mContext;
    private DataBinder mShopDataBinder;
    private DataBinder mProductDataBinder;
    /**
     * Read directly by both binders; its size is the position where products begin.
     */
    public List<Vender> mShopList = new ArrayList<>();
    public List<Product> mProductList = new ArrayList<>();

    /**
     * Both binders are registered here, so getEnumFromPosition can read mShopDataBinder from the
     * first bind onward.
     */
    public ProductAndShopRecyclerAdapter(Context context) {
        mContext = context;
        initShopDataBinder();
        initProductDataBinder();
    }

    /**
     * Empties both lists without notifying the RecyclerView, so a notify call is needed afterwards
     * for the screen to change.
     */
    public void clearData() {
        mShopList.clear();
        mProductList.clear();
    }

    /**
     * Appends to the end of the shops, which shifts every product position by the number of shops
     * added. Input that CollectionTool.isEmpty rejects is skipped. No notify call is made.
     */
    public void addShop(List<Vender> list) {
        if (!CollectionTool.isEmpty(list)) {
            mShopList.addAll(list);
        }
    }

    /**
     * Products are appended after the existing ones, so shop positions stay the same. No notify
     * call is made.
     */
    public void addProduct(List<Product> list) {
        if (!CollectionTool.isEmpty(list)) {
            mProductList.addAll(list);
        }
    }

    private void initShopDataBinder() {
        mShopDataBinder = new ShopDataBinder(this);
        putBinder(SearchType.SHOP, mShopDataBinder);
    }

    private void initProductDataBinder() {
        mProductDataBinder = new ProductDataBinder(this);
        putBinder(SearchType.PRODUCT, mProductDataBinder);
    }

    /**
     * With 3 shops and 2 products, positions 0–2 give SHOP and positions 3–4 give PRODUCT. With no
     * shops, every position is PRODUCT.
     */
    @Override
    public Enum getEnumFromPosition(int position) {
        return position < mShopDataBinder.getItemCount() ? SearchType.SHOP : SearchType.PRODUCT;
    }

    /**
     * View type 0 is SHOP's ordinal; every other value, including 1, is read as PRODUCT.
     */
    @Override
    public Enum getEnumFromOrdinal(int viewType) {
        return viewType == 0 ? SearchType.SHOP : SearchType.PRODUCT;
    }

    @Override
    public RecyclerView.ViewHolder newFooterHolder(View view) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder newHeaderHolder(View view) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return null;
    }

    /**
     * The total spans both lists, matching the split used in getEnumFromPosition.
     */
    @Override
    public int getAdapterItemCount() {
        return mShopList.size() + mProductList.size();
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    /**
     * Picks a binder by the position's type and passes the raw adapter position; the product
     * binder subtracts the shop count itself.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UltimateRecyclerviewViewHolder vh = (UltimateRecyclerviewViewHolder) holder;
        // A null holder casts to null and is skipped without binding.
        if (vh == null) {
            return;
        }
        if (getEnumFromPosition(position) == SearchType.SHOP) {
            mShopDataBinder.bindViewHolder(vh, position);
        } else {
            mProductDataBinder.bindViewHolder(vh, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Keys for the two binders. The declared order makes SHOP ordinal 0 and PRODUCT ordinal 1,
     * which getEnumFromOrdinal relies on.
     */
    public enum SearchType {
        SHOP, PRODUCT
    }

    /**
     * Non-static so goShop can use the adapter's mContext.
     */
    public class ShopViewHolder extends UltimateRecyclerviewViewHolder {

        @BindView(R.id.progress_bar_star)
        ProgressBar mStarBar;
        @BindView(R.id.image_view_shop)
        ImageView mImage;
        @BindView(R.id.text_view_name)
        TextView mNameText;
        @BindView(R.id.text_view_comment)
        TextView mCommentText;
        @BindView(R.id.text_view_recomment)
        TextView mRecommendText;
        @BindView(R.id.text_view_distance)
        TextView mDistanceText;
        @BindView(R.id.text_view_city)
        TextView mCityText;

        /**
         * Last shop bound, read by goShop. It is stored even when null, so a click then opens
         * nothing instead of a stale shop.
         */
        private Vender mData;

        /**
         * Format strings are read once per holder in the constructor rather than on every bind.
         */
        private String mCommentTextFormat;
        private String mKmTextFormat;

        public ShopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mCommentTextFormat = ResourceTool.getString(R.string.comment_count_format);
            mKmTextFormat = ResourceTool.getString(R.string.km_format);
        }

        public void setData(Vender data) {
            mData = data;
            // Null data leaves the previous item's text and image on screen.
            if (data == null) return;
            mNameText.setText(data.name);
            mCommentText.setText(String.format(mCommentTextFormat, data.commentCnt));
            mRecommendText.setText(data.promo);
            mCityText.setText(data.city);
            // A distance of exactly 0 hides the distance view instead of showing a zero value.
            boolean hasDistance = data.distance != 0;
            UITool.showViewOrGone(mDistanceText, hasDistance);
            if (hasDistance) {
                mDistanceText.setText(String.format(mKmTextFormat, data.distance));
            }
            // Progress is ten times totalStore; for example, a totalStore of 4 sets progress to
            // 40.
            mStarBar.setProgress(data.totalStore * 10);
            ImageManager.getInstance().downloadImage(data.images, mImage);

        }

        /**
         * Starts ShopDetailAct with the shop's orgId under the "id" extra, and does nothing before
         * data is bound.
         */
        @OnClick(R.id.layout_shop_item)
        public void goShop() {
            if (mData == null) return;
            Intent intent = new Intent(mContext, ShopDetailAct.class);
            intent.putExtra("id", mData.orgId);
            mContext.startActivity(intent);
        }
    }

    /**
     * Serves product positions, which come after all shop positions.
     */
    public class ProductDataBinder extends DataBinder<ProductRecyclerViewHolder> {

        public ProductDataBinder(UltimateDifferentViewTypeAdapter dataBindAdapter) {
            super(dataBindAdapter);
        }

        @Override
        public ProductRecyclerViewHolder newViewHolder(ViewGroup parent) {
            // Passing false for attachToRoot lets the RecyclerView add the view itself while the
            // parent's layout params still apply.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_product, parent, false);
            return new ProductRecyclerViewHolder(view);
        }

        @Override
        public void bindViewHolder(ProductRecyclerViewHolder holder, int position) {
            Product item = getItem(position);
            holder.setData(item);
        }

        @Override
        public int getItemCount() {
            return mProductList.size();
        }

        /**
         * Turns an adapter position into a product index. With 3 shops, position 3 reads product 0
         * and position 5 reads product 2.
         */
        public Product getItem(int position) {
            return mProductList.get(position - mShopList.size());
        }
    }

    /**
     * Serves shop positions, which start at 0, so its getItem needs no offset.
     */
    public class ShopDataBinder extends DataBinder<ShopViewHolder> {

        public ShopDataBinder(UltimateDifferentViewTypeAdapter dataBindAdapter) {
            super(dataBindAdapter);
        }

        @Override
        public ShopViewHolder newViewHolder(ViewGroup parent) {
            // Inflated without attaching, for the same reason as the product layout.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop, parent, false);
            return new ShopViewHolder(view);
        }

        @Override
        public void bindViewHolder(ShopViewHolder holder, int position) {
            Vender item = getItem(position);
            holder.setData(item);
        }

        @Override
        public int getItemCount() {
            return mShopList.size();
        }

        public Vender getItem(int position) {
            return mShopList.get(position);
        }
    }

    public class ProductRecyclerViewHolder extends UltimateRecyclerviewViewHolder {

        /**
         * Last product bound; goProduct reads it, and it stays null until setData runs.
         */
        private Product mData;

        @BindView(R.id.image_view_product)
        ImageView mImage;
        @BindView(R.id.text_view_name)
        TextView mNameText;
        @BindView(R.id.text_view_stock)
        TextView mStockText;
        @BindView(R.id.text_view_description)
        TextView mDescriptionText;
        @BindView(R.id.text_view_price)
        TextView mPriceText;
        @BindView(R.id.image_view_limit_express)
        ImageView mLimitExpress;

        public ProductRecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(Product data) {
            mData = data;
            // Null data keeps the previous item's values on screen.
            if (data != null) {
                setName(data.skuName);
                setDescription(data.ingredient);
                setLimitExpress(data.area);
                setStock(data.stock);
                setPrice(data);
                setImage(data.imageUrl);
            }
        }

        private void setName(String name) {
            mNameText.setText(name);
        }

        private void setDescription(String description) {
            mDescriptionText.setText(description);
        }

        /**
         * Shows or hides the limit icon based on AreaDef.isLimitTaiwan for the product's area
         * code.
         */
        private void setLimitExpress(Integer area) {
            UITool.showViewOrGone(mLimitExpress, AreaDef.isLimitTaiwan(area));
        }

        /**
         * The whole product is passed because UITool.getDisplayPrice chooses which price text to
         * show.
         */
        private void setPrice(Product data) {
            String price = UITool.getDisplayPrice(data);
            mPriceText.setText(price);
        }

        private void setStock(int stock) {
            // The label is fetched on every bind and the count is concatenated directly after it,
            // so a stock of 12 shows the label immediately followed by "12".
            String countTitle = ResourceTool.getString(R.string.product_counts);
            mStockText.setText(countTitle + stock);
        }

        private void setImage(String url) {
            ImageManager.getInstance().downloadImage(url, mImage);
        }

        /**
         * Starts ProductDetailActivity with the product id under the "id" extra, and is ignored
         * until data is bound.
         */
        @OnClick(R.id.layout_item)
        public void goProduct() {
            if (mData != null) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("id", mData.id);
                mContext.startActivity(intent);
            }
        }
    }

}
