/*
 * Feeds a RecyclerView with vendors, one row per vendor. Each row shows the name, comment count,
 * promo text, city, an optional distance, a star rating and an image. updateData refills the list,
 * and onBindViewHolder passes each vendor to its holder's setData. The holder keeps that vendor so
 * that tapping the row opens the shop detail screen with the vendor's orgId. The header and footer
 * hooks return null or do nothing.
 */
package com.lanlenex.client.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.vender.Vender;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.UITool;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopRecyclerAdapter extends UltimateViewAdapter<ShopRecyclerAdapter.ViewHolder> {

    /**
     * The list is public, so outside code can read or change it. updateData clears it and copies
     * the given elements into it.
     */
    public List<Vender> mList = new ArrayList<>();
    private Context mContext;

    public ShopRecyclerAdapter(Context context) {
        mContext = context;
    }

    public void updateData(List<Vender> list) {
        mList.clear();
        // When CollectionTool reports the input as empty, the adapter is left with no rows.
        if (!CollectionTool.isEmpty(list)) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop, parent, false);
        return new ViewHolder(view);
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
    public int getAdapterItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(getItem(position));
    }


    @Override
    public long generateHeaderId(int position) {
        return 0;
    }


    public Vender getItem(int position) {
        // List.get throws for a position outside 0 to size-1.
        return mList.get(position);
    }

    /**
     * Returns the same count as getAdapterItemCount, so the RecyclerView is told there is exactly
     * one row per vendor.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends UltimateRecyclerviewViewHolder {

        @BindView(R.id.image_view_shop)
        ImageView mImage;

        @BindView(R.id.text_view_name)
        TextView mNameText;

        @BindView(R.id.text_view_comment)
        TextView mCommentText;

        @BindView(R.id.text_view_recomment)
        TextView mRecommendText;

        @BindView(R.id.text_view_distance)
        TextView mDistanceText;

        @BindView(R.id.text_view_city)
        TextView mCityText;

        @BindView(R.id.progress_bar_star)
        ProgressBar mStarBar;

        private Vender mData;

        private String mCommentTextFormat;
        private String mKmTextFormat;


        public ViewHolder(View itemView) {
            super(itemView);
            // This holder binds itself explicitly, which fills the annotated fields and wires
            // goShop through the generated binding.
            ButterKnife.bind(this, itemView);
            // Both format strings are read once per holder and reused on every setData call.
            mCommentTextFormat = ResourceTool.getString(R.string.comment_count_format);
            mKmTextFormat = ResourceTool.getString(R.string.km_format);
        }

        public void setData(Vender data) {
            // mData is stored before the null check, so binding null clears the previous vendor
            // and goShop then does nothing.
            mData = data;
            if (data == null) return;

            mNameText.setText(data.name);
            // The comment count is filled into the comment format string.
            mCommentText.setText(String.format(mCommentTextFormat, data.commentCnt));
            mRecommendText.setText(data.promo);
            mCityText.setText(data.city);

            //距離 若有才秀
            boolean hasDistance = data.distance != 0;
            UITool.showViewOrGone(mDistanceText, hasDistance);
            if (hasDistance) {
                mDistanceText.setText(String.format(mKmTextFormat, data.distance));
            }

            //星星數
            mStarBar.setProgress(data.totalStore * 10);

            ImageManager
                    .getInstance()
                    .downloadImage(data.images, mImage);
        }

        @OnClick(R.id.layout_shop_item)
        public void goShop() {
            // The vendor stored by the last setData is used, and the click is ignored when that
            // was null.
            if (mData != null) {
                Intent intent = new Intent(mContext, ShopDetailAct.class);
                intent.putExtra("id", mData.orgId);
                mContext.startActivity(intent);
            }

        }
    }

}
