/*
 * Backs a recycler list of Discover entries. updateData appends a page of entries and clearData
 * empties the list, and each one then refreshes the whole view. For each row, onCreateViewHolder
 * inflates item_discover and onBindViewHolder passes the entry at that position to the holder's
 * setData. setData fills in the title, the read count and an optional image, and stores the entry
 * as the row layout's tag. A click reads that tag back and opens FindDetailAct. The header and
 * footer hooks return null or do nothing, and the item count is simply the list size.
 */
package com.lanlenex.client.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityloadingbase.FindDetailAct;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.discover.Discover;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.UltimateRecyclerViewHolderBase;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiscoverRecyclerAdapter extends UltimateViewAdapter<DiscoverRecyclerAdapter.ViewHolder>{
    private Context mContext;
    /**
     * The adapter owns this list from the start. It is only ever appended to or cleared, never
     * replaced.
     */
    private List<Discover> mList = new ArrayList<>();


    public DiscoverRecyclerAdapter(Activity context){
        mContext = context;
    }

    public void clearData(){
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Calls append, so a refresh must call clearData first. For example, 10 shown entries plus a
     * page of 5 gives 15 rows.
     */
    public void updateData(List<Discover> list){
        // A null or empty page leaves the rows as they are and skips the refresh.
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_discover, parent, false);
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
        // The holder receives the entry itself, not the position. The click handler later finds
        // the entry through the tag rather than by index.
        holder.setData(getItem(position));
    }

    public Discover getItem(int position) {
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

        @BindView(R.id.text_view_count)
        TextView mCount;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(Discover data){
            // A null entry skips every update, so the recycled row keeps whatever it showed
            // before.
            if(data != null){
                mTitle.setText(data.title);
                mCount.setText(String.valueOf(data.read));

                // The tag is the only link from a click back to its entry; onClick reads it.
                mParent.setTag(data);
                setImage(data);
            }
        }

        private void setImage(Discover data){
            // 是否顯示圖片
            boolean isNotNeedImage = TextUtils.isEmpty(data.imageIndex);
            // The image is GONE when imageIndex is null or empty, so the text takes up the row.
            UITool.showViewOrGone(mImage, !isNotNeedImage);

            if(isNotNeedImage) return;

            // 圖片高度 設定為螢幕寬度的 %40
            final float HORIZONTAL_PADDING = 20f;
            ViewGroup.LayoutParams lp = mImage.getLayoutParams();
            // The available width is the screen width minus 20dp converted to pixels. For example,
            // a 1080 px screen at density 3 gives 1080 - 60 = 1020 px, so the height is (int)
            // 408.0 = 408 px.
            float viewWidth = UITool.getScreenWidthPixels() - HORIZONTAL_PADDING * UITool.getScreenDensity();
            lp.height = (int) (viewWidth * 0.4);

            // The download happens only after the height is set and only when an image index
            // exists.
            ImageManager.getInstance().downloadImage(data.imageIndex, mImage);
        }

        @OnClick(R.id.layout_item)
        public void onClick() {
            // The tag is null if this row has never been bound to a non-null entry, and then the
            // click does nothing.
            Discover data = (Discover) mParent.getTag();
            if(data != null){
                Intent intent = new Intent(mContext, FindDetailAct.class);
                // Passes the entry's linkValue as a Long under the key "id".
                intent.putExtra("id", Long.valueOf(data.linkValue));
                mContext.startActivity(intent);
            }

        }
    }
}
