/*
 * Screen that plays one video at the top and lists its replies below, letting a logged-in user
 * like, delete, edit or add replies. It reads the "url" and "id" extras, plays the URL through
 * ExoVideoPlayer and asks the presenter for the replies to that id. The presenter answers through
 * the IView methods, which update replyList and refresh the adapter. The write, edit and login
 * screens all use request code 1, and a RESULT_OK from any of them reloads the list.
 */
package com.lanlenex.client.ui.module.video.videolist;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.json.answer.Answer;
import com.lanlenex.client.model.json.answer.AnswerThumb;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.video.VideoReplyAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.share.pictures.detail.write.WriteAnswerActivity;
import com.lanlenex.client.ui.module.video.ExoVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class VideoAndReplyListActivity extends ActivityBase implements VideoAndReplyListContract.IView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.video_view)
    PlayerView playerView;
    @BindView(R.id.text_view_title)
    TextView topTitle;
    @BindView(R.id.video_progress)
    ConstraintLayout videoProgress;

    private VideoReplyAdapter adapter;

    /**
     * Video id from the "id" extra, kept so onActivityResult can reload the same replies.
     */
    private long replyID = 0;
    /**
     * Backing list given to the adapter. It is changed in place and never replaced, so the adapter
     * keeps seeing the same instance.
     */
    private List<Answer> replyList = new ArrayList<>();

    private VideoAndReplyListContract.IPresenter iPresenter;

    private ExoVideoPlayer exoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_video_list );
        ButterKnife.bind( this );

        // Order matters: initView creates the adapter that initListener uses, and initPresenter
        // must run before initData calls loadReply.
        initView();
        initPresenter();
        initData();
        initListener();
    }

    private void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Every child click needs a saved account. Without one, the login screen opens and
                // the click is dropped.
                if (!PrefsManager.isExistAccount()) {
                    goLogin();
                    return;
                }
                switch (view.getId()) {
                    case R.id.thumb:
                        // 更新按讚
                        iPresenter.updateThumb( replyList.get( position ).id, position );
                        break;
                    case R.id.reply:
                        showMessage( "敬請期待~" );
                        break;
                    case R.id.delete:
                        // 刪除留言
                        showDeleteCheck( replyList.get( position ).id, position );
                        break;
                    case R.id.modify:
                        if (PrefsManager.isExistAccount()) {
                            Intent updateIntent = new Intent( getApplicationContext(), WriteAnswerActivity.class );
                            updateIntent.putExtra( "id", replyList.get( position ).id );// 留言ID

                            // 發布新的留言或是編輯舊有的留言狀態
                            updateIntent.putExtra( "type", false );

                            updateIntent.putExtra( "content", replyList.get( position ).content ); // 留言的內容
                            updateIntent.putExtra( "data", replyList.get( position ).imageUrl );  // 留言的圖片

                            startActivityForResult( updateIntent, 1 );
                        } else {
                            goLogin();
                        }
                        break;
                    case R.id.image:
                        // Tapping a reply that has no image does nothing.
                        if (TextUtils.isEmpty( replyList.get( position ).imageUrl ))
                            return;
                        showPhotoView( replyList.get( position ).imageUrl );
                        break;
                }
            }
        });
    }

    /**
     * The cancel button has no listener and only dismisses the dialog. Confirming sends the delete
     * and shows a loading dialog, which setDeleteReplyResult closes when the presenter reports
     * back.
     */
    private void showDeleteCheck(final long id, final int position) {
        new AlertDialog.Builder( this )
                .setMessage( R.string.delete_check )
                .setNegativeButton( R.string.cancel, null )
                .setPositiveButton( R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 刪除留言
                        iPresenter.deleteVideoReply( id, position );
                        // 顯示刪除中Progress Bar
                        showLoadingDialog();
                    }
                } )
                .show();
    }

    private void initPresenter() {
        // Builds a presenter only if none has already been set through setPresenter.
        if (iPresenter == null) {
            iPresenter = new VideoAndReplyListPresenter( this );
        }
    }

    private void initView() {
        topTitle.setText( R.string.video_place_text );

        // Recyclerview init
        recyclerView.setLayoutManager( new LinearLayoutManager( this ) );
        // The adapter is built over replyList, so later changes to that list only need a notify
        // call.
        adapter = new VideoReplyAdapter( R.layout.item_share_pictures_detail, replyList );
        recyclerView.setAdapter( adapter );

    }

    private void initData() {
        exoPlayer = new ExoVideoPlayer( this, playerView );

        // The player is created here and released in onDestroy.
        exoPlayer.initializePlayer( playerView, getIntent().getStringExtra( "url" ) );
        playerView.setPlayer( exoPlayer.getplayer() );
        // Progress overlay: it is shown when loading starts or playback stops (including pause or
        // end), and hidden when playback starts or loading finishes. Whichever event arrives last
        // decides what is shown.
        exoPlayer.getplayer().addListener( new Player.EventListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                if (isLoading)
                    UITool.showViewOrGone( videoProgress, true );
                else
                    UITool.showViewOrGone( videoProgress, false );
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying)
                    UITool.showViewOrGone( videoProgress, false );
                else
                    UITool.showViewOrGone( videoProgress, true );
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }
        } );
        // Set before start, so playback begins as soon as the media is prepared.
        exoPlayer.getplayer().setPlayWhenReady( true );

        exoPlayer.start();

        // A missing "id" extra defaults to 0 for both the query and replyID.
        iPresenter.loadReply( getIntent().getLongExtra( "id", 0 ) );
        replyID = getIntent().getLongExtra( "id", 0 );
    }

    @OnClick({R.id.reply_button, R.id.image_view_bar_back})
    public void getView(View view) {
        switch (view.getId()) {
            case R.id.image_view_bar_back:
                finish();
                break;
            case R.id.reply_button:
                // 跳轉寫留言頁面
                if (PrefsManager.isExistAccount()) {
                    Intent writeIntent = new Intent( this, WriteAnswerActivity.class );
                    // The video id goes under "video", and "type" true marks a new reply rather
                    // than an edit.
                    writeIntent.putExtra( "video", getIntent().getLongExtra( "id", 0 ) );

                    // 發布新的留言或是編輯舊有的留言狀態
                    writeIntent.putExtra( "type", true );

                    startActivityForResult( writeIntent, 1 );
                } else {
                    goLogin();
                }
                break;
        }
    }

    private void goLogin() {
        // Also uses request code 1, so a successful login reloads the reply list too.
        startActivityForResult( new Intent( this, LoginActivity.class ), 1 );
    }

    @Override
    public void setPresenter(VideoAndReplyListContract.IPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    @Override
    public void setDeleteReplyResult(boolean result, int position) {
        // The position comes from the tap that opened the confirm dialog. On success, that row is
        // removed locally instead of reloading from the server.
        if (result) {
            // 刪除成功
            replyList.remove( position );
            adapter.notifyDataSetChanged();
        } else {
            App.getInstance().toast( R.string.fail );
        }
        // 隱藏刪除留言ProgressBar
        closeLoadingDialog();
    }

    @Override
    public void toast(int message) {
        App.getInstance().toast( message );
    }

    @Override
    public void updataDetailThumb(AnswerThumb thumb, int position) {
        // 編輯本地回覆按讚數
        replyList.get( position ).isThumb = thumb.state;
        replyList.get( position ).thumb = thumb.total;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData(List<Answer> data) {
        // Replaces the contents in place. For example, a reload that returns 3 replies leaves
        // exactly those 3 in the list.
        replyList.clear();
        replyList.addAll( data );
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // Cancelled or failed results are ignored; only RESULT_OK with request code 1 triggers a
        // reload.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case 1:
                // 跳轉寫留言成功，重整頁面
                // reply data on server
                iPresenter.loadReply( replyID );
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (exoPlayer != null && exoPlayer.getplayer() != null) {
            // Detaches the player from the view before releasing it, then lets the base class
            // finish destruction.
            playerView.setPlayer( null );
            exoPlayer.getplayer().release();
        }
        super.onDestroy();
    }
}
