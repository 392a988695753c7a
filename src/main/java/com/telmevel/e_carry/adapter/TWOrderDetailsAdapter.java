/*
 * Binds the line items of an order to list rows, showing each item's name, quantity, price in two
 * currencies, SKU text and first picture. getView reuses rows through a ViewHolder kept in the
 * row's tag, and that holder is also the click listener for the row's picture. The product id
 * rides on the picture view's tag, so a tap opens the detail screen for the item bound at that
 * moment, whichever recycled row it lands in. The isTuan flag given at construction picks which
 * detail screen opens, and notif swaps in a new list and refreshes.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityfragment.TWGoodsDetailsAct;
import com.telmevel.e_carry.activityfragment.TwoTWGoodsDetailsAct;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.TWOrderListItemsBean;
import com.telmevel.e_carry.util.UIUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;

public class TWOrderDetailsAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<TWOrderListItemsBean> beans;
    private DisplayImageOptions options;
    /**
     * A value of 1 sends picture taps to the group-buy detail screen under the extra key
     * groupBuyBean; any other value sends them to the regular detail screen under the key goodsId.
     */
    private int isTuan = 0;

    public TWOrderDetailsAdapter(Context context, ArrayList<TWOrderListItemsBean> beans, int isTuan) {
        this.isTuan = isTuan;
        this.context = context;
        // Every load state falls back to the same placeholder image, bitmaps are cached in memory
        // and on disk, and RGB_565 stores two bytes per pixel without alpha, half of ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading( R.drawable.good_img )
                .showImageForEmptyUri( R.drawable.good_img )
                .showImageOnFail( R.drawable.good_img )
                .cacheInMemory( true )
                .cacheOnDisk( true )
                .considerExifParams( true )
                .displayer( new SimpleBitmapDisplayer() )
                .bitmapConfig( Bitmap.Config.RGB_565 )
                .build();
        layoutInflater = LayoutInflater.from( context );
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get( position );
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate( R.layout.tw_order_list_item, null );
            viewHolder.name = (TextView) convertView.findViewById( R.id.tw_order_details_goods_name );
            viewHolder.count = (TextView) convertView.findViewById( R.id.tw_order_details_count );
            viewHolder.img = (ImageView) convertView.findViewById( R.id.tw_order_details_goods_img );
            viewHolder.skuName = (TextView) convertView.findViewById( R.id.tw_order_details_sku_name );
            viewHolder.price = (TextView) convertView.findViewById( R.id.tw_order_details_price );
            viewHolder.skuText = (TextView) convertView.findViewById( R.id.tw_order_details_sku_name_text );
            convertView.setTag( viewHolder );
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TWOrderListItemsBean bean = (TWOrderListItemsBean) getItem( position );
        // Set on every bind, because a recycled row still carries the previous item's id in this
        // tag.
        viewHolder.img.setTag( bean.productId );
        viewHolder.img.setOnClickListener( viewHolder );
        viewHolder.name.setText( bean.productName );
        // A quantity of 2 shows as ×2.
        viewHolder.count.setText( "×" + bean.quantity );
        // With price 500 and priceRMB 110 the text is the NT string followed by 500(110).
        viewHolder.price.setText( UIUtils.getString( R.string.NT ) + bean.price + "(" + bean.priceRMB + ")" );
        viewHolder.skuName.setText( bean.skuValue );
        // skuValue must not be null here. The label is hidden for an empty SKU and shown
        // otherwise, since recycled rows carry the previous item's visibility.
        if (bean.skuValue.equals( "" )) {
            viewHolder.skuText.setVisibility( View.GONE );
        } else {
            viewHolder.skuText.setVisibility( View.VISIBLE );
        }
        // pics must hold at least one entry, and only the first picture is shown.
        App.imageLoader.displayImage( bean.pics[0], viewHolder.img, options );
        return convertView;
    }

    /**
     * Replaces the list reference and asks the list view to rebind its rows; the old list object
     * is left as it was.
     */
    public void notif(ArrayList<TWOrderListItemsBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    private class ViewHolder implements View.OnClickListener {
        public TextView name;
        public TextView count;
        public ImageView img;
        public TextView skuName;
        public TextView price;
        public TextView skuText;

        @Override
        public void onClick(View v) {
            // Only the picture view registers this listener, so only that view id is handled.
            switch (v.getId()) {
                case R.id.tw_order_details_goods_img:
                    if (isTuan == 1) {
                        Intent it1 = new Intent( context, TwoTWGoodsDetailsAct.class );
                        it1.putExtra( "groupBuyBean", v.getTag().toString() );
                        context.startActivity( it1 );
                    } else {
                        Intent it = new Intent( context, TWGoodsDetailsAct.class );
                        it.putExtra( "goodsId", v.getTag().toString() );
                        context.startActivity( it );
                    }
                    break;
            }
        }

    }
}
