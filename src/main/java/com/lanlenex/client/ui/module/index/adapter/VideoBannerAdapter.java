/*
 * Binds VideoData items into item_video rows. Each row gets its title and product label, click
 * targets for the product and answer views, and playback of the item's accessUrl through a new
 * ExoVideoPlayer. The player and PlayerView are held in single fields, so they always point at the
 * most recently bound row. Each row's player is also kept per holder, and the recycle and detach
 * callbacks act on the player of the row that triggered them.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoBannerAdapter extends BaseQuickAdapter<VideoData, BaseViewHolder> {
	private List<VideoData> data = new ArrayList<>();
	private PlayerView video;
	private ExoVideoPlayer exoVideoPlayer;
	private final Map<BaseViewHolder, ExoVideoPlayer> players = new HashMap<>();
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
		ExoVideoPlayer oldPlayer = players.remove(helper);
		if (oldPlayer != null) {
			oldPlayer.release();
		}
		exoVideoPlayer = new ExoVideoPlayer(helper.itemView.getContext(),video);
		players.put(helper, exoVideoPlayer);
		exoVideoPlayer.initializePlayer(video, item.accessUrl);
		exoVideoPlayer.start();

	}



	@Override
	public void onViewRecycled(@NonNull BaseViewHolder holder) {
		super.onViewRecycled(holder);
		ExoVideoPlayer player = players.remove(holder);
		if (player != null) {
			player.release();
		}
	}

	@Override
	public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
		// Stop is issued only while the player is loading or playing; an idle player is left as it
		// is.
		ExoVideoPlayer player = players.get(holder);
		if (player == null || (! player.isLoading() && ! player.isPlaying())) {
			return;
		} else {
            player.stop();
		}
	}

	@Override
	public void onViewAttachedToWindow(BaseViewHolder holder) {
		super.onViewAttachedToWindow(holder);

	}


}
