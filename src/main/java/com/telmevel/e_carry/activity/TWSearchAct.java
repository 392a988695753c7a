/*
 * Runs a shop search screen. Typed text filters a list of past searches, and a search saves the
 * term to history and posts it with the stored location on a background task. A non-empty result
 * replaces the result list and swaps it in place of the suggestion list. Each keystroke swaps the
 * suggestions back. History is kept in one SharedPreferences string that the suggestion adapter
 * reloads after each change. The activity registers itself in E_CarryMain.activities while it is
 * alive.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telmevel.e_carry.adapter.ShopListAdapter;
import com.telmevel.e_carry.adapter.TWSearchAutoAdapter;
import com.telmevel.e_carry.bean.SearchAutoData;
import com.lanlenex.client.model.json.vender.Vender;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;
import com.telmevel.e_carry.view.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;

public class TWSearchAct extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener, AbsListView.OnScrollListener, TextView.OnEditorActionListener {
	private TextView mSearchButtoon;

	private ListView mAutoListView;
	private ListView mResultListView;

	private EditText mAutoEdit;
	/**
	 * Used both as the SharedPreferences file name and as the key inside it that holds the history
	 * string, and passed to TWSearchAutoAdapter.
	 */
	public final static String SEARCH_HISTORY = "tw_search_history";
	private SharedPreferences sp;
	private TWSearchAutoAdapter mSearchAutoAdapter;
	private ShopListAdapter searchResultAdatper;
	private SharedPreferences.Editor editor;
	/**
	 * Shared with searchResultAdatper and never reassigned; each non-empty response clears and
	 * refills it in place.
	 */
	private ArrayList<Vender> results = new ArrayList<Vender>();// 存放请求结果;
	/**
	 * Page number sent with each search request; it starts at 1.
	 */
	private int pageIndex = 1;
	private InputMethodManager manager;
	/**
	 * Reassigned on every search; a finishing task dismisses whatever dialog this field holds at
	 * that moment.
	 */
	private LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_act_search);
		// Must stay paired with the removal in onDestroy so the shared list does not keep a
		// destroyed activity.
		E_CarryMain.activities.add(this);
		manager = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// sp and editor serve saveSearchHistory and the clear-history click.
		sp = getSharedPreferences(SEARCH_HISTORY, Context.MODE_PRIVATE);
		editor = sp.edit();
		// The text watcher set up in init1 uses mResultListView, which init2 assigns; both run
		// here before any text can be typed.
		init1();
		init2();
	}

	@Override
	protected void onDestroy() {
		E_CarryMain.activities.remove(this);
		super.onDestroy();
	}

	private void init2() {// 搜索结果的初始化
		searchResultAdatper = new ShopListAdapter(results, this);
		mResultListView = (ListView) findViewById(R.id.search_listview);
		mResultListView.setOnScrollListener(this);
		mResultListView.setOnItemClickListener(this);
		mResultListView.setAdapter(searchResultAdatper);

	}

	private void init1() {// 搜索框内容初始化
		mSearchAutoAdapter = new TWSearchAutoAdapter(this, -1, this,
				SEARCH_HISTORY);
		View headView = this.getLayoutInflater().inflate(
				R.layout.hk_auto_search_list_head, null);
		View footView = this.getLayoutInflater().inflate(
				R.layout.hk_auto_search_list_foot, null);
		footView.findViewById(R.id.hk_clear_search).setOnClickListener(this);
		mAutoListView = (ListView) findViewById(R.id.auto_listview);
		mAutoListView.addHeaderView(headView);
		mAutoListView.addFooterView(footView);
		mAutoListView.setAdapter(mSearchAutoAdapter);
		mSearchButtoon = (TextView) findViewById(R.id.search_button);
		mSearchButtoon.setOnClickListener(this);
		mAutoEdit = (EditText) findViewById(R.id.auto_edit);
		mAutoEdit.setOnEditorActionListener(this);
		mAutoEdit.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						// Every change, including setText from a suggestion click, refilters the
						// suggestions and hides any shown results.
						mSearchAutoAdapter.performFiltering(s);
						mResultListView.setVisibility(View.GONE);
						mAutoListView.setVisibility(View.VISIBLE);
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}

					@Override
					public void afterTextChanged(Editable s) {
					}
				});
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		switch (actionId) {
		case EditorInfo.IME_ACTION_SEARCH:
			searchByContent(mAutoEdit.getText().toString());
			break;

		}
		// Returning false leaves the keyboard's own handling of the action in place.
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_button:
			searchByContent(mAutoEdit.getText().toString());
			break;
		case R.id.auto_content:
			// Suggestion rows carry their SearchAutoData as the view tag; the cursor is moved to
			// the end of the copied text before searching.
			SearchAutoData data = (SearchAutoData) v.getTag();
			mAutoEdit.setText(data.getContent());
			mAutoEdit.setSelection(data.getContent().length());
			searchByContent(data.getContent());
			break;
		case R.id.hk_clear_search:
			// clear() removes every key in the history file, not only the history entry; the
			// adapter then reloads and refilters with an empty query.
			editor.clear();
			editor.commit();
			mSearchAutoAdapter.initSearchHistory();
			mSearchAutoAdapter.performFiltering("");
			break;
		default:
			break;
		}
	}

	private void searchByContent(String content) {
		// History is saved from the edit box rather than from content; the suggestion click sets
		// the box first, so both agree.
		saveSearchHistory();
		mSearchAutoAdapter.initSearchHistory();
		loadingDialog = new LoadingDialog(this);
		loadingDialog.show();
		// Coordinates are read from App when the search starts, not when the request is sent.
		new MyTask(content, App.latitude, App.longitude).execute();
	}

	private class MyTask extends AsyncTask<Object, Integer, ArrayList<Vender>> {

		private String searchKey;

		private double latitude;

		private double longitude;

		public MyTask(String searchKey, double Latitude, double Longitude) {
			this.searchKey = searchKey;
			this.latitude = Latitude;
			this.longitude = Longitude;
		}

		@Override
		protected ArrayList<Vender> doInBackground(Object... params) {
			// Sends a page size of 10 with pageIndex, the key and the coordinates; a null parsed
			// bean yields null, which onPostExecute ignores apart from closing the dialog.
			HttpBean answer = Parse
					.parseHttpBean(HttpTookit
							.doPost(UrlAddr.searchShop(), Tools.getHashMap(
									"pageSize", 10, "pageIndex", pageIndex,
									"searchKey", searchKey, "Latitude",
									latitude, "Longitude", longitude), true,
									TWSearchAct.this, null));
			return answer == null ? null : Parse.parseList(answer.list, Vender.class);
		}

		@Override
		protected void onPostExecute(ArrayList<Vender> result) {
			// A non-empty list replaces the results and shows them; an empty list only shows a
			// toast and leaves the current view; null shows nothing. The dialog is dismissed in
			// every case.
			if (result != null && result.size() != 0) {
				results.clear();
				results.addAll(result);
				searchResultAdatper.notif(results);
				mResultListView.setVisibility(View.VISIBLE);
				mAutoListView.setVisibility(View.GONE);
			} else if (result != null && result.size() == 0) {
				App.getApp().toastMy("沒有相关结果！");
			}
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
		}
	}

	private void saveSearchHistory() {
		// History is one string of entries, each followed by a comma, newest first.
		String searchHistroy = sp.getString(SEARCH_HISTORY, "");
		String text = mAutoEdit.getText().toString().trim();
		if (text.length() >= 1) {
			// Example: stored "b,a," with text "a" splits to [b, a], because split drops the
			// trailing empty piece; "a" is removed and reinserted at the front, and "a,b," is
			// written back.
			String[] tmpHistory = searchHistroy.split(",");
			ArrayList<String> history = new ArrayList<String>(
					Arrays.asList(tmpHistory));
			if (history.size() > 0) {
				for (int i = 0; i < history.size(); i++) {
					if (text.equals(history.get(i))) {
						history.remove(i);
						break;
					}
				}
				// Moving a repeated term to the front instead of adding it again keeps each term
				// once.
				history.add(0, text);
			}
			if (history.size() > 0) {
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < history.size(); i++) {
					sb.append(history.get(i) + ",");
				}
				sp.edit().putString(SEARCH_HISTORY, sb.toString()).commit();
			} else {
				sp.edit().putString(SEARCH_HISTORY, text + ",").commit();
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// 点击屏幕其他区域时，隐藏掉输入法软键盘
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (getCurrentFocus() != null
					&& getCurrentFocus().getWindowToken() != null) {
				manager.hideSoftInputFromWindow(getCurrentFocus()
						.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, ShopDetailAct.class);
		// The result list has no header views, so position indexes the adapter directly; the shop
		// id travels under the "shopId" extra.
		intent.putExtra("shopId", searchResultAdatper.getItem(position).id);
		startActivity(intent);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Acts only while the mode is unspecified; once it is set to hidden the check fails, so
		// later scrolls do nothing.
		if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
			// 隐藏软键盘
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		}
	}
}
