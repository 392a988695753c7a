/*
 * An expandable-list adapter for an order confirmation: each group is a shop bean and its children
 * are that shop's item beans. Group headers show the shop name and open either the shop's detail
 * page or its goods list, depending on whether its orgId equals App.orgId. Child rows show an
 * image, name, model, price and quantity; the last child of each group also shows the group's fee,
 * tax and total block, and a tap opens the goods detail page. Images load through the app's shared
 * image loader, fading in the first time each URL is shown.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.ShopGoodsListAct;
import com.telmevel.e_carry.activityfragment.TWGoodsDetailsAct;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.AffirmDetailBean;
import com.telmevel.e_carry.bean.AffirmOrgBean;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class AffirmOrderItemAdapter extends BaseExpandableListAdapter{

    private Context context;
    /**
     * Group i is list.get(i). Its itemList supplies that group's children, so itemList must not be
     * null.
     */
    private ArrayList<AffirmOrgBean> list;

    /**
     * Uses the same placeholder image while loading, for an empty URI and on failure, caches in
     * memory and on disk, and decodes as RGB_565, which stores two bytes per pixel instead of
     * ARGB_8888's four.
     */
    public AffirmOrderItemAdapter(Context context, ArrayList<AffirmOrgBean> list) {
        this.context = context;
        this.list = list;
        this.animateFirstListener = new AnimateFirstDisplayListener();
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.good_img)
                .showImageForEmptyUri(R.drawable.good_img)
                .showImageOnFail(R.drawable.good_img)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer())
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    /**
     * Field initializers run before the constructor body. This string is used as a format with the
     * group's count in getChildView.
     */
    public String AMOUNT= UIUtils.getString(R.string.affirm_amount);
    public String PRICE=UIUtils.getString(R.string.NT)+"%s(%s)";

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return list.get(i).itemList.size();
    }

    @Override
    public AffirmOrgBean getGroup(int i) {
        return list.get(i);
    }

    @Override
    public AffirmDetailBean getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).itemList.get(childPosition);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is skuId parsed as a long, so a skuId that is not numeric throws
        // NumberFormatException.
        return Long.parseLong(getChild(groupPosition,childPosition).skuId);
    }

    @Override
    public boolean hasStableIds() {
        // False, in line with group ids being plain positions that do not follow a shop.
        return false;
    }
    /**
     * The header's click listener. orgId is rewritten on every bind, so a recycled header opens
     * the shop it currently shows.
     */
    public class GroupHolder implements View.OnClickListener {
        TextView shopName;
        String orgId;

        @Override
        public void onClick(View v) {
            // orgId must parse as an int. Another shop opens ShopDetailAct with extra "orgId", and
            // the shop equal to App.orgId opens ShopGoodsListAct with extra "shopId".
            if(Integer.parseInt(orgId)!=App.orgId) {
                Intent intent=new Intent(context,ShopDetailAct.class);
                intent.putExtra("orgId", orgId);
                context.startActivity(intent);
            }else{
                Intent intent_other=new Intent(context,ShopGoodsListAct.class);
                intent_other.putExtra("shopId", orgId);
                context.startActivity(intent_other);
            }
        }
    }
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        GroupHolder holder;
        if(null==view){
            view= LayoutInflater.from(context).inflate(R.layout.item_affirm_order_group,null);
            holder=new GroupHolder();
            holder.shopName=(TextView)view.findViewById(R.id.tv_shop_name);
            view.setTag(holder);
        }else{
            holder=(GroupHolder)view.getTag();
        }
        holder.shopName.setText(getGroup(groupPosition).orgName);
        // Appending "" turns orgId into a String for the holder, which parses it back on click.
        holder.orgId=getGroup(groupPosition).orgId+"";
        // The same holder is reattached on every bind; it stays current because orgId was just
        // updated.
        holder.shopName.setOnClickListener(holder);
        return view;
    }

    /**
     * The child row's click listener. It keeps the row's positions and looks up the child only at
     * click time.
     */
    public class ChildHolder implements View.OnClickListener{

        ImageView goodImg;
        TextView goodName;
        TextView sku;
        TextView priceSingle;
        TextView count;
        TextView express;
        TextView tax;
        TextView priceMultiple;
        TextView amount;
        TextView priceTotal;
        int groupPosition;
        int childPosition;
        LinearLayout bottom;
        LinearLayout item;

        @Override
        public void onClick(View v) {
            Intent intent=new Intent(context, TWGoodsDetailsAct.class);
            intent.putExtra("goodsId", getChild(groupPosition, childPosition).skuId);
            intent.putExtra("promoteId", getChild(groupPosition, childPosition).promoteId);
            context.startActivity(intent);
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        ChildHolder holder;
        if(null==view){
            view = LayoutInflater.from(context).inflate(R.layout.item_affirm_order_child, null);
            holder = new ChildHolder();
            holder.goodImg = (ImageView) view.findViewById(R.id.iv_good_img);
            holder.goodName = (TextView) view.findViewById(R.id.tv_good_name);
            holder.sku = (TextView) view.findViewById(R.id.tv_sku_name);
            holder.priceSingle = (TextView) view.findViewById(R.id.tv_price_single);
            holder.count = (TextView) view.findViewById(R.id.tv_count);
            holder.express = (TextView) view.findViewById(R.id.tv_express);
            holder.tax = (TextView) view.findViewById(R.id.tv_tax);
            holder.priceMultiple = (TextView) view.findViewById(R.id.tv_price_multiple);
            holder.amount = (TextView) view.findViewById(R.id.tv_amount);
            holder.priceTotal = (TextView) view.findViewById(R.id.tv_price_total);
            holder.bottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
            holder.item= (LinearLayout) view.findViewById(R.id.ll_item);
            view.setTag(holder);
        }else{
            holder=(ChildHolder)view.getTag();
        }
        // Updated on every bind so a recycled row opens the item it now shows, not the one it was
        // first inflated for.
        holder.groupPosition=groupPosition;
        holder.childPosition=childPosition;

        final AffirmDetailBean bean=getChild(groupPosition,childPosition);
        AffirmOrgBean orgBean=getGroup(groupPosition);
        String image = "";
        // images is a comma-separated list and only the first entry is shown, so "a.jpg,b.jpg"
        // gives "a.jpg". An empty value leaves the empty string, which getFullPic receives.
        if (!TextUtils.isEmpty(bean.images)) {
            List<String> imgList = Tools.strSplit(bean.images, ",");
            image = imgList.get(0);
        }
        String adds = Tools.getFullPic(image);
        // Loads into the row's ImageView with the constructor's options. The listener fades the
        // image in on its first display.
        App.imageLoader.displayImage(adds, holder.goodImg, options, animateFirstListener);
        holder.goodName.setText(bean.skuName);
        if(TextUtils.isEmpty(bean.productModel)){
            // A row hidden here is set visible again when a recycled view binds an item with a
            // model.
            holder.sku.setVisibility(View.INVISIBLE);
        }else{
            holder.sku.setVisibility(View.VISIBLE);
            holder.sku.setText(UIUtils.getString(R.string.product_sku) + bean.productModel);
        }
        // The unit price comes from the child bean, while the total uses the group's priceTotal
        // fields, so every child of a group gets the same total.
        String sprice = Tools.getPriceDisplay(bean.price,bean.priceLocal,bean.currency);
        String priceM = Tools.getPriceDisplay(orgBean.priceTotal,orgBean.priceTotalLocal,orgBean.currency);
        holder.priceSingle.setText(sprice);
        holder.priceTotal.setText(priceM);
        // The quantity is shown with an "x" prefix, e.g. qty 3 shows "x3".
        holder.count.setText("x"+getChild(groupPosition, childPosition).qty);
        // Fee, tax and total are group-level values set on every child, but they are only seen in
        // the bottom block of the last child.
        holder.express.setText(getGroup(groupPosition).expressFeeRMB);
        holder.tax.setText(getGroup(groupPosition).taxRMB);
        holder.priceMultiple.setText(getGroup(groupPosition).totalRMB);
        holder.amount.setText(String.format(AMOUNT, getGroup(groupPosition).count));
        // The bottom block is shown only on the last child and is reset to GONE otherwise, because
        // a recycled view may come from a last child.
        if(isLastChild){
            holder.bottom.setVisibility(View.VISIBLE);
        }else{
            holder.bottom.setVisibility(View.GONE);
        }
        holder.item.setOnClickListener(holder);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable through the list; taps reach the item's own listener set in
        // getChildView.
        return false;
    }
    /**
     * Fades an image in only the first time its URI finishes loading, not when it is shown again
     * from a recycled row.
     */
    private static class AnimateFirstDisplayListener extends
            SimpleImageLoadingListener {

        /**
         * Static, so it is shared by every adapter instance. It is synchronized because loading
         * callbacks may come from several threads, and entries are added but never removed.
         */
        static final List<String> displayedImages = Collections
                .synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view,
                                      Bitmap loadedImage) {
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                // A null bitmap is skipped. Otherwise contains scans the linked list, so the check
                // costs grow with the number of URIs shown.
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    // 是否第一次显示
                    FadeInBitmapDisplayer.animate(imageView, 300);// 图片淡入效果
                    displayedImages.add(imageUri);
                }
            }
        }
    }

    private ImageLoadingListener animateFirstListener;
    private DisplayImageOptions options;
}
