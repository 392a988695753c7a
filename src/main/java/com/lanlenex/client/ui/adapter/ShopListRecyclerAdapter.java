/*
 * Feeds a RecyclerView with shops. Each row shows the shop's name and up to three product images,
 * with the first image twice as wide as the other two. updateData replaces the held list and
 * refreshes the view, and onBindViewHolder hands the shop at a position to its holder. The holder
 * hides the product area when the shop has no products and downloads an image for each product
 * that exists. Tapping an image maps the holder's current adapter position back to its shop and
 * opens the product detail screen for that product. The header and footer hooks return null or do
 * nothing.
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
import butterknife.BindViews;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ImageLoadingListenerBase;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.product.ShopProduct;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.UltimateRecyclerViewHolderBase;
import com.lanlenex.client.ui.module.product.detail.ProductDetailActivity;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class ShopListRecyclerAdapter extends UltimateViewAdapter<ShopListRecyclerAdapter.ViewHolder> {
    /**
     * Owned by the adapter: updateData copies the caller's elements in with addAll, so later
     * changes to the caller's list do not reach this one until the next updateData.
     */
    private List<Shop> mList = new ArrayList<>();
    private Context mContext;
    /**
     * One listener instance is shared by every image download in all holders.
     */
    private ImageLoadingListener mImageLoadingListener;

    public ShopListRecyclerAdapter(Context context) {
        mContext = context;
        mImageLoadingListener = new ImageLoadingListenerBase();
    }

    public void updateData(List<Shop> list){
        // Clearing first means that a list CollectionTool reports as empty leaves the adapter with
        // no rows instead of the old ones.
        mList.clear();
        if(!CollectionTool.isEmpty(list)){
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_list,parent,false);
        return new ViewHolder(view);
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
    public int getAdapterItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
     holder.setShop(getItem(position));
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    /**
     * List.get throws IndexOutOfBoundsException for a position outside 0 to size-1.
     */
    public Shop getItem(int position){
        return mList.get(position);
    }

    /**
     * The class is non-static so that it can use the adapter's mContext, mImageLoadingListener and
     * getItem.
     */
    public class ViewHolder extends UltimateRecyclerViewHolderBase{
        @BindView(R.id.text_view_name)
        TextView mNameText;

        @BindView(R.id.layout_product)
        ViewGroup mProductLayout;

        @BindViews({R.id.image_view_product_one,R.id.image_view_product_two,R.id.image_view_product_three})
        ImageView[] mProductImages;

        public ViewHolder(View itemView){
            super(itemView);

            // initView reads mProductImages, so the array must already be filled by the time
            // super(itemView) returns.
            initView();
        }

        private void initView(){
            //設置三個產品ImageView大小
            int totalScreen = UITool.getScreenWidthPixels()-(int)UITool.convertDpToPixel(28,mContext);
            // The available width is split into six units, with integer division. For a 1080 px
            // screen where 28 dp comes to 84 px, the unit is 996/6 = 166 px. That makes the first
            // image 332 px square and the other two 166 px each.
            int baseProductImgWidth = totalScreen/6;

            for(int i = 0;i<mProductImages.length;i++) {
                ViewGroup.LayoutParams layoutParams = mProductImages[i].getLayoutParams();
                // Only index 0 gets two units, which gives 2 + 1 + 1 = 4 of the 6 units.
                int productImgSize = i==0?baseProductImgWidth*2: baseProductImgWidth;
                layoutParams.width = productImgSize;
                layoutParams.height = productImgSize;

                mProductImages[i].setLayoutParams(layoutParams);
            }
        }

        public void setShop(Shop data){
            // A null shop returns before any view is changed.
            if(data==null) return;

            setName(data.orgName);
            List<ShopProduct> shopProducts = data.products;
            boolean isEmpty = CollectionTool.isEmpty(shopProducts);

            // The product block is hidden when the shop has no products, and the loop below is
            // skipped.
            UITool.showViewOrGone(mProductLayout,!isEmpty);

            if(isEmpty) return;

            // The fixed count of 3 matches the three bound images, so products after the third are
            // never shown. With two products, images 0 and 1 are loaded and image 2 is passed
            // false.
            for(int i = 0;i<3;i++) {

                boolean productExist = shopProducts.size() > i;

                UITool.showView(mProductImages[i], productExist);

                if(!productExist) continue;

                ShopProduct shopProduct =  shopProducts.get(i);

                ImageManager
                        .getInstance()
                        .downloadImage(shopProduct.imageUrl,mProductImages[i],mImageLoadingListener);
            }
        }

        private void setName(String name){
            mNameText.setText(name);
        }

        @OnClick(R.id.image_view_product_one)
        public void goFirstProduct(){
            goProduct(0);
        }
        @OnClick(R.id.image_view_product_two)
        public void goSecondProduct(){
            goProduct(1);
        }
        @OnClick(R.id.image_view_product_three)
        public void goThirdProduct(){
            goProduct(2);
        }

        /**
         * The position is read when the click happens, so a row that has moved since binding still
         * opens the right shop. NO_POSITION, and an index past the shop's product count, both
         * return without opening anything.
         */
        public void goProduct(int index){
            int position = getAdapterPosition();
            if(position == RecyclerView.NO_POSITION) return;
            Shop shop = getItem(position);
            if(shop==null || CollectionTool.isEmpty(shop.products) ||  shop.products.size()<=index) return;

            Intent intent = new Intent(mContext,ProductDetailActivity.class);
            // The detail screen receives the product id under the key "id".
            intent.putExtra("id",shop.products.get(index).productId);
            mContext.startActivity(intent);
        }

    }

}
