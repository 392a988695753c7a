/*
 * Thin wrapper around an ExoPlayer SimpleExoPlayer that is bound to one PlayerView. The caller
 * constructs it, calls initializePlayer to build the player and parse the path, then calls start
 * to load the media. stop, release and the state queries all forward to that same player, so
 * initializePlayer (or getplayer) must run first.
 */
package com.lanlenex.client.ui.module.video;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.lanlenex.client.model.json.video.VideoData;

public class ExoVideoPlayer{

    private PlayerView view;
    private SimpleExoPlayer player;
    private VideoData item;
    private Uri src;
    private Context context;


    public ExoVideoPlayer(Context context, PlayerView view) {
        this.context = context;
        this.view = view;

    }
    /**
     * A null or empty path leaves src null, which makes start do nothing. The player is attached
     * to the view passed to the constructor.
     */
    public void initializePlayer(PlayerView view, String videoPath) {

        // 產生影片播放器
        player = new SimpleExoPlayer.Builder( context ).build();
        // 影片路徑
        src = TextUtils.isEmpty( videoPath )
                ? null : Uri.parse( videoPath );

        // 控制畫面
        this.view.setPlayer( player );

    }

    public void release() {
        player.release();
    }

    public void start() {
        // Without a video path there is nothing to load.
        if (src == null) {
            return;
        }
        // 包裝影片解析到媒體檔
        MediaSource mediaSource = buildMediaSource( src );
        // 載入影片
        player.prepare( mediaSource, true , true );
    }

    public void stop() {
        player.stop();
    }

    public boolean isLoading(){
        return player.isLoading();
    }

    public boolean isPlaying(){
        return player.isPlaying();
    }

    public SimpleExoPlayer getplayer(){
        // Builds a player on first access if none exists, so callers always get a non-null player.
        return (player != null) ? player : (player = new SimpleExoPlayer.Builder( context ).build());
    }

    private MediaSource buildMediaSource(Uri uri) {
        // 解析影片回來的資料
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory( context, "exoplayer-codelab" );
        return new ProgressiveMediaSource.Factory( dataSourceFactory )
                .createMediaSource( uri );
    }
}
