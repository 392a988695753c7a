/*
 * Loads a list from the server in the background, puts the parsed items into the ListView and
 * shows isGoingImg when nothing can be listed. onCreate binds the views, attaches a fade-in layout
 * animation to the list and starts MyTask once; MyTask posts the request off the main thread and
 * hands its parsed list back to onPostExecute on the main thread. The back view finishes the
 * activity, and onDestroy clears the background of linearLayout.
 */
package com.telmevel.my;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.ListView;

import com.telmevel.adpter.IsGoingAdapter;
import com.telmevel.bean.IsGoingBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.BaseActivity;

import java.util.ArrayList;

public class IsGoingAct extends BaseActivity implements View.OnClickListener {

	private ListView mListView;
	private ImageView isGoingImg;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_appearanceexample);
		
		isGoingImg=(ImageView)findViewById(R.id.is_going_img);
		
		linearLayout=findViewById(R.id.is_going_linear);
		findViewById(R.id.is_going_back).setOnClickListener(this);
		mListView=(ListView)findViewById(R.id.is_going_list);
		
		// Each list child fades from transparent to opaque over 200 ms. A
		// LayoutAnimationController delay of 1 is one full animation duration, so each row starts
		// 200 ms after the one before it: the third row begins at 400 ms.
		AnimationSet set = new AnimationSet(false);  
		Animation animation = new AlphaAnimation(0.0f, 1.0f);  
		animation.setDuration(200);  
		set.addAnimation(animation);  
		LayoutAnimationController controller = new LayoutAnimationController(set, 1);
		mListView.setLayoutAnimation(controller);
		
		
		// The task is started on every onCreate, so a recreated activity sends the request again.
		new MyTask().execute();
		
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.is_going_back){
			finish();
		}
	}
	
	
	@Override
	protected void onDestroy() {
		// The layout's background is set to resource 0, which removes it before the base class
		// tears the activity down.
		linearLayout.setBackgroundResource(0);
		super.onDestroy();
	}
	
	
	private View linearLayout;
	

	private class MyTask extends AsyncTask<String, Integer, ArrayList<IsGoingBean>>{

		private IsGoingAdapter adapter;
		
		@Override
		protected ArrayList<IsGoingBean> doInBackground(String... arg0) {
			// A null response skips parsing and returns null, which onPostExecute treats the same
			// as an empty list.
			String content=HttpTookit.doPost(UrlAddr.getTrackList(), Tools.getHasMapAuth(), Boolean.TRUE, IsGoingAct.this, null);
			if(null!=content){
				return Parse.parseIsGoing(content);
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(ArrayList<IsGoingBean> result) {
			if(null!=result){
				adapter = new IsGoingAdapter(result, IsGoingAct.this);
				mListView.setAdapter(adapter);
				// An empty but non-null list still gets an adapter, so both the empty ListView and
				// the placeholder image are shown.
				if(result.size()==0){
					isGoingImg.setVisibility(View.VISIBLE);
				}
			}else{
				isGoingImg.setVisibility(View.VISIBLE);
			}
		}
		
	}
	
}
