/*
 * Binds VideoData items into item_video rows. Each row gets its title and product label, click
 * targets for the product and answer views, and playback of the item's accessUrl through a new
 * ExoVideoPlayer. The player and PlayerView are held in single fields, so they always point at the
 * most recently bound row. The recycle and detach callbacks act on that player, whichever row
 * triggered them.
 */
package com.lanlenex.client.ui.module.index.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lanlenex.client.model.json.video.VideoData;
import com.lanlenex.client.ui.module.video.ExoVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class VideoBannerAdapter extends BaseQuickAdapter<VideoData, BaseViewHolder> {
	private List<VideoData> data = new ArrayList<>();
	private PlayerView video;
	private ExoVideoPlayer exoVideoPlayer;
	private String Tag = "VideoBannerAdapter";
	public VideoBannerAdapter(List data) {
		super(R.layout.item_video, data);
		this.data = data;

	}

	@Override
	protected void convert(BaseViewHolder helper, VideoData item) {

		video = helper.getView(R.id.video_view);
		helper.addOnClickListener(R.id.video_product);
		helper.addOnClickListener(R.id.video_answer);
		// A null or empty title is shown as an empty string rather than being passed through.
		helper.setText(R.id.video_title, TextUtils.isEmpty(item.title) ? "" : item.title);
		helper.setText(R.id.video_product,  R.string.detail_product);
		exoVideoPlayer = new ExoVideoPlayer(helper.itemView.getContext(),video);
		exoVideoPlayer.initializePlayer(video, item.accessUrl);
		exoVideoPlayer.start();

	}



	@Override
	public void onViewRecycled(@NonNull BaseViewHolder holder) {
		super.onViewRecycled(holder);
		exoVideoPlayer.release();
	}

	@Override
	public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
		// Stop is issued only while the player is loading or playing; an idle player is left as it
		// is.
		if (! exoVideoPlayer.isLoading() && ! exoVideoPlayer.isPlaying()) {
			return;
		} else {
            exoVideoPlayer.stop();
		}
	}

	@Override
	public void onViewAttachedToWindow(BaseViewHolder holder) {
		super.onViewAttachedToWindow(holder);

	}


}
