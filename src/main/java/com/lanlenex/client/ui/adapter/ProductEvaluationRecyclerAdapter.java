/*
 * Lists product evaluations in a RecyclerView from a single list. Each row shows the buyer name,
 * comment, time, and five stars filled up to the satisfaction level. updateData appends data and
 * clearData empties it, and both notify the view. onCreateViewHolder inflates a row, and
 * onBindViewHolder fills it from the item at the same position.
 */
package com.lanlenex.client.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.product.ProductEvaluation;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.UltimateRecyclerViewHolderBase;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductEvaluationRecyclerAdapter extends UltimateViewAdapter<UltimateRecyclerViewHolderBase> {

    private Context mContext;
    /**
     * Backing list; adapter positions map one to one onto its indexes.
     */
    private List<ProductEvaluation> mList = new ArrayList<>();

    public ProductEvaluationRecyclerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Empties the list and notifies the view of the change.
     */
    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so clearData must run first to show a fresh set. Input that
     * CollectionTool.isEmpty rejects skips both the add and the refresh.
     */
    public void updateData(List<ProductEvaluation> productEvaluations) {
        if (!CollectionTool.isEmpty(productEvaluations)) {

            mList.addAll(productEvaluations);
            notifyDataSetChanged();
        }
    }


    @Override
    public ViewHolder newFooterHolder(View view) {
        return null;
    }

    @Override
    public UltimateRecyclerViewHolderBase newHeaderHolder(View view) {
        return null;
    }

    @Override
    public UltimateRecyclerViewHolderBase onCreateViewHolder(ViewGroup parent) {
        // Passing false for attachToRoot lets the RecyclerView attach the row while keeping the
        // parent's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_evaluation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(UltimateRecyclerViewHolderBase holder, int position) {
        // The cast holds because onCreateViewHolder creates only ViewHolder instances for rows.
        ViewHolder h = (ViewHolder) holder;
        h.setData(getItem(position));
    }

    public ProductEvaluation getItem(int position) {
        return mList.get(position);
    }

    public class ViewHolder extends UltimateRecyclerViewHolderBase {

        @BindView(R.id.text_view_evaluation_name)
        TextView mBuyerNameText;
        @BindView(R.id.text_view_evaluation_comment)
        TextView mBuyerCommentText;
        @BindView(R.id.text_view_evaluation_time)
        TextView mBuyerTimeText;
        /**
         * Star views in display order; the loop in setData depends on index 0 being the first
         * star.
         */
        @BindViews({R.id.image_view_star_one, R.id.image_view_star_two,
                R.id.image_view_star_three, R.id.image_view_star_four, R.id.image_view_star_five})
        ImageView[] mStarImages;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(ProductEvaluation data) {
            // Null data leaves the previous row's content unchanged.
            if (data == null) {
                return;
            }
            //名稱
            mBuyerNameText.setText(data.nickname);
            //評論
            mBuyerCommentText.setText(data.comment);
            //時間
            mBuyerTimeText.setText(UITool.getDateTimeString(data.createTime));
            //offset 使用 1-base 代替 zero-base
            int level = data.satisfaction;
            // A satisfaction of 3 makes indexes 0–2 solid and 3–4 empty. A level of 0 or below
            // leaves all five empty, and 5 or more fills all five.
            for (int i = 0; i < mStarImages.length; i++) {
                boolean solid = i < level;
                int imageId = solid ? R.drawable.icon_star : R.drawable.icon_star_empty;
                mStarImages[i].setImageResource(imageId);
            }
        }
    }

}
