/*
 * Lists products in an AdapterView and reuses row views through a ViewHolder stored as each row's
 * tag. updateData replaces the list contents and asks for a redraw. getView binds the product at a
 * position, and the holder writes that product's id into the parent layout's tag. A tap then reads
 * the id back and opens the product detail screen for it.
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
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.module.product.detail.ProductDetailActivity;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends BaseAdapter {

    private Context mContext;

    private List<Product> mList = new ArrayList<Product>();

    /**
     * A single listener is shared by the image downloads of all rows.
     */
    private ImageLoadingListener mImageLoadingListener;

    public ProductAdapter(Context context) {
        this.mContext = context;
        this.mImageLoadingListener = new ImageLoadingListenerBase();
    }

    /**
     * Items are copied into mList, so later changes to the caller's list do not show until the
     * next update. A null list clears the rows.
     */
    public void updateData(List<Product> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Product getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and tagged with its holder. A reused row gets its holder back from
        // the tag, so findViewById work happens once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main_product, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.setData(getItem(position));
        return convertView;
    }

    public class ViewHolder {

        @BindView(R.id.layout_parent) ViewGroup mLayout;
        @BindView(R.id.text_view_name) TextView mName;
        @BindView(R.id.text_view_price) TextView mPrice;
        @BindView(R.id.image_view_product) ImageView mImage;
        @BindView(R.id.image_view_limit_express) ImageView mLimitExpress;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void setData(Product data){
            if(data == null){
                return;
            }
            ImageManager.getInstance().downloadImage(data.imageUrl, mImage, mImageLoadingListener);
            mName.setText(data.skuName);
            mPrice.setText(UITool.getDisplayPrice(data));
            // The id is kept under the R.string.item_tag_id key. A recycled row overwrites it
            // here, so a tap always opens the product bound most recently.
            mLayout.setTag(R.string.item_tag_id, data.id);
            setArea(data.area);
        }

        private void setArea(Integer area) {
            // The badge is shown only when AreaDef.isLimitTaiwan(area) is true. Otherwise it is
            // set to gone.
            UITool.showViewOrGone(mLimitExpress, AreaDef.isLimitTaiwan(area));
        }

        @OnClick(R.id.layout_parent)
        public void goProduct(){
            Intent intent = new Intent(mContext, ProductDetailActivity.class);
            // The tag is cast to long and sent under the extra key "id". This relies on setData
            // having stored the product id before any tap.
            intent.putExtra("id", (long)mLayout.getTag(R.string.item_tag_id));
            mContext.startActivity(intent);
        }

    }



}
