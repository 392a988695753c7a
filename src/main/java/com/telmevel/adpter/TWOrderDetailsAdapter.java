/*
 * Lists the items of an order with name, quantity, price, SKU value and first picture, and opens a
 * goods details screen when a picture is tapped. Each row's ViewHolder also serves as the click
 * listener for its image. The product id travels from getView to onClick in the image view's tag.
 * isTuan, fixed at construction, picks which details screen opens and which extra key carries the
 * id.
 */
package com.telmevel.adpter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.bean.TWOrderListItemsBean;
import com.telmevel.e_carry.R;
import com.telmevel.shop.TWGoodsDetailsAct;
import com.telmevel.tw.app.App;
import com.telmevel.two.shops.TwoTWGoodsDetailsAct;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;

public class TWOrderDetailsAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private DisplayImageOptions options;
    /**
     * A value of 1 sends picture taps to TwoTWGoodsDetailsAct; any other value sends them to
     * TWGoodsDetailsAct.
     */
    private int isTuan;
    private Context context;
    private ArrayList<TWOrderListItemsBean> beans;

    public TWOrderDetailsAdapter(Context context, ArrayList<TWOrderListItemsBean> beans, int isTuan) {
        this.isTuan = isTuan;
        this.context = context;
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.good_img)
                .showImageForEmptyUri(R.drawable.good_img).showImageOnFail(R.drawable.good_img)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer()).bitmapConfig(Bitmap.Config.RGB_565).build();
        layoutInflater = LayoutInflater.from(context);
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.tw_order_list_item, null);
            viewHolder.name = (TextView) convertView.findViewById(R.id.tw_order_details_goods_name);
            viewHolder.count = (TextView) convertView.findViewById(R.id.tw_order_details_count);
            viewHolder.img = (ImageView) convertView.findViewById(R.id.tw_order_details_goods_img);
            viewHolder.skuName = (TextView) convertView.findViewById(R.id.tw_order_details_sku_name);
            viewHolder.price = (TextView) convertView.findViewById(R.id.tw_order_details_price);
            viewHolder.skuText = (TextView) convertView.findViewById(R.id.tw_order_details_sku_name_text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TWOrderListItemsBean bean = (TWOrderListItemsBean) getItem(position);
        // Set again on every bind, so a recycled image view always carries the product id of its
        // current row.
        viewHolder.img.setTag(bean.productId);
        viewHolder.img.setOnClickListener(viewHolder);
        viewHolder.name.setText(bean.productName);
        // For example, quantity 2 shows "×2".
        viewHolder.count.setText("×" + bean.quantity);
        // The currency label is followed by the price and then the second price in parentheses.
        // For example, price 500 and priceRMB 110 show the label, then 500(110).
        viewHolder.price.setText("台币" + bean.price + "(" + bean.priceRMB + ")");
        viewHolder.skuName.setText(bean.skuValue);
        // skuValue must be non-null because equals is called on it. An empty value hides the SKU
        // caption, while the value view still receives the empty text.
        if (bean.skuValue.equals("")) {
            viewHolder.skuText.setVisibility(View.GONE);
        } else {
            viewHolder.skuText.setVisibility(View.VISIBLE);
        }
        // Only the first picture is shown, so pics needs at least one element. No listener is
        // passed, so these images do not fade in.
        App.imageLoader.displayImage(bean.pics[0], viewHolder.img, options);
        return convertView;
    }

    public void notif(ArrayList<TWOrderListItemsBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    private class ViewHolder implements View.OnClickListener {
        public TextView count, name, price, skuName;
        public ImageView img;
        public TextView skuText;

        @Override
        public void onClick(View v) {
            // Only the image id is handled. Its tag holds the productId set in getView, which
            // toString turns into the String extra for the details screen.
            switch (v.getId()) {
                case R.id.tw_order_details_goods_img:
                    if (isTuan == 1) {
                        Intent intent = new Intent(context, TwoTWGoodsDetailsAct.class);
                        intent.putExtra("groupBuyBean", v.getTag().toString());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, TWGoodsDetailsAct.class);
                        intent.putExtra("goodId", v.getTag().toString());
                        context.startActivity(intent);
                    }

                    break;
            }
        }


    }
}
