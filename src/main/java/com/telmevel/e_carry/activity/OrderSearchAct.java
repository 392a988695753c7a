/*
 * Runs an order search screen where typing filters a suggestion list built from search history
 * kept in shared preferences. A search can start from the keyboard's search action, the search
 * button or a tapped suggestion, and every start goes through searchByContent. That method records
 * the edit box text in history, reloads the adapter's history, shows a loading dialog and runs
 * MyTask. MyTask posts the key for one page of ten; a non-empty parsed list opens
 * OrderSearchResultAct with only the key, and an empty one shows a toast.
 */
package com.telmevel.e_carry.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.telmevel.e_carry.adapter.TWSearchAutoAdapter;
import com.telmevel.e_carry.bean.OrderListBean;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.bean.SearchAutoData;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.base.BaseActivity;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.view.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;

public class OrderSearchAct extends BaseActivity implements OnClickListener ,OnScrollListener, OnEditorActionListener{
	/**
	 * Serves both as the preferences file name and as the key inside it; history is stored there
	 * as one comma-terminated string such as "b,a,", and the adapter gets the same name.
	 */
	public static final String SEARCH_HISTORY = "tw_search_order_history";
	private EditText mAutoEdit;
	private TextView mSearchButtoon;
	private ListView mAutoListView;
	private TWSearchAutoAdapter mSearchAutoAdapter;
	private InputMethodManager manager;
	private SharedPreferences sp;
	/**
	 * Used only to clear the file; saveSearchHistory writes through fresh sp.edit() calls instead.
	 */
	private Editor editor ;
	/**
	 * Never changed in this class, so every search asks for page 1.
	 */
	private int pageIndex = 1 ;
	private LoadingDialog loadingDialog ;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_search_act);
		// Adds this screen to the shared activity list in E_CarryMain; onDestroy removes it so
		// each add is paired with a remove.
		E_CarryMain.activities.add(this);
		manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
		sp = getSharedPreferences(SEARCH_HISTORY, Context.MODE_PRIVATE);
		editor = sp.edit();
		init1();
	}

	@Override
	protected void onDestroy() {
		E_CarryMain.activities.remove(this);
		super.onDestroy();
	}

	private void init1() {
		mSearchAutoAdapter = new TWSearchAutoAdapter(this, -1, this, SEARCH_HISTORY);
		View headView = getLayoutInflater().inflate(R.layout.hk_auto_search_list_head, null);
		View footView = getLayoutInflater().inflate(R.layout.hk_auto_search_list_foot, null);
		// Only the footer's clear control gets a listener; the header view has none.
		footView.findViewById(R.id.hk_clear_search).setOnClickListener(this);
		mAutoListView = ((ListView) findViewById(R.id.auto_listview));
		mAutoListView.addHeaderView(headView);
		mAutoListView.addFooterView(footView);
		mAutoListView.setAdapter(mSearchAutoAdapter);
		mAutoListView.setOnScrollListener(this);
		
		mSearchButtoon = ((TextView) findViewById(R.id.search_button));
		this.mSearchButtoon.setOnClickListener(this);
		mAutoEdit = ((EditText) findViewById(R.id.auto_edit));
		this.mAutoEdit.setOnEditorActionListener(this);
		this.mAutoEdit.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Each text change refilters the suggestions against the current text and makes
				// the list visible.
				OrderSearchAct.this.mSearchAutoAdapter.performFiltering(s);
				OrderSearchAct.this.mAutoListView.setVisibility(View.VISIBLE);
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});
		
	}

	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		switch (actionId) {
		case EditorInfo.IME_ACTION_SEARCH:
			searchByContent(OrderSearchAct.this.mAutoEdit.getText().toString());
			// Returns false even after starting a search, so the action is not reported as handled
			// and the editor's default handling still runs.
			return false;
		}
		return false;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_button:
			searchByContent(this.mAutoEdit.getText().toString());
			break;
		case R.id.auto_content:
			// Suggestion rows carry their SearchAutoData as the view tag. The text goes into the
			// edit box first because saveSearchHistory reads the box, not the argument, and the
			// cursor is then moved to the end.
			SearchAutoData data = (SearchAutoData) v.getTag();
			OrderSearchAct.this.mAutoEdit.setText(data.getContent());
			OrderSearchAct.this.mAutoEdit.setSelection(data.getContent().length());
			searchByContent(data.getContent());
			break;
		case R.id.hk_clear_search:
			// Clears every key in this preferences file, not just the history entry. It then
			// reloads the adapter's history and refilters with an empty string so the list shows
			// the emptied history.
			editor.clear();
			editor.commit();
			this.mSearchAutoAdapter.initSearchHistory();
			this.mSearchAutoAdapter.performFiltering("");
			break;
		}

	}

	/**
	 * History is saved before the request, so a search with no results is still remembered. Text
	 * that is blank after trimming is not saved but is still searched untrimmed. A new loading
	 * dialog replaces the field on each call.
	 */
	private void searchByContent(String content) {
		this.saveSearchHistory();
		this.mSearchAutoAdapter.initSearchHistory();
		loadingDialog = new LoadingDialog(this);
		loadingDialog.show();
		new MyTask(content).execute();
	}

	/**
	 * Moves the trimmed edit box text to the front of the history and drops its first earlier
	 * copy. Example: stored "a,b," with search "b" splits to [a, b], removes b, inserts it first
	 * and stores "b,a,". The list has no size cap.
	 */
	private void saveSearchHistory() {
		String savePath = this.mAutoEdit.getText().toString().trim();
		if (savePath.length() >= 1) {
			String tmpHistory = sp.getString(SEARCH_HISTORY, "");
			// split drops trailing empty strings, so the closing comma adds no entry. An empty
			// stored value still yields one empty element, which is written back as an extra
			// comma, for example "x,,".
			String[] tmpHistoryArray = tmpHistory.split(",");
			ArrayList<String> historyList = new ArrayList<String>(Arrays.asList(tmpHistoryArray));
			if (historyList.size() > 0) {
				int i = 0;
				for (; i < historyList.size(); i++) {
					if (savePath.equals(historyList.get(i))) {
						historyList.remove(i);
						break;
					}
				}
				historyList.add(0, savePath);
			}
			if (historyList.size() > 0) {
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < historyList.size(); i++) {
					sb.append(historyList.get(i) + ",");
				}
				sp.edit().putString(SEARCH_HISTORY, sb.toString()).commit();
			} else {
				sp.edit().putString(SEARCH_HISTORY, savePath + ",").commit();
			}
		}
	}

	public boolean onTouchEvent(MotionEvent event) {
		// A touch outside the inputs closes the keyboard.
		if (event.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
			manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		return super.onTouchEvent(event);
	}

	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
		// Compares the whole mode value with UNSPECIFIED, so only the first onScroll report sets
		// the state to hidden; after that the comparison fails and nothing happens.
		if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		}
	}
	
	/**
	 * Keeps the key it was started with, so the result screen receives exactly the text that was
	 * searched.
	 */
	private class MyTask extends AsyncTask<Object, Integer, ArrayList<OrderListBean>>{
		private String searchKey ;
		
		public MyTask(String searchKey) {
			this.searchKey = searchKey;
		}
		
		protected ArrayList<OrderListBean> doInBackground(Object... params) {
			// Sends the activity's pageIndex, which is always 1, with a page size of 10.
			String str = HttpTookit.doPost(UrlAddr.orderSearch(), Tools.getHasMapAuth("pageSize",10,"pageIndex",pageIndex,"searchKey", searchKey),true,OrderSearchAct.this,null);
			HttpBean bean = Parse.parseHttpBean(str);
			// If parseHttpBean returns null, this line throws and the dialog stays open.
			return Parse.parseOrderList2(bean.list);
		}
		
		protected void onPostExecute(ArrayList<OrderListBean> result) {
			// A non-empty list opens the result screen, an empty list shows the no-results toast,
			// and null from a failed parse shows nothing. The loading dialog is dismissed in all
			// three cases.
			if (result != null && result.size() != 0) {
				Intent i = new Intent(OrderSearchAct.this, OrderSearchResultAct.class);
				i.putExtra("searchKey", searchKey);
				startActivity(i);
			}else if(result != null && result.size() == 0){
				App.getApp().toastMy("沒有相关结果！");
			}
			
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
		};
		
	}
}
