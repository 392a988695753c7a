/*
 * Feeds a RecyclerView with banners, each row showing one banner image. updateData refills the
 * list and refreshes the view. onBindViewHolder passes the banner at a position to its holder,
 * which hides the row for a null banner and otherwise downloads the image with a shared listener.
 * Tapping the image looks the banner up again by the holder's current position and hands it to
 * MainClickListener along with the adapter's context.
 */
package com.lanlenex.client.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ImageLoadingListenerBase;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.UltimateRecyclerViewHolderBase;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class SpecialHotBannerRecyclerAdapter extends UltimateViewAdapter<SpecialHotBannerRecyclerAdapter.ViewHolder> {
    /**
     * updateData copies the caller's elements in with addAll, so the adapter keeps its own list.
     */
    private List<MainBanner> mList = new ArrayList<>();
    private Context mContext;
    /**
     * One listener instance is shared by the image downloads of every holder.
     */
    private ImageLoadingListener mImageLoadingListener;

    public SpecialHotBannerRecyclerAdapter(Context context) {
        mContext = context;
        mImageLoadingListener = new ImageLoadingListenerBase();
    }

    public void updateData(List<MainBanner> list){
        mList.clear();
        // When CollectionTool reports the input as empty, the adapter ends up with no rows.
        if(!CollectionTool.isEmpty(list)){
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_special_hot_banner,parent,false);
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

    public MainBanner getItem(int position){
        // List.get throws for a position outside 0 to size-1.
        return mList.get(position);
    }

    public class ViewHolder extends UltimateRecyclerViewHolderBase{
        @BindView(R.id.layout_parent)
        ViewGroup mParentLayout;

        @BindView(R.id.image_view_banner)
        ImageView mImage;

        public ViewHolder(View itemView){
            super(itemView);
        }

        public void setData(MainBanner data){
            // A null banner hides the parent layout and skips the download.
            boolean hide = data==null;

            UITool.showViewOrGone(mParentLayout,!hide);

            if(hide) return;

            ImageManager
                    .getInstance()
                    .downloadImage(data.imageUrl,mImage,mImageLoadingListener);
        }
        @OnClick(R.id.image_view_banner)
        public void clickBanner(){
            int position = getAdapterPosition();
            // NO_POSITION means the holder has no current adapter position, and the click is then
            // ignored.
            if(position==RecyclerView.NO_POSITION) return;
            MainBanner banner = getItem(position);
            // mContext is cast to Activity, so the adapter must be built with an Activity; any
            // other Context causes a ClassCastException on click.
            if(banner!=null)
                MainClickListener.execute(banner,(Activity)mContext);
        }

    }

}
