/*
 * Shows a good-shop section: a tappable header strip above a two-column shop grid, and each part
 * is hidden when its data is absent. init sizes the header and prepares the grid through
 * GridRecyclerViewBase. setData then splits a MainComposite into its header and its shop list. The
 * adapter is created on the first non-empty list and reused for later updates. The grid's height
 * is set by hand from the number of rows.
 */
package com.lanlenex.client.ui.module.shopping;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.header.MainHeader;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.ShopListRecyclerAdapter;
import com.lanlenex.client.ui.base.GridRecyclerViewBase;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.List;

public class ShoppingGoodShop extends GridRecyclerViewBase {


    @BindView(R.id.layout_good_shop_header)
    ViewGroup mHeaderLayout;
    @BindView(R.id.text_view_good_shop_header)
    TextView mHeaderText;
    @BindView(R.id.image_view_good_shop_header)
    ImageView mHeaderImage;
    @BindView(R.id.layout_good_shop) LinearLayout mParentLayout;
    @BindView(R.id.recycler_view_good_shop) UltimateRecyclerView mRecycler;
    ShopListRecyclerAdapter mAdapter;
    @BindView(R.id.text_view_more_good_shop)
    TextView mMoreText;

    public void init(View rootView, MainClickListener clickListener) {
        super.init(rootView);
        Context context = rootView.getContext();
        initRecycler(context, mRecycler);
        initHeader(mHeaderLayout, clickListener);
    }

    protected void initHeader(ViewGroup headerLayout, MainClickListener clickListener) {
        // The header height is 12% of the screen width, truncated by the cast: on a 1080 px
        // screen, 129.6 becomes 129.
        int height = (int)(UITool.getScreenWidthPixels() * 0.12F);
        UITool.setViewHeight(headerLayout, height);
        headerLayout.setOnClickListener(clickListener);
    }


    public void setData(MainComposite mainComposite, Context context) {
        boolean isEmpty = mainComposite == null;
        setHeader(isEmpty ? null : mainComposite.header, mHeaderLayout, mHeaderImage, mHeaderText, mMoreText);
        setShop(isEmpty ? null : mainComposite.shops, context);
    }

    private void setHeader(MainHeader header, ViewGroup headerLayout
            , ImageView imageView, TextView textView, TextView moreText) {

        boolean isEmpty = header == null;
        UITool.showViewOrGone(headerLayout, !isEmpty);
        // The tag is set even when the header is null, so a header from an earlier call does not
        // linger on the view.
        headerLayout.setTag(header);
        if (!isEmpty) {
            ImageManager.getInstance().downloadImage(header.imageUrl, imageView);
            // When moreTitle is absent, the text left by an earlier call stays as it was.
            if (header.moreTitle != null) {
                moreText.setText(header.moreTitle);
            }
        }
    }

    private void setShop(final List<Shop> shopList, Context context) {
        boolean isEmpty = CollectionTool.isEmpty(shopList);
        UITool.showViewOrGone(mParentLayout, !isEmpty);
        // When the list is empty, the section is only hidden, and the adapter keeps whatever data
        // it last had.
        if (!isEmpty) {
            if (mAdapter == null) {
                mAdapter = new ShopListRecyclerAdapter(context);
                mRecycler.setAdapter(mAdapter);
            }
            // Row height is derived from the screen width. For a 1080 px screen where
            // convertDpToPixel gives 84 px for 28 dp and 132 px for 44 dp: (1080 - 84) / 6 is 166
            // by integer division, times 2 is 332, plus 132 is 464.
            int itemHeight = (UITool.getScreenWidthPixels() - (int) UITool.convertDpToPixel(4 * 7, context)) / 6 * 2
                    + (int) UITool.convertDpToPixel(22 * 2, context);

            int singleRowHeight = itemHeight;
            // two shops per row
            ViewGroup.LayoutParams params = mRecycler.getLayoutParams();
            // Rows round up, because an odd count still needs a final row: 5 shops give 3 rows,
            // and 3 × 464 = 1392 px.
            params.height = (int) Math.ceil(shopList.size() / 2.0) * singleRowHeight;
            mRecycler.setLayoutParams(params);
            mAdapter.updateData(shopList);
        }
    }
}
