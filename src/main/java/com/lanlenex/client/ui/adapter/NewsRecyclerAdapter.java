/*
 * Backs a recycler list of News items. updateData appends a page of items and clearData empties
 * the list, and both then refresh the whole view. For each row, onCreateViewHolder inflates
 * item_news and onBindViewHolder hands the item at that position to the holder's setData. setData
 * fills in the title, content, formatted start time and optional image, and stores the item as the
 * row layout's tag. Every row shares one MainClickListener built from the activity, attached when
 * the holder is created. The header and footer hooks return null or do nothing.
 */
package com.lanlenex.client.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.news.News;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.UltimateRecyclerViewHolderBase;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsRecyclerAdapter extends UltimateViewAdapter<NewsRecyclerAdapter.ViewHolder>{
    private Context mContext;
    private List<News> mList = new ArrayList<>();
    /**
     * One listener is created per adapter and shared by every row. Each click reaches it through
     * the row's view, which carries that row's News tag.
     */
    private MainClickListener mClickListener;

    public NewsRecyclerAdapter(Activity context){
        mContext = context;
        mClickListener = new MainClickListener(context);
    }

    public void clearData(){
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Calls append, so callers clear first to replace. A null or empty page changes nothing and
     * skips the refresh.
     */
    public void updateData(List<News> list){
        if(CollectionTool.isEmpty(list)) return;

        mList.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder newFooterHolder(View view) {
        // This adapter never creates footer holders.
        return null;
    }

    @Override
    public ViewHolder newHeaderHolder(View view) {
        // This adapter never creates header holders.
        return null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_news, parent, false);
        return new ViewHolder(view);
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
        // Every position shares header id 0.
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    public News getItem(int position) {
        // Throws for a position outside 0 to size minus 1.
        return  mList.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    public class ViewHolder extends UltimateRecyclerViewHolderBase{

        @BindView(R.id.layout_item)
        ViewGroup mParent;

        @BindView(R.id.image_view)
        ImageView mImage;

        @BindView(R.id.text_view_title)
        TextView mTitle;

        @BindView(R.id.text_view_content)
        TextView mContent;

        @BindView(R.id.text_view_time)
        TextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);

            // This runs after super(itemView), so it relies on mParent being bound by then.
            initClickListener();
        }

        private void initClickListener() {
            // Attached once per holder and never changed. Rebinding only changes the tag, not the
            // listener.
            mParent.setOnClickListener(mClickListener);
        }

        public void setData(News data){
            // A null item skips every update, so the recycled row keeps its earlier content and
            // tag.
            if(data != null){
                mTitle.setText(data.title);
                mContent.setText(data.content);
                // The raw startTime is turned into display text by UITool.getDateString.
                mTime.setText(UITool.getDateString(data.startTime));

                // The tag identifies which News item a click on this row belongs to.
                mParent.setTag(data);
                setImage(data);
            }
        }

        private void setImage(News data){
            // 是否顯示圖片
            boolean isNotNeedImage = TextUtils.isEmpty(data.imageUrl);
            // The image is GONE when imageUrl is null or empty. Unlike the Discover rows, its
            // height is left as the layout defines it.
            UITool.showViewOrGone(mImage, !isNotNeedImage);

            if(isNotNeedImage) return;

            // The download runs only when a URL is present.
            ImageManager.getInstance().downloadImage(data.imageUrl, mImage);
        }
    }
}
