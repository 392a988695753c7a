/*
 * Shows Product items as list rows with name, price, image and an area badge. Tapping a row opens
 * ProductDetailActivity for that product. updateData replaces the whole list and redraws all rows.
 * Binding and click handling both go through getItem, so a tap resolves against the list the row
 * was drawn from. Header and footer hooks return null or are empty, so only item rows are created.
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

public class ProductRecyclerAdapter extends UltimateViewAdapter<ProductRecyclerAdapter.ViewHolder> {

    /**
     * Serves both inflation and starting the detail activity.
     */
    private Context mContext;
    /**
     * Created once and refilled in place, never reassigned.
     */
    private List<Product> mList;

    public ProductRecyclerAdapter(Context context) {
        mList = new ArrayList<>();
        mContext = context;
    }

    /**
     * Replace semantics: the old items are always cleared. For example, passing null after 5 items
     * leaves 0 items, and the list redraws empty.
     */
    public void updateData(List<Product> productList) {

        mList.clear();

        if (!CollectionTool.isEmpty(productList)) {
            mList.addAll(productList);
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.setData(getItem(position));
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable when updateData shifts items.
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
        // The row is inflated against the parent for layout params without attaching it. Unlike
        // the grid adapter, the image size is left as the layout defines it.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_product, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public int getAdapterItemCount() {
        // Counts data items only.
        return mList.size();
    }

    @Override
    public long generateHeaderId(int position) {
        // All items share header id 0.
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
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public Product getItem(int position) {
        return mList.get(position);
    }

    /**
     * Inner, not static, so it can reach getItem and mContext on the enclosing adapter.
     */
    public class ViewHolder extends UltimateRecyclerViewHolderBase {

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
         * A null product leaves a recycled row showing its previous content.
         */
        public void setData(Product product) {
            if (product != null) {
                setName(product.skuName);
                setImage(product.imageUrl);
                setPrice(product);
                setLimitExpress(product.area);
            }
        }

        private void setLimitExpress(Integer area) {
            // The badge is visible only when AreaDef.isLimitTaiwan accepts the area, which may be
            // null. Otherwise it is gone.
            UITool.showViewOrGone(mLimitExpress, AreaDef.isLimitTaiwan(area));
        }

        private void setName(String name) {
            mName.setText(name);
        }

        private void setPrice(Product product) {

            String price = UITool.getDisplayPrice(product);

            mPrice.setText(price);
        }

        private void setImage(String imageUrl) {

            ImageManager.getInstance().downloadImage(imageUrl, mImage);
        }

        @OnClick(R.id.layout_item)
        public void goProduct() {

            // NO_POSITION arrives while the row is being removed or a full refresh is waiting for
            // layout. Returning early avoids a wrong or out-of-range lookup.
            int position = getAdapterPosition();

            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            Product product = getItem(position);

            if (product != null) {

                Intent intent = new Intent(mContext, ProductDetailActivity.class);

                // The product id is passed to the detail screen under the key "id".
                intent.putExtra("id", product.id);

                mContext.startActivity(intent);
            }
        }
    }

}
