/*
 * Fills a grid of market products from a list the adapter owns. updateData replaces the list, and
 * onCreateViewHolder inflates a cell and sizes its image. Each bind writes the name, the formatted
 * price and the limit-express badge, then starts an image load. Tapping a cell looks up the
 * product by its current adapter position and opens ProductActivity with the product's sku id and
 * market product id. The header and footer hooks return null or do nothing.
 */
package com.lanlenex.client.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.AreaDef;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.UltimateRecyclerViewHolderBase;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class MarketProductGridRecyclerAdapter extends UltimateViewAdapter<MarketProductGridRecyclerAdapter.ViewHolder> {
    /**
     * Used both to inflate cells and to start ProductActivity without any task flags, so it is
     * expected to be an Activity context.
     */
    protected Context mContext;

    protected List<MarketProduct> mList = new ArrayList<>();

    public MarketProductGridRecyclerAdapter(Context context) {
        mContext = context;
    }

    /**
     * The old rows are dropped even when the new data is empty, and the new elements are copied
     * into mList rather than the caller's list being kept.
     */
    public void updateData(List<MarketProduct> data) {
        mList.clear();

        if (CollectionTool.isEmpty(data)) {
            notifyDataSetChanged();
            return;
        }

        mList.addAll(data);

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_grid_recycler, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Done once when the cell is created, not on each bind, so rebinding a recycled cell does
        // not repeat it.
        UITool.setViewHeightLikeWidth(viewHolder.mImage);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    public MarketProduct getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and therefore shift whenever the list changes.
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
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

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


        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * A null product leaves the recycled cell showing its previous contents.
         */
        public void setData(MarketProduct product) {
            if (null == product) {
                return;
            }

            mName.setText(product.skuName);
            mPrice.setText(CurrencyTool.getDisplayPrice(product));
            setLimitExpress(product.area);

            ImageManager.getInstance().loadImage(mContext, product.imageUrl, mImage);
        }

        private void setLimitExpress(Integer area) {
            // The badge visibility is whatever AreaDef.isLimitTaiwan returns for the area, which
            // is an Integer and so may be null.
            UITool.showViewOrGone(mLimitExpress, AreaDef.isLimitTaiwan(area));
        }

        @OnClick(R.id.layout_parent)
        public void goProductDetail() {
            // The position is read at tap time, so a cell recycled onto another row opens that
            // row's product. NO_POSITION (-1) means the row is gone or not yet laid out, and it
            // would make getItem throw.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            MarketProduct product = getItem(position);
            if (null == product) {
                return;
            }

            Intent intent = new Intent(mContext, ProductActivity.class);
            intent.putExtra("id", product.skuId);
            intent.putExtra("marketProductId", product.id);
            mContext.startActivity(intent);
        }
    }
}
