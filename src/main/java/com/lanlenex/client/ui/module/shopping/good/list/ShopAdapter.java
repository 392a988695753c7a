/*
 * Shows shops as rows in an UltimateRecyclerView. Each row has a name, description, logo, collect
 * state and up to three product thumbnails with prices. The adapter owns a single list that
 * updateData appends to and clear empties, so a fresh result set needs clear first. Each
 * ViewHolder sizes its product cells once at creation and fills them in setShop on every bind. On
 * a tap it looks the shop up again by adapter position, then opens a product or shop screen or
 * sends a collect update through CollectRepository.
 */
package com.lanlenex.client.ui.module.shopping.good.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.CurrencyManager;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.CollectTypeDef;
import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.model.json.product.ShopProduct;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.repository.CollectRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.UltimateRecyclerViewHolderBase;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.shop.ShopActivity;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopAdapter extends UltimateViewAdapter<ShopAdapter.ViewHolder> {
    /**
     * The activity passes itself here; this same context inflates rows, loads images, resolves
     * strings and starts the product and shop screens.
     */
    private Context mContext;
    /**
     * Rows index this list directly by adapter position, with no header or footer offset, since
     * this adapter never creates header or footer holders.
     */
    private List<Shop> mList = new ArrayList<>();

    ShopAdapter(Context context) {
        this.mContext = context;
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so page 2 lands after page 1. A null or empty list adds
     * nothing but still triggers a full redraw.
     */
    public void updateData(List<Shop> list) {
        if (!CollectionTool.isEmpty(list)) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_list_inside, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    /**
     * The header and footer hooks return a constant id or null holders; this adapter supplies no
     * header or footer rows of its own.
     */
    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public ViewHolder newFooterHolder(View view) {
        return null;
    }

    @Override
    public ViewHolder newHeaderHolder(View view) {
        return null;
    }

    /**
     * There is no bounds check; a position outside 0 to size-1 throws IndexOutOfBoundsException
     * from the list.
     */
    public Shop getItem(int position) {
        return mList.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setShop(getItem(position));
    }

    /**
     * initView runs right after super and reads mProductLayouts, so the base constructor must
     * already have bound the annotated views.
     */
    public class ViewHolder extends UltimateRecyclerViewHolderBase {
        @BindView(R.id.text_view_name) TextView mNameText;
        @BindViews({R.id.layout_product_one, R.id.layout_product_two, R.id.layout_product_three})
        FrameLayout[] mProductLayouts;
        @BindView(R.id.layout_product) ViewGroup mProductLayout;
        @BindView(R.id.image_view_logo) ImageView mLogoImage;
        @BindView(R.id.image_view_collect) ImageView mCollectImage;
        @BindView(R.id.collect_text) TextView mCollectText;
        @BindView(R.id.shop_describe) TextView shopDescribe;
        @BindViews({R.id.Text_View_Product_One, R.id.Text_View_Product_Two, R.id.Text_View_Product_Three})
        TextView[] mProductTexts;
        @BindViews({R.id.image_view_product_one, R.id.image_view_product_two, R.id.image_view_product_three})
        ImageView[] mProductImages;
        @BindViews({R.id.image_view_star_one, R.id.image_view_star_two, R.id.image_view_star_three, R.id.image_view_star_four, R.id.image_view_star_five})
        ImageView[] mStarImages;
        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            // The 30 dp margin is converted to pixels and subtracted from the screen width, and
            // integer division drops the remainder. For example, with a 1080 px screen and a 90 px
            // margin, each cell is 990 / 3 = 330 px square.
            int screenWidth = UITool.getScreenWidthPixels() - (int) UITool.convertDpToPixel(30, mContext);
            // 三等分，因為邊界等問題要再扣一些
            final int size = screenWidth / 3;

            // All three cells get the same square size. This is done once per holder, not on every
            // bind.
            for (int i = 0; i < mProductLayouts.length; i++) {
                ViewGroup.LayoutParams params = mProductLayouts[i].getLayoutParams();
                params.width = size;
                params.height = size;
                mProductLayouts[i].setLayoutParams(params);
            }
        }

        public void setShop(Shop shop) {
            // A null shop leaves every view as it was.
            if (shop == null) {
                return;
            }

            setName(shop.orgName);
            setCollect(shop.isCollect);
            setDescribe(shop.info);
            ImageManager.getInstance().loadImage(mContext, shop.logo, mLogoImage);

            // 商品
            List<ShopProduct> products = shop.products;
            // With no products, the whole cell row is hidden and the loop is skipped, so
            // products.get is never reached on a null list.
            boolean isEmptyProducts = CollectionTool.isEmpty(products);
            UITool.showViewOrGone(mProductLayout, !isEmptyProducts);
            if (isEmptyProducts) return;

            // The loop always walks the three fixed cells. With two products, cells 0 and 1 are
            // shown and filled and cell 2 is hidden; products beyond the third are never shown.
            for (int i = 0; i < 3; i++) {
                boolean visible = products.size() > i;
                UITool.showView(mProductLayouts[i], visible);
                if (!visible) continue;
                ShopProduct product = products.get(i);
                ImageManager.getInstance().loadImage(mContext, product.imageUrl, mProductImages[i]);
                // 價格
                mProductTexts[i].setText(String.format("¥ %.1f", CurrencyManager.getInstance().toCNY(product.price, product.currency)));
            }
        }

        private Shop getCurrentShop() {
            int position = getAdapterPosition();
            return position < 0 || position >= mList.size() ? null : getItem(position);
        }

        private void setDescribe(String info) {
            shopDescribe.setText(info);
        }

        private void setName(String orgName) {
            mNameText.setText(orgName);
        }

        private void setCollect(int isCollect) {
            // Only a state of exactly 1 counts as collected. Any other value shows the outline
            // heart and the collect_shop label.
            boolean isCollected = isCollect == 1;
            mCollectText.setText(mContext.getString(isCollected ? R.string.collected : R.string.collect_shop));
            mCollectImage.setImageDrawable(ContextCompat.getDrawable(mContext, isCollected ? R.drawable.heart_orange : R.drawable.heart_orange_line));
        }

        @OnClick(R.id.image_view_product_one)
        public void goFirstProduct() {
            goProduct(0);
        }

        @OnClick(R.id.image_view_product_two)
        public void goSecondProduct() {
            goProduct(1);
        }

        @OnClick(R.id.image_view_product_three)
        public void goThirdProduct() {
            goProduct(2);
        }

        /**
         * Reads the shop from the adapter at tap time instead of caching it in setShop. It does
         * nothing when the shop has no product at that index; otherwise it passes the productId to
         * ProductActivity under the "id" extra.
         */
        public void goProduct(int index) {
            Shop shop = getCurrentShop();
            if (shop == null) return;
            if (CollectionTool.isEmpty(shop.products) || shop.products.size() <= index) {
                return;
            }

            Intent intent = new Intent(mContext, ProductActivity.class);
            intent.putExtra("id", shop.products.get(index).productId);
            mContext.startActivity(intent);
        }

        @OnClick({R.id.image_view_logo, R.id.text_view_name})
        public void goShop() {
            // Both the logo and the name lead here, and the shop's orgId is passed to ShopActivity
            // under the "id" extra.
            Shop shop = getCurrentShop();
            if (shop == null) {
                return;
            }

            Intent intent = new Intent(mContext, ShopActivity.class);
            intent.putExtra("id", shop.orgId);
            mContext.startActivity(intent);
        }

        @OnClick(R.id.image_view_collect)
        public void collectShop() {
            final Shop shop = getCurrentShop();
            if (shop == null) {
                return;
            }

            // The shop type and the orgId go to the repository unchanged. The listener fires
            // later, so the icon changes only once the response arrives.
            CollectRepository.getInstance().update(mContext, CollectTypeDef.SHOP, shop.orgId, new ILoadDataListener<Collect>() {

                @Override
                public void callback(Collect collect, int code) {
                    // With no Collect returned, only a toast chosen by the code is shown and the
                    // icon keeps its previous look.
                    if (collect == null) {
                        App.getInstance().toastByCode(code);
                        return;
                    }

                    // The returned state drives the row. A success toast appears only for state 1,
                    // while setCollect repaints the icon and label for any state, for example 0
                    // after an un-collect.
                    boolean isCollected = collect.state == 1;
                    if (isCollected) {
                        App.getInstance().toast(R.string.collect_success);
                    }
                    shop.isCollect = collect.state;
                    if (getCurrentShop() == shop) {
                        setCollect(collect.state);
                    }
                }
            });

        }
    }
}
