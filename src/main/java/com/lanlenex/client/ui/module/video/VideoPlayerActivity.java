/*
 * Full-screen VideoView screen that closes itself when the video completes or the close button is
 * tapped. A caller may set the static mPlayEndCallback before launching it; close stops playback,
 * finishes the screen, then runs that callback once and clears it.
 */
package com.lanlenex.client.ui.module.video;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.IDelegate;
import com.lanlenex.client.ui.base.ActivityBase;

public class VideoPlayerActivity extends ActivityBase {
    @BindView(R.id.video_view)
    VideoView videoView;

    /**
     * Static so the value set by the caller is visible to this activity. It is nulled after use,
     * so it fires only once.
     */
    public static IDelegate mPlayEndCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_video_player );
        ButterKnife.bind( this );
        initView();
        playVideo();
    }

    private void initView() {
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                {
                    // Passing 0 for both animations asks for no transition when the screen closes
                    // after the video completes.
                    overridePendingTransition( 0, 0 );
                    close();
                }
            }
        });

    }

    private void playVideo() {
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        close();
    }

    private void close() {
        videoView.stopPlayback();
        finish();
        if (mPlayEndCallback == null) {
            return;
        }

        mPlayEndCallback.action();
        mPlayEndCallback = null;
    }

}
