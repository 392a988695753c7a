/*
 * Shows a list of Product rows, each with an image, skuName, a price formatted by
 * Tools.getPriceDisplay from price, priceLocal and currency, and a limit marker shown when
 * AreaDef.isLimitTaiwan(area) is true. Rows are recycled through a ViewHolder kept as the view's
 * tag. The caller replaces the data with notifyDataSetChanged(list). Images load through
 * ImageManager with goods_list_img as the placeholder, fading in the first time each URI appears.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.Tools;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.AreaDef;
import com.lanlenex.client.model.json.product.Product;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ShopGoodsListAdapter extends BaseAdapter {

    private List<Product> beans;
    private Context context;
    /**
     * One listener per adapter, but its history is the static list inside the listener class, so
     * it is shared across adapters.
     */
    private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
    private DisplayImageOptions options;
    private int type;

    public ShopGoodsListAdapter(List<Product> houseBeans, Context context) {
        // goods_list_img covers loading, empty URI and failure; images are cached in memory and on
        // disk and decoded as RGB_565.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.goods_list_img)
                .showImageForEmptyUri(R.drawable.goods_list_img)
                .showImageOnFail(R.drawable.goods_list_img).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer()).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        this.beans = houseBeans;
        this.context = context;

    }

    /**
     * Same as the other constructor, except that images are downscaled with
     * ImageScaleType.IN_SAMPLE_INT and type is stored.
     */
    public ShopGoodsListAdapter(List<Product> houseBeans, Context context, int type) {
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.goods_list_img)
                .showImageForEmptyUri(R.drawable.goods_list_img)
                .showImageOnFail(R.drawable.goods_list_img).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .displayer(new SimpleBitmapDisplayer()).bitmapConfig(Bitmap.Config.RGB_565).build();
        this.beans = houseBeans;
        this.context = context;
        this.type = type;
    }

    /**
     * Fades in an image over 300 ms only on its first successful load; the URI history is a static
     * synchronized list.
     */
    private static class AnimateFirstDisplayListener extends
            SimpleImageLoadingListener {

        static final List<String> displayedImages = Collections
                .synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view,
                                      Bitmap loadedImage) {
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 300);
                    displayedImages.add(imageUri);
                }
            }
        }
    }

    @Override
    public int getCount() {
        // beans must not be null here or in getItem, since both read it directly.
        return beans.size();
    }

    @Override
    public Product getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated and its views are looked up only once; recycled rows reuse the
        // holder from their tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.tw_goods_list_item,
                    null);
            viewHolder.img = (ImageView) convertView.findViewById(R.id.tw_goods_img);
            viewHolder.name = (TextView) convertView
                    .findViewById(R.id.tw_goods_name);
            viewHolder.price = (TextView) convertView.findViewById(R.id.tw_goods_price);

            viewHolder.iv_limit_dn = (ImageView) convertView.findViewById(R.id.limit_dn);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Product bean = getItem(position);
        String price = Tools.getPriceDisplay(bean.price, bean.priceLocal, bean.currency);
        viewHolder.name.setText(bean.skuName);
        viewHolder.price.setText(price);
        // The marker is set visible or gone on every bind, so a recycled row never keeps another
        // product's marker.
        viewHolder.iv_limit_dn.setVisibility(AreaDef.isLimitTaiwan(bean.area) ? View.VISIBLE : View.GONE);

        // Called even for an empty imageUrl; the options then show goods_list_img for the empty
        // URI.
        ImageManager.getInstance().downloadImage(bean.imageUrl, viewHolder.img,
                options, animateFirstListener);

        return convertView;
    }

    /**
     * Replaces the list reference and redraws; the new list is used as given.
     */
    public void notifyDataSetChanged(List<Product> houseBeans) {
        this.beans = houseBeans;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        ImageView img;
        ImageView iv_limit_dn;
        TextView name;
        TextView price;

    }

}
