/*
 * Shows a list of shops below a banner header in an UltimateViewAdapter. Callers append shops with
 * updateData and replace banners with updateBanner. onBindViewHolder treats position 0 as the
 * header and maps every other position into mList through getItem's offset of one. Each shop row
 * shows the name, logo, a collect heart and up to three product images. Its click handlers read
 * the shop again from the holder's current adapter position before they open product or shop
 * detail or send a collect request through CollectRepository. The header builds one ImageView per
 * banner and feeds them to a pager with an indicator.
 */
package com.lanlenex.client.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;
import com.telmevel.e_carry.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ImageLoadingListenerBase;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.CollectTypeDef;
import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.model.json.product.ShopProduct;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.model.json.shop.list.bannner.ShopListBanner;
import com.lanlenex.client.repository.CollectRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.UltimateRecyclerViewHolderBase;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.lanlenex.client.ui.module.product.detail.ProductDetailActivity;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class ShopListInsideRecyclerAdapter extends UltimateViewAdapter<UltimateRecyclerViewHolderBase> {
    /**
     * mContext inflates rows, loads drawables and starts activities, and the header casts it to
     * Activity, so it must be an Activity whenever banners are shown.
     */
    private Context mContext;
    private ImageLoadingListener mImageLoadingListener;
    /**
     * Shops in display order; row position p shows mList[p - 1], because the header takes position
     * 0.
     */
    private List<Shop> mList = new ArrayList<>();
    private List<ShopListBanner> mBannerList = new ArrayList<>();

    public ShopListInsideRecyclerAdapter(Context context) {
        mContext = context;
        mImageLoadingListener = new ImageLoadingListenerBase();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so pages loaded one after another accumulate; a null or empty
     * list adds nothing but still triggers a full redraw.
     */
    public void updateData(List<Shop> list) {
        if(!CollectionTool.isEmpty(list)) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the banners but does not notify the adapter, so the header shows the new list only
     * the next time position 0 is bound, for example after updateData or clear.
     */
    public void updateBanner(List<ShopListBanner> list) {
        mBannerList.clear();

        if(!CollectionTool.isEmpty(list)) {
            mBannerList.addAll(list);
        }
    }

    @Override
    public ViewHolder newFooterHolder(View view) {
        return null;
    }

    @Override
    public UltimateRecyclerViewHolderBase newHeaderHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public UltimateRecyclerViewHolderBase onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_list_inside, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    // position 0 is the header, so list items start at 1
    public Shop getItem(int position) {
        // For position 3 this returns mList.get(2); position 0 would ask for index -1 and throw,
        // so callers must pass shop row positions only.
        return mList.get(position - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public void onBindViewHolder(UltimateRecyclerViewHolderBase viewHolderBase, int position) {
        // has header
        if(position == 0) {
            // Position 0 is cast to the header holder that newHeaderHolder creates; every other
            // position is cast to a shop row.
            HeaderViewHolder  headerHolder = (HeaderViewHolder) viewHolderBase;

            if(headerHolder != null) {
                headerHolder.setHeader(mBannerList);
            }
        } else {
            ViewHolder viewHolder = (ViewHolder) viewHolderBase;

            if(viewHolder != null) {
                viewHolder.setShop(getItem(position));
            }
        }
    }

    public class ViewHolder extends UltimateRecyclerViewHolderBase {
        /**
         * Three product slots; slot 0 is the large image and maps to products.get(0).
         */
        @BindViews({R.id.image_view_product_one, R.id.image_view_product_two, R.id.image_view_product_three})
        ImageView[] mProductImages;

        @BindView(R.id.text_view_name)
        TextView mNameText;

        @BindView(R.id.layout_product)
        ViewGroup mProductLayout;

        @BindViews({R.id.image_view_star_one, R.id.image_view_star_two, R.id.image_view_star_three, R.id.image_view_star_four, R.id.image_view_star_five})
        ImageView[] mStarImages;

        @BindView(R.id.image_view_go_shop)
        ImageView mGoImage;

        @BindView(R.id.image_view_logo)
        ImageView mLogoImage;

        @BindView(R.id.image_view_collect)
        ImageView mCollectImage;

        public ViewHolder(View itemView) {
            super(itemView);

            initView();
        }

        private void initView() {
            // Sizes the product slots as squares from the screen width minus 15dp of margin on
            // each side. Example: a 1080px screen at density 3 loses 90px, which gives 990px of
            // content and an imageWidth of 330, so slot 0 is 660x660 and slots 1 and 2 are
            // 330x330. mProductImages must already be bound here, or the loop fails on a null
            // array.
            int contentWidth = UITool.getScreenWidthPixels() - (int) UITool.convertDpToPixel(15f * 2, mContext);
            int imageWidth = contentWidth / 3;

            // first product image is twice the size of the others
            for(int i = 0; i < mProductImages.length; i++) {
                ImageView imageView = mProductImages[i];
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                int width = imageWidth;
                if(i == 0) {
                    width = imageWidth * 2;
                }
                params.width = width;
                params.height = width;
                imageView.setLayoutParams(params);
            }
        }

        public void setShop(Shop shop) {
            // A null shop leaves the holder showing whatever it displayed last.
            if(shop != null) {
                setName(shop.orgName);
                setCollect(shop.isCollect);

                ImageManager.getInstance().downloadImage(shop.logo, mLogoImage, mImageLoadingListener);

                List<ShopProduct> products = shop.products;
                boolean hasProduct = !CollectionTool.isEmpty(products);

                // The product area is hidden when the shop has no products, and the loop runs only
                // otherwise, so products is non-null inside it.
                UITool.showViewOrGone(mProductLayout, hasProduct);
                if(hasProduct) {
                    // The fixed count of 3 matches the three slots; with two products, slots 0 and
                    // 1 load images and slot 2 is hidden through showView.
                    for(int i = 0; i < 3; i++) {
                        boolean show = products.size() > i;
                        UITool.showView(mProductImages[i], show);
                        if(show) {
                            ShopProduct data = products.get(i);
                            ImageManager.getInstance().downloadImage(data.imageUrl, mProductImages[i], mImageLoadingListener);
                        }
                    }
                }
            }
        }

        private void setName(String name) {
            mNameText.setText(name);
        }

        private void setCollect(int state) {
            // Only state 1 gives the red heart; 0 or any other value shows the gray one.
            mCollectImage.setImageDrawable(ContextCompat.getDrawable(mContext, state == 1 ? R.drawable.icon_heart_red : R.drawable.icon_heart_gray));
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
         * index points into shop.products, and the size check stops clicks on slots that have
         * no product behind them.
         */
        public void goProduct(int index) {
            // The NO_POSITION check must come first: getItem subtracts one, so -1 would become
            // index -2 and throw.
            if(getAdapterPosition() == RecyclerView.NO_POSITION) return;
            Shop shop = getItem(getAdapterPosition());

            if(shop != null && !CollectionTool.isEmpty(shop.products) && shop.products.size() > index) {
                // Opens product detail and passes the chosen product's productId under the key id.
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("id", shop.products.get(index).productId);
                mContext.startActivity(intent);
            }
        }

        @OnClick(R.id.image_view_go_shop)
        public void goShop() {
            if(getAdapterPosition() == RecyclerView.NO_POSITION) return;
            Shop shop = getItem(getAdapterPosition());
            if(shop != null) {
                Intent intent = new Intent(mContext, ShopDetailAct.class);
                // The shop detail screen gets the shop's orgId under the same key, id, that is
                // used for products.
                intent.putExtra("id", shop.orgId);
                mContext.startActivity(intent);
            }
        }

        @OnClick(R.id.image_view_collect)
        public void collectShop() {
            if(getAdapterPosition() == RecyclerView.NO_POSITION) return;
            final Shop shop = getItem(getAdapterPosition());
            if(shop != null) {
                // The callback stores the state on the shop and updates the icon only if this
                // holder is still bound to that shop when the reply arrives.
                CollectRepository.getInstance().update(mContext, CollectTypeDef.SHOP, shop.orgId, new ILoadDataListener<Collect>() {
                    @Override
                    public void callback(Collect data, int code) {
                        // A null reply means the request failed; the code is turned into a toast,
                        // and neither the shop nor the icon changes.
                        if(data == null) {
                            App.getInstance().toastByCode(code);
                        } else {
                            int state = data.state;
                            if(state == 1) {
                                App.getInstance().toast(R.string.collect_success);
                            }

                            // The shop object is updated even if its row has scrolled away, so
                            // setShop shows the correct heart when the row is bound again.
                            shop.isCollect = state;
                            int pos = getAdapterPosition();
                            // pos > 0 rules out the header and NO_POSITION (-1), and pos <=
                            // mList.size keeps getItem's index pos - 1 in range; the identity
                            // check then skips a holder that was recycled for another shop.
                            if(pos > 0 && pos <= mList.size() && getItem(pos) == shop) {
                                setCollect(state);
                            }
                        }
                    }
                });
            }
        }
    }

    public class HeaderViewHolder extends UltimateRecyclerViewHolderBase {
        @BindView(R.id.view_pager_banner)
        AutoScrollViewPager mHeaderPager;

        @BindView(R.id.indicator_banner)
        CircleIndicator mHeaderIndicator;

        @BindView(R.id.layout_banner)
        ViewGroup mParentLayout;

        /**
         * The pager adapter is created once per holder and afterwards only updated, so the pager
         * and indicator are wired to it a single time; mHeaderBanners is reused and refilled on
         * each bind.
         */
        private ViewPagerAdapter mHeaderAdapter;
        private List<View> mHeaderBanners = new ArrayList<>();

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        public void setHeader(List<ShopListBanner> list) {
            // The old banner views are dropped and new ones are built on every call, so each bind
            // reloads every banner image.
            mHeaderBanners.clear();

            boolean hasData = !CollectionTool.isEmpty(list);

            // With no banners the whole banner area is gone, and the pager keeps its previous
            // pages out of sight.
            mParentLayout.setVisibility(hasData ? View.VISIBLE : View.GONE);
            if(hasData) {
                // bind click event
                MainClickListener clickListener = new MainClickListener((Activity) mContext);

                for(int i = 0; i < list.size(); i++) {
                    ShopListBanner data = list.get(i);

                    ImageView imageView = new ImageView(mContext);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setOnClickListener(clickListener);
                    imageView.setTag(data);
                    ImageManager.getInstance().downloadImage(data.imageUrl, imageView, mImageLoadingListener);
                    mHeaderBanners.add(imageView);
                }

                if(mHeaderAdapter == null) {
                    mHeaderAdapter = new ViewPagerAdapter();
                    mHeaderPager.setAdapter(mHeaderAdapter);
                    mHeaderIndicator.setViewPager(mHeaderPager);
                }
                mHeaderAdapter.update(mHeaderBanners);

                // Indicator visibility is rechecked on every bind, against the banners just built.
                boolean isShowIndicator = mHeaderBanners.size() > 1;
                // With a single banner the indicator is gone; with two or more it is shown.
                UITool.showViewOrGone(mHeaderIndicator, isShowIndicator);
            }
        }
    }
}
