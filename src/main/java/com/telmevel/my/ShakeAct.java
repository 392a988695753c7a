/*
 * Lets the user shake the phone to get a list of shops. ShakeListener calls onShake, which stops
 * the listener, plays a sound, vibrates, hides the list and starts MyTask with the current
 * coordinates. MyTask posts them to the shake URL and replaces the list contents with the parsed
 * ShopBeans. Shaking is re-armed only in onCompletion, when the sound ends, so each shake gives
 * one request. Tapping a row opens ShopDetailsAct for that shop.
 */
package com.telmevel.my;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telmevel.adpter.ShopListAdapter;
import com.telmevel.bean.ShopBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.ShakeListener;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.BaseActivity;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.two.shops.ShopDetailsAct;

import java.util.ArrayList;

/**
 * 摇一摇
 * 
 * 
 */

public class ShakeAct extends BaseActivity implements View.OnClickListener, MediaPlayer.OnCompletionListener,
        AdapterView.OnItemClickListener {

    /**
     * Stopped while a shake is being handled and started again from onCompletion.
     */
    private ShakeListener mShakeListener = null;
    private Vibrator mVibrator;
    /**
     * A horizontal translation played on the shake image.
     */
    private TranslateAnimation alphaAnimation2;
    private ImageView shakeImg;
    private Animation bottomOut, bottomInt;
    private ShopListAdapter shakeListAdapter;
    private ListView shakeList;
    /**
     * The adapter's data; each successful result replaces its contents.
     */
    private ArrayList<ShopBean> beans = new ArrayList<ShopBean>();
    private LayoutAnimationController controller;
    private ImageView shakeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added to E_CarryMain.activities, so code that finishes every activity in that list, as
        // TWCollectAct does, also closes this screen.
        E_CarryMain.activities.add(this);
        setContentView(R.layout.act_shake);
        initTop();
        // Must run before initView, which installs the controller built here on the list.
        initAnim();
        initView();
    }

    private void initTop() {
        findViewById(R.id.hk_back).setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.hk_top_title);
        title.setText("摇一摇");
    }

    private void initAnim() {
        // Moves from -100 to +100 in X over 500 ms, then plays once more in reverse, so the image
        // swings out and back in about one second.
        alphaAnimation2 = new TranslateAnimation(-100, 100, 0, 0);
        alphaAnimation2.setDuration(500);// 设置动画持续时间
        alphaAnimation2.setRepeatCount(1);
        alphaAnimation2.setRepeatMode(Animation.REVERSE);

        bottomOut = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
        bottomInt = AnimationUtils.loadAnimation(this, R.anim.push_bottom_int);

        // false lets each child keep its own interpolator.
        AnimationSet set = new AnimationSet(false);
        Animation alpha = new AlphaAnimation(0, 1);
        alpha.setDuration(500);
        set.addAnimation(alpha);
        set.addAnimation(bottomInt);
        // Delay factor 1 staggers the rows so each starts one animation duration after the one
        // before.
        controller = new LayoutAnimationController(set, 1);
    }

    private void initView() {
        shakeListAdapter = new ShopListAdapter(beans, this, true, true);
        shakeImg = (ImageView) findViewById(R.id.shake_img);
        shakeText = (ImageView) findViewById(R.id.shake_text);
        shakeList = (ListView) findViewById(R.id.shake_list);
        shakeList.setAdapter(shakeListAdapter);
        shakeList.setLayoutAnimation(controller);
        shakeList.setOnItemClickListener(this);
        mVibrator = (Vibrator) getApplication().getSystemService(VIBRATOR_SERVICE);
        mShakeListener = new ShakeListener(this);
        mShakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() {
            public void onShake() {
                // Stopped first so shakes during the sound and vibration trigger no more requests.
                mShakeListener.stop();
                startVibrato();
                shakeImg.startAnimation(alphaAnimation2);
                // Both coordinates must be nonzero; if either is 0 (for example longitude 0,
                // latitude 30) empty strings are sent instead.
                if (App.longitude != 0 && App.latitude != 0) {
                    new MyTask(App.longitude + "", App.latitude + "").execute();
                }else{
                    new MyTask("","").execute();
                }
            }
        });
    }

    MediaPlayer player;

    /**
     * Releases any previous player before creating a new one, so only one MediaPlayer is held. It
     * also hides the list with the exit animation and starts the vibration.
     */
    public void startVibrato() {
        if (player != null) {
            player.release();
        }
        player = MediaPlayer.create(this, R.raw.awe);
        player.setLooping(false);// 是否循环播放
        player.setOnCompletionListener(this);
        player.start();

        shakeList.setVisibility(View.GONE);
        shakeList.startAnimation(bottomOut);
        // Wait 500 ms, vibrate 200 ms, wait 500 ms, vibrate 200 ms.
        mVibrator.vibrate(new long[] { 500, 200, 500, 200 }, -1); // 第一个｛｝里面是节奏数组，
        // 第二个参数是重复的起始下标，-1为不重复
    }

    /**
     * Stops the shake listener and releases the player, then sets it to null so it cannot be
     * reused after release.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mShakeListener != null) {
            mShakeListener.stop();
        }
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.hk_back) {
            finish();
        }
    }

    /**
     * Takes the coordinates as strings through the constructor; execute gets no params.
     */
    private class MyTask extends AsyncTask<String, Integer, ArrayList<ShopBean>> {
        private String longitude, latitude;

        public MyTask(String longitude, String latitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }

        @Override
        protected ArrayList<ShopBean> doInBackground(String... params) {
            String url = HttpTookit.doPost(UrlAddr.getShake(), Tools.getHashMap("longitude", longitude, "latitude", latitude),
                    true, ShakeAct.this, null);
            // A null response skips parsing; onPostExecute then shows the failure toast.
            if (url != null) {
                return Parse.parseShake(url);
            }
            return null;
        }

        @Override
        protected void onPostExecute(ArrayList<ShopBean> result) {
            // The list is shown again on both success and failure.
            shakeList.setVisibility(View.VISIBLE);
            shakeList.startAnimation(bottomInt);
            if (result != null) {
                // Replaces rather than appends, so the list holds only the latest shake's shops.
                beans.clear();
                beans.addAll(result);
                shakeListAdapter.notif(beans);
                // The hint image is hidden, with its exit animation, only while it is still
                // visible; after the first success it stays hidden.
                if(shakeText.getVisibility() == View.VISIBLE){
                    shakeText.setVisibility(View.GONE);
                    shakeText.startAnimation(bottomOut);
                }
            } else {
                App.getApp().toastMy("。。。");
            }
        }
    }

    private boolean isFirst = true;

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The only place shaking is turned back on, after the sound ends.
        mShakeListener.start();
        isFirst = false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int location, long id) {
        Intent intent = new Intent(this, ShopDetailsAct.class);
        // No header is added to this ListView, so the tapped position maps straight to the adapter
        // item.
        intent.putExtra("shop", shakeListAdapter.getItem(location));
        startActivity(intent);
    }

}
