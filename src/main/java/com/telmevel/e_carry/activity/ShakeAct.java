/*
 * Shows a shake-to-discover screen. When the device is shaken, the shake listener is stopped, a
 * sound plays, the phone vibrates, an image swings sideways and a request sends the coordinates
 * held in App with a count of 3. A successful response refills the shop list and slides it back
 * in, and tapping a row opens that shop's detail screen. The listener is restarted only when the
 * sound finishes, so further shakes are not listened for until then.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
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

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;
import com.telmevel.e_carry.adapter.ShopListAdapter;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.bean.HttpBean;
import com.lanlenex.client.model.json.vender.Vender;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.ShakeListener;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;

import java.util.ArrayList;
import java.util.Map;

/**
 * 摇一摇界面
 */
public class ShakeAct extends Activity implements View.OnClickListener, MediaPlayer.OnCompletionListener,
        AdapterView.OnItemClickListener {

    private ShakeListener mShakeListener;

    private Vibrator mVibrator;

    private ImageView shakeImg, shakeText;

    private ListView shakeList;

    private ShopListAdapter shakeListAdapter;

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place on each successful
     * response rather than replaced.
     */
    private ArrayList<Vender> o2oShops = new ArrayList<Vender>();

    private TranslateAnimation shakeAnimation;

    private Animation bottomOut, bottomInt;

    private LayoutAnimationController controller;
    
    MediaPlayer player;
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers in the shared activity list so another screen can finish every open activity
        // at once, as the collection screen does.
        E_CarryMain.activities.add(this);
        setContentView(R.layout.act_shake);
        
        initTop();
        initAnim();
        initView();
    }
    
    private void initTop(){
       findViewById(R.id.hk_back).setOnClickListener(this);
       TextView textView = (TextView) findViewById(R.id.hk_top_title);
       textView.setText(R.string.shake);
    }

    private void initAnim() {
        // Moves the image from 100 px left to 100 px right of its position over 500 ms; one
        // reversed repeat brings it back, 1000 ms in all.
        shakeAnimation = new TranslateAnimation(-100, 100, 0, 0);
        shakeAnimation.setDuration(500);
        shakeAnimation.setRepeatCount(1);
        shakeAnimation.setRepeatMode(Animation.REVERSE);
        
        bottomOut = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
        bottomInt = AnimationUtils.loadAnimation(this, R.anim.push_bottom_int);

        // Passing false lets each child keep its own interpolator; the set fades rows in from
        // transparent while they slide in with the bottom-in animation.
        AnimationSet set = new AnimationSet(false);
        Animation animation = new AlphaAnimation(0, 1.0f);
        animation.setDuration(500);
        set.addAnimation(animation);
        set.addAnimation(bottomInt);


        // A delay of 1 starts each row one full animation length after the previous row, so rows
        // appear one after another rather than together.
        controller = new LayoutAnimationController(set, 1f);
    }

    private void initView() {
        shakeListAdapter = new ShopListAdapter(o2oShops,this,true,true);
        shakeImg = (ImageView) findViewById(R.id.shake_img);
        shakeText = (ImageView) findViewById(R.id.shake_text);
        shakeList = (ListView) findViewById(R.id.shake_list);
        shakeList.setAdapter(shakeListAdapter);
        shakeList.setLayoutAnimation(controller);
        shakeList.setOnItemClickListener(this);
        mVibrator = (Vibrator) getApplication().getSystemService(VIBRATOR_SERVICE);
        mShakeListener = new ShakeListener(this);
        mShakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() {
            @Override
            public void onShake() {
                // Stops listening first so shakes during the feedback don't start another request;
                // onCompletion restarts the listener when the sound ends.
                mShakeListener.stop();
                startVibrato(); // 开始 震动
               
                shakeImg.startAnimation(shakeAnimation);
                // Reads whatever coordinates App holds at the moment of the shake.
                shake(App.longitude, App.latitude, 3);
            }

        });
    }

    public void startVibrato() {
        // Releases the previous player before creating another, since each shake creates a new
        // MediaPlayer.
        if (player != null) {
            player.release();
        }
        player = MediaPlayer.create(this, R.raw.awe);
        player.setLooping(false);
        // Completion restarts the shake listener, so the sound's length sets how soon the next
        // shake is detected.
        player.setOnCompletionListener(this);
        player.start();
        // Hides the old results while new ones load; only a successful response makes the list
        // visible again.
        shakeList.setVisibility(View.GONE);
        shakeList.startAnimation(bottomOut);
        // Pattern: wait 500 ms, vibrate 200 ms, wait 500 ms, vibrate 200 ms; -1 plays it once
        // without repeating.
        mVibrator.vibrate(new long[] { 500, 200, 500, 200 }, -1); // 震动
    }

    private void shake(double lng,double lat,int count) {
        Map<String, String> params = Tools.getHashMap2("longitude",lng, "latitude",lat,"count",count);
        HttpTookit.kjPost(UrlAddr.shake(), params, this, null, new HttpInterface() {

            @Override
            public void onPreStart() {

            }

            @Override
            public void onSuccess(String t) {
                HttpBean httpBean = Parse.parseHttpBean(t);
                // On success the list slides back in with the new shops; otherwise the message
                // mapped to the response code is toasted and the list stays hidden.
                if (httpBean.state) {
                    ArrayList<Vender> result = Parse.parseList(httpBean.list, Vender.class);
                    shakeList.setVisibility(View.VISIBLE);
                    shakeList.startAnimation(bottomInt);
                    o2oShops.clear();
                    o2oShops.addAll(result);
                    shakeListAdapter.notif(o2oShops);
                    // The shakeText image is hidden on the first successful result; later
                    // responses find it already gone and skip the animation.
                    if (shakeText.getVisibility() == View.VISIBLE) {
                        shakeText.setVisibility(View.GONE);
                        shakeText.startAnimation(bottomOut);
                       
                    }
                } else {
                    App.getApp().toastMy(App.msgMap.get(httpBean.code));
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mShakeListener != null) {
            mShakeListener.stop();
        }
        // Stops and releases the player so its resources are freed when the screen closes.
        if(player != null){
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Background loading path: posts the coordinates off the UI thread, then on the UI thread
     * shows the list and either fills it from the result or toasts when the result is null.
     */
    private class MyTask extends AsyncTask<String, Integer, ArrayList<Vender>> {
        private String longitude, latitude;

        public MyTask(String lng, String lat) {
            this.longitude = lng;
            this.latitude = lat;
        }

        @Override
        protected ArrayList<Vender> doInBackground(String... param) {
            HttpTookit.doPost(UrlAddr.getShake(),
                    Tools.getHashMap("longitude", longitude, "latitude", latitude), true, ShakeAct.this, null);
            return null;
        }

        @Override
        protected void onPostExecute(ArrayList<Vender> result) {
            shakeList.setVisibility(View.VISIBLE);
            shakeList.startAnimation(bottomInt);
            if (result != null) {
                o2oShops.clear();
                o2oShops.addAll(result);
                shakeListAdapter.notif(o2oShops);
                if (shakeText.getVisibility() == View.VISIBLE) {
                    shakeText.setVisibility(View.GONE);
                    shakeText.startAnimation(bottomOut);
                }
            } else {
                App.getApp().toastMy("。。。");
            }
        }

    }
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.hk_back){
            finish();
        }
        
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Resumes shake detection only once the sound has played to the end.
        mShakeListener.start();
        isFirst = false;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent ite = new Intent(this,ShopDetailAct.class);
        // Hands the tapped shop from the adapter to the detail screen under the key shop.
        ite.putExtra("shop",shakeListAdapter.getItem(position));
        startActivity(ite);
    }
}
