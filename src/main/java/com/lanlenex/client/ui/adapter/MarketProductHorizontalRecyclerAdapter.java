/*
 * Shows market products in a horizontal strip, with an optional second-kill mode fixed at
 * construction that changes how each cell is decorated. updateData copies rows into the adapter's
 * own list. Each inner ViewHolder binds the name, price, stock tag, sold-out label, watermark and
 * limit-express badge from one MarketProduct, reading mIsSecondKill and mContext from the adapter.
 * Tapping a cell finds the product by its current position and opens ProductActivity with its sku
 * id and market product id.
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

import org.jetbrains.annotations.NotNull;

public class MarketProductHorizontalRecyclerAdapter extends UltimateViewAdapter<MarketProductHorizontalRecyclerAdapter.ViewHolder> {
    protected Context mContext;
    /**
     * Fixed for the adapter's lifetime. When true, the limit-express badge is always hidden and
     * the low-stock tag can appear; when false, the tag is always hidden.
     */
    private boolean mIsSecondKill;

    private List<MarketProduct> mList = new ArrayList<>();

    public MarketProductHorizontalRecyclerAdapter(Context context, boolean isSecondKill) {
        mContext = context;
        mIsSecondKill = isSecondKill;
    }

    /**
     * Clears before copying, so passing an empty list removes all cells; the refresh runs on both
     * paths.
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_product_recycler_horizontal, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Sized once at creation, not on each bind.
        UITool.setViewHeightLikeWidth(viewHolder.mImage);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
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

        @BindView(R.id.text_view_tag)
        TextView mTag;

        @BindView(R.id.text_view_price)
        TextView mPrice;

        @BindView(R.id.product_sold_out)
        TextView soldOut;

        @BindView(R.id.image_view_product)
        ImageView mImage;

        @BindView(R.id.image_view_limit_express)
        ImageView mLimitExpress;

        @BindView(R.id.waterMark)
        ImageView mWaterMark;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(MarketProduct product) {
            if (null == product) {
                return;
            }

            mName.setText(product.skuName);
            mPrice.setText(CurrencyTool.getDisplayPrice(product));
            setLimitExpress(product.area);
            // The sold-out label depends only on stock being 0, whatever the mode, while the tag
            // also needs second-kill mode. With second-kill on and a stock of 0, both can show.
            setTag(product.stock);
            setWaterMark();
            UITool.showViewOrGone(soldOut, product.stock == 0);

            ImageManager.getInstance().loadImage(mContext, product.imageUrl, mImage);
        }

        private void setLimitExpress(Integer area) {
            UITool.showViewOrGone(mLimitExpress, !mIsSecondKill && AreaDef.isLimitTaiwan(area));
        }

        private void setWaterMark(){
            // Called on every bind with true, so the watermark's visibility does not depend on the
            // product.
            UITool.showViewOrGone(mWaterMark,true);
        }


        // Stock tag is only shown for second-kill items with low stock
        private void setTag(int stock) {
            // Worked cases with mIsSecondKill true: a stock of 3 shows last_count_format filled
            // with 3, and a stock of 0 or below shows the sold_out text. A stock of 6 hides the
            // tag and returns before setting any text, so the hidden view keeps its older text.
            boolean show = mIsSecondKill && stock <= 5;
            UITool.showViewOrGone(mTag, show);
            if (!show) {
                return;
            }

            // String.format uses the default locale, so the number's formatting follows the device
            // settings.
            String text = stock <= 0
                    ? mContext.getString(R.string.sold_out)
                    : String.format(mContext.getString(R.string.last_count_format), stock);
            mTag.setText(text);
        }

        @OnClick(R.id.layout_parent)
        public void goProductDetail() {
            // The position is read at tap time; NO_POSITION (-1) means the row is being removed or
            // is not yet laid out, and it would make getItem throw.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            MarketProduct product = getItem(position);
            if (null == product) {
                return;
            }

            // The sku id travels under "id" and the market product id under "marketProductId", the
            // same keys the grid adapter sends.
            Intent intent = new Intent(mContext, ProductActivity.class);
            intent.putExtra("id", product.skuId);
            intent.putExtra("marketProductId", product.id);
            mContext.startActivity(intent);
        }

    }
}
