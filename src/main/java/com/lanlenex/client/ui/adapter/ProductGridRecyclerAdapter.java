/*
 * Shows a list of Product items as grid cells with name, price, image and an area badge. Tapping a
 * cell opens ProductDetailActivity for that product. updateData replaces the whole list, and the
 * adapter then redraws everything. onBindViewHolder and goProduct both read through getItem, so a
 * tap resolves against the same list the cell was drawn from. The header and footer hooks return
 * null or do nothing, so only plain item cells are created.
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
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.AreaDef;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.UltimateRecyclerViewHolderBase;
import com.lanlenex.client.ui.module.product.detail.ProductDetailActivity;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductGridRecyclerAdapter extends UltimateViewAdapter<ProductGridRecyclerAdapter.ViewHolder>{


    /**
     * Used both to inflate cells and to start the detail activity from a tap.
     */
    private Context mContext;
    /**
     * Created once and never reassigned. updateData clears and refills it in place.
     */
    private List<Product> mList;

    public ProductGridRecyclerAdapter(Context context){
        mList = new ArrayList<>();
        mContext = context;
    }

    /**
     * Replaces the contents and does not append. For example, calling it with null or an empty
     * list after 10 items leaves 0 items, and the grid redraws empty.
     */
    public void updateData(List<Product> productList){

        mList.clear();

        if(!CollectionTool.isEmpty(productList)){
            mList.addAll(productList);
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so a product's id changes whenever updateData shifts the list.
        return position;
    }

    @Override
    public ViewHolder newFooterHolder(View view) {
        // No footer holder is supplied.
        return null;
    }

    @Override
    public ViewHolder newHeaderHolder(View view) {
        // No header holder is supplied.
        return null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {

        // Passing false uses the parent for layout params but leaves attaching the view to the
        // RecyclerView.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_product_grid_recycler, parent, false);

        ViewHolder vh = new ViewHolder(v);

        // Runs once per created holder, not on each bind, so recycled cells keep the sizing
        // applied here.
        UITool.setViewHeightLikeWidth(vh.mImage);

        return vh;
    }

    @Override
    public int getAdapterItemCount() {
        // Counts data items only, with no header or footer rows.
        return mList.size();
    }

    @Override
    public long generateHeaderId(int position) {
        // Every item reports header id 0.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * An out-of-range position throws IndexOutOfBoundsException from the ArrayList.
     */
    public Product getItem(int position){
        return mList.get(position);
    }

    /**
     * An inner class, not static, so the holder can call the adapter's getItem and use mContext.
     */
    public class ViewHolder extends UltimateRecyclerViewHolderBase{

        @BindView(R.id.text_view_name)
        TextView mName;

        @BindView(R.id.text_view_price)
        TextView mPrice;

        @BindView(R.id.image_view_product)
        ImageView mImage;

        @BindView(R.id.image_view_limit_express)
        ImageView mLimitExpress;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * A null product leaves every view showing whatever the recycled holder last displayed.
         */
        public void setData(Product product){

            if (product != null){
                setName(product.skuName);
                setImage(product.imageUrl);
                setPrice(product);
                setLimitExpress(product.area);
            }
        }
        private void setLimitExpress(Integer area) {
            // The badge is shown only when AreaDef.isLimitTaiwan accepts the area, which may be a
            // null Integer. Otherwise it is set to gone.
            UITool.showViewOrGone(mLimitExpress, AreaDef.isLimitTaiwan(area));
        }
        private void setName(String name){
            mName.setText(name);
        }
        private void setPrice(Product product){

            String price = UITool.getDisplayPrice(product);

            mPrice.setText(price);
        }
        private void setImage(String imageUrl){

            ImageManager.getInstance().downloadImage(imageUrl, mImage);
        }

        /**
         * getAdapterPosition returns NO_POSITION while the holder is being removed or a full data
         * change is waiting for layout. The guard avoids reading a stale index.
         */
        @OnClick(R.id.layout_parent)
        public void goProduct(){

            int position = getAdapterPosition();

            if(position == RecyclerView.NO_POSITION){
                return;
            }

            Product product = getItem(position);

            if(product != null){

                Intent intent = new Intent(mContext, ProductDetailActivity.class);

                // The detail screen receives the product id under the key "id".
                intent.putExtra("id", product.id);

                mContext.startActivity(intent);
            }
        }
    }
}
