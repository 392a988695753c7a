/*
 * Lets the user search products by keyword, switching one screen area between a list of past
 * searches and a list of results. Typing filters the saved history and shows it. Submitting a
 * keyword stores the box text in preferences, reloads the history adapter and posts a request for
 * the first 20 results. A keyword can come from the keyboard action, the search button, a history
 * row or the launching intent. A successful reply replaces the result list, shows it, hides the
 * history and closes the keyboard, so only one of the two lists is visible at a time.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.activityfragment.TWGoodsDetailsAct;
import com.telmevel.e_carry.adapter.CategoryGoodsListAdapter;
import com.telmevel.e_carry.adapter.TWSearchAutoAdapter;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.bean.GoodsBean;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.bean.SearchAutoData;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.kymjs.kjframe.utils.StringUtils;

public class SearchProductAct extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener, TextView.OnEditorActionListener
{
    /** 搜索历史 */
    public static final String SEARCH_HISTORY = "tw_search_history";
    /** 搜索按钮 */
    private TextView mSearchButtoon;
    /** 搜索 */
    private EditText mSearchEdit;
    /** 商品列表 */
    private ListView mListView;
    /** 搜索历史适配器 */
    private TWSearchAutoAdapter mSearchHistoryAdapter;
    /** 商品列表适配器 */
    private CategoryGoodsListAdapter mProductAdapter;
    /** 商品 */
    private ArrayList<GoodsBean> mProductList = new ArrayList<GoodsBean>();
    private LoadingDialog mLoadingDialog;
    private InputMethodManager mInputManager;
    private ListView mHistoryListView;

    private SharedPreferences mSharedPreferences;
    /**
     * Taken once in onCreate and used only to clear the history file; saveSearchHistory writes
     * through fresh editors instead.
     */
    private SharedPreferences.Editor mEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_search_product);
        // Registers this screen in the shared activity list of E_CarryMain; onDestroy removes it
        // again, so the two calls must stay paired.
        E_CarryMain.activities.add(this);
        mInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mSharedPreferences = getSharedPreferences(SEARCH_HISTORY, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
        mLoadingDialog = new LoadingDialog(this);
        // The order matters: autoSearch may call setText, which fires the text watcher installed
        // in initSearch, and that watcher touches mListView, so initListView must run before
        // autoSearch.
        initView();
        initSearch();
        initListView();
        autoSearch();
    }

    @Override
    protected void onDestroy()
    {
        E_CarryMain.activities.remove(this);
        super.onDestroy();
    }

    private void initView()
    {
        findViewById(R.id.textview_go).setOnClickListener(this);
    }

    private void initSearch()
    {
        mSearchHistoryAdapter = new TWSearchAutoAdapter(this, -1, this, SEARCH_HISTORY);
        View head = getLayoutInflater().inflate(R.layout.hk_auto_search_list_head, null);
        View foot = getLayoutInflater().inflate(R.layout.hk_auto_search_list_foot, null);
        foot.findViewById(R.id.hk_clear_search).setOnClickListener(this);
        mHistoryListView = (ListView) findViewById(R.id.listview_history);
        mHistoryListView.addHeaderView(head);
        mHistoryListView.addFooterView(foot);
        mHistoryListView.setAdapter(mSearchHistoryAdapter);
        mSearchButtoon = (TextView) findViewById(R.id.textview_search);
        mSearchButtoon.setOnClickListener(this);
        mSearchEdit = (EditText) findViewById(R.id.edittext_search);
        mSearchEdit.setOnEditorActionListener(this);
        mSearchEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Every edit refilters the history with the current text and brings the history
                // list back in front of any results. This includes the setText calls in autoSearch
                // and in the history-row click.
                mSearchHistoryAdapter.performFiltering(s);
                 mListView.setVisibility(View.GONE);
                mHistoryListView.setVisibility(View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });
    }

    private void initListView()
    {
        mProductAdapter = new CategoryGoodsListAdapter(this, mProductList);
        mListView = (ListView) findViewById(R.id.listview);
        mListView.setOnScrollListener(this);
        mListView.setOnItemClickListener(this);
        mListView.setAdapter(mProductAdapter);
    }

    private void autoSearch()
    {
        String keyword = getIntent().getStringExtra("keyword");

        // Only a non-empty "keyword" extra starts a search; otherwise the screen opens with an
        // empty box.
        if (!StringUtils.isEmpty(keyword))
        {
            mSearchEdit.setText(keyword);
            this.searchByKey(keyword);
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard()
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard unconditionally, unlike the HIDE_NOT_ALWAYS flag used in
        // onTouchEvent.
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * 获取搜索框输入的内容
     */
    private String getSearchInput()
    {
        return mSearchEdit.getText().toString();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        switch (actionId)
        {
            case EditorInfo.IME_ACTION_SEARCH:
                searchByKey(mSearchEdit.getText().toString());
                break;
            default:
                break;
        }
        // Returning false leaves the action unconsumed, so the editor still applies its default
        // handling after the search starts.
        return false;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.textview_search:
                searchByKey(mSearchEdit.getText().toString());// 点击搜索
                break;
            case R.id.textview_go:// 跳转搜索页面
                // Hands the current text, if any, to TWSearchAct and closes this screen, so going
                // back does not return here.
                Intent intent = new Intent(this, TWSearchAct.class);
                String input = this.getSearchInput();
                if (!TextUtils.isEmpty(input))
                {
                    intent.putExtra("keyword", input);
                }
                startActivity(intent);
                finish();
                break;
            case R.id.auto_content:
                // History rows carry their SearchAutoData as the view tag; the text is put in the
                // box with the cursor at its end and searched at once.
                SearchAutoData data = (SearchAutoData) v.getTag();
                mSearchEdit.setText(data.getContent());
                mSearchEdit.setSelection(data.getContent().length());
                searchByKey(data.getContent());
                break;
            case R.id.hk_clear_search:// 清除历史
                // clear() wipes every key in the history preferences file, not only the history
                // string. The adapter is then reloaded and refiltered with an empty query so the
                // list on screen matches the cleared file.
                mEditor.clear();
                mEditor.commit();
                mSearchHistoryAdapter.initSearchHistory();
                mSearchHistoryAdapter.performFiltering("");
                break;
            default:
                break;
        }
    }

    private void searchByKey(String key)
    {
        // History is saved from the search box text rather than from key; each caller has already
        // put the same text in the box, so the two agree.
        this.saveSearchHistory();
        mSearchHistoryAdapter.initSearchHistory();
        // Requests page 1 with 20 rows; nothing in this class asks for later pages.
        this.searchProduct(key, 1, 20);
    }

    private void searchProduct(String key, int page, int rows)
    {
        Map<String, String> map = Tools.getHashMap2("key", key, "page", page, "rows", rows);
        // The loading dialog is passed along with the request; onFailure and onFinish do nothing
        // here, so a failed request leaves the current lists and their visibility as they were.
        HttpTookit.kjPost(UrlAddr.searchProduct(), map, this, mLoadingDialog, new HttpInterface()
        {
            @Override
            public void onPreStart()
            {
            }

            @Override
            public void onSuccess(String t)
            {
                HttpBean bean = Parse.parseHttpBean(t);
                // On a failed reply the toast text is looked up in App.msgMap by the reply's code,
                // and both lists are left untouched.
                if (!bean.state)
                {
                    App.getApp().toastMy(App.msgMap.get(bean.code));
                }
                else
                {
                    ArrayList<GoodsBean> result = Parse.parseGoods(bean.list);
                    // Clearing and refilling the same list keeps the adapter's reference valid;
                    // each new search fully replaces the earlier results rather than appending to
                    // them.
                    mProductList.clear();
                    mProductList.addAll(result);
                    mProductAdapter.notif(mProductList);
                    mListView.setVisibility(View.VISIBLE);
                    mHistoryListView.setVisibility(View.GONE);
                    hideKeyboard();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg)
            {

            }

            @Override
            public void onFinish()
            {

            }
        });
    }

    private void saveSearchHistory()
    {
        String text = mSearchEdit.getText().toString().trim();
        // Whitespace-only input trims to empty and saves nothing.
        if (text.length() >= 1)
        {
            // History is one string of entries, each followed by a comma, newest first. split
            // drops the trailing empty piece, so "b,a," gives [b, a], and even an empty stored
            // string yields one element.
            String[] tmpHistory = mSharedPreferences.getString(SEARCH_HISTORY, "").split(",");// 获取以前的搜索内容
            ArrayList<String> history = new ArrayList<String>(Arrays.asList(tmpHistory));
            if (history.size() > 0)
            {
                int i = 0;
                for (; i < history.size(); i++)
                {
                    // A repeated search is moved rather than duplicated: the first equal entry is
                    // removed and the text reinserted at the front, so searching "a" with history
                    // "b,a," stores "a,b,".
                    if (text.equals(history.get(i)))
                    {
                        history.remove(i);
                        break;
                    }
                }
                history.add(0, text);
            }
            if (history.size() > 0)
            {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < history.size(); i++)
                    sb.append(history.get(i) + ",");
                mSharedPreferences.edit().putString(SEARCH_HISTORY, sb.toString()).commit();
            }
            else
            {
                mSharedPreferences.edit().putString(SEARCH_HISTORY, text + ",").commit();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Activity.onTouchEvent receives only touches that no view consumed, so pressing on empty
        // space hides the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null)
            {
                mInputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The result list has no header view, so the row position maps straight to an index in
        // mProductList; the goods id is passed as a string extra.
        if (Tools.isListFilled(mProductList))
        {
            GoodsBean bean = mProductList.get(position);
            Intent goodIntent = new Intent(this, TWGoodsDetailsAct.class);
            goodIntent.putExtra("goodsId", mProductList.get(position).id + "");
            startActivity(goodIntent);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // Runs on every scroll callback but changes the mode only while the whole value still
        // equals SOFT_INPUT_STATE_UNSPECIFIED, so after the first change it does nothing.
        if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
        {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }
}
