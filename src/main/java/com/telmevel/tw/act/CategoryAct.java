/*
 * Shows a category browser: a column of radio buttons built from server data, and an expandable
 * list whose content follows the checked button. There is one optional recommended-shop button and
 * one button per category. On creation it starts a shop request and a category request. The shop
 * result may insert a button at the front, and the category result appends category buttons and
 * checks the one that matches the intent extras. Checking a button either shows the shop list or
 * loads that category's nodes, which are fetched once per category id and reused from a cache
 * afterwards. The hasShop flag decides whether button positions are shifted by one against
 * categoryList.
 */
package com.telmevel.tw.act;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telmevel.adpter.CategoryListAdapter;
import com.telmevel.adpter.RecommendShopAdapter;
import com.telmevel.bean.CategoryBean;
import com.telmevel.bean.CategoryNodeBean;
import com.telmevel.bean.RecommendShopBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.e_carry.R;
import com.telmevel.shop.TWSearchAct;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryAct extends FragmentActivity implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener {

	private ExpandableListView listGrid;
	/**
	 * Intent extras; level decides whether fid or cId is compared against category ids when the
	 * initial button is picked.
	 */
	private String fid, cId, level;

	/**
	 * Kept in the same order as the buttons in mRadioGroup, so an index here maps to a category
	 * index, shifted by one while hasShop is true.
	 */
	private ArrayList<RadioButton> radioList = new ArrayList<RadioButton>(); // button列表
	private ArrayList<RecommendShopBean> shopList = new ArrayList<RecommendShopBean>(); // 推荐商家列表
	private ArrayList<CategoryBean> categoryList = new ArrayList<CategoryBean>(); // 分类列表
	/**
	 * A key mapped to null means that category's nodes have not been fetched yet; setContent
	 * treats this the same as an absent key and requests them.
	 */
	private HashMap<String, ArrayList<CategoryNodeBean>> categoryMap = new HashMap<String, ArrayList<CategoryNodeBean>>();// 分类商品列表
	private ArrayList<CategoryNodeBean> categoryNodeList = new ArrayList<CategoryNodeBean>();
	private RecommendShopAdapter adapterShop;
	private CategoryListAdapter adapter;

	private ListView lv_tab;
	private LoadingDialog dialog;

	private TextView search;

	private ImageView back;
	private RadioGroup mRadioGroup;

	private int index;
	/**
	 * Set only when the shop request returns code 0 with at least one shop; while true, radioList
	 * index 0 is the shop button.
	 */
	private boolean hasShop;

	/**
	 * 查询商品分类
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_category);

		fid = getIntent().getStringExtra("fid");
		cId = getIntent().getStringExtra("cId");
		level = getIntent().getStringExtra("level");

		initView();
		initData();
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		mRadioGroup = (RadioGroup) findViewById(R.id.rg_tab);
		back = (ImageView) findViewById(R.id.iv_back);
		search = (TextView) findViewById(R.id.tv_search);

		listGrid = (ExpandableListView) findViewById(R.id.lv_grid);

		lv_tab = (ListView) findViewById(R.id.lv_tab);

		back.setOnClickListener(this);
		search.setOnClickListener(this);

	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		// The listener is attached before either request starts, so every later setChecked call,
		// including the initial one, runs onCheckedChanged and loads content.
		mRadioGroup.setOnCheckedChangeListener(this);

		// The two tasks are independent: the shop button is inserted at index 0 whenever its
		// result arrives, while category buttons are appended.
		new InitShopTask().execute();
		new CategoryTask().execute();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back :
				finish();
				break;
			case R.id.tv_search :
				startActivity(new Intent(CategoryAct.this, TWSearchAct.class));
				break;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// -1 is passed when the group's check is cleared, so there is no button to act on.
		if (checkedId ==-1) {
			return;
		}
		int size = radioList.size();
		// Finds the position of the checked button. Example: with hasShop true, the third button
		// (i = 2) selects categoryList entry 1.
		for (int i = 0; i < size; i++) {
			if (radioList.get(i).getId() == checkedId) {
				if (hasShop) {
					if (i == 0) {
						adapterShop = new RecommendShopAdapter(
								CategoryAct.this, shopList);
						listGrid.setAdapter(adapterShop);
						// The shop adapter is shown as a single group, which is expanded so its
						// items are visible at once.
						listGrid.expandGroup(0);
					} else {
						setContent(i - 1);
					}
				} else {
					setContent(i);
				}
				break;
			}
		}
	}

	/**
	 * 发送请求 查询分类商品
	 * 
	 * @param position
	 */
	private void setContent(int position) {
		// Gets the node list for the category at this position, through CategoryNodeTask on first
		// use and from categoryMap afterwards; a failed fetch leaves the entry null, so the next
		// selection tries again.
		String id = categoryList.get(position).id;
		if (categoryMap.get(id) == null) {
			new CategoryNodeTask(id).execute();
		} else {
			categoryNodeList = categoryMap.get(id);
			setCategoryNodeData();
		}
	}

	/**
	 * 初始化商家 button
	 */
	private void initShopIcon() {
		RadioButton radio = (RadioButton) getLayoutInflater().inflate(
				R.layout.radio_category, mRadioGroup, false);
		radio.setText("推荐良店");
		// Inserted at the front of both radioList and the group so the two stay aligned.
		radioList.add(0, radio);
		mRadioGroup.addView(radio, 0);
	}

	/**
	 * 初始化分类button
	 */
	private void initCategoryIcon() {
		for (CategoryBean bean : categoryList) {
			RadioButton radio = (RadioButton) getLayoutInflater().inflate(
					R.layout.radio_category, mRadioGroup, false);
			radio.setText(bean.name);
			radioList.add(radio);
			mRadioGroup.addView(radio);

			// Registers the id with a null placeholder, meaning not loaded yet.
			categoryMap.put(bean.id, null);
		}
	}

	/**
	 * 根据传值设置选中的button
	 */
	private void setCategoryListData() {
		int size = categoryList.size();
		for (int i = 0; i < size; i++) {
			CategoryBean bean = categoryList.get(i);
			// && binds tighter than ||. With level other than "0", the category id is compared
			// with fid; with level "0", it is compared with cId. Example: level "2" and fid "7"
			// matching at i = 3 with hasShop true checks radioList entry 4.
			if (!"0".equals(level) && bean.id.equals(fid)
					|| "0".equals(level) && bean.id.equals(cId)) {
				if (hasShop) {
					radioList.get(i + 1).setChecked(true);
				} else {
					radioList.get(i).setChecked(true);
				}
				break;
			}
			// Reached only when no earlier entry matched, because a match on the last entry breaks
			// before this check. The first button is then checked: the shop button if present,
			// otherwise the first category. An empty categoryList checks nothing.
			if (i == size - 1) {
				radioList.get(0).setChecked(true);
				break;
			}
		}
	}

	/**
	 * 设置分类商品数据
	 */
	public void setCategoryNodeData() {
		// Builds a fresh adapter for the current categoryNodeList and expands every group so all
		// nodes show without tapping.
		adapter = new CategoryListAdapter(CategoryAct.this, categoryNodeList);
		listGrid.setAdapter(adapter);

		int size = categoryNodeList.size();
		for (int i = 0; i < size; i++) {
			listGrid.expandGroup(i);
		}
	}

	/**
	 * 商品分类请求
	 * 
	 * @Title: CategoryTask
	 */
	public class CategoryTask extends AsyncTask<Object, Integer, ResultBean> {

		@Override
		protected ResultBean doInBackground(Object... objects) {
			// 请求网络接口
			ResultBean resultBean = null;
			resultBean = Parse.parseResultBean(HttpTookit.doPost(
					UrlAddr.queryCategory(), Tools.getHasMapAuth(), false,
					CategoryAct.this, null));
			return resultBean;
		}

		@Override
		protected void onPostExecute(ResultBean resultBean) {
			// The list is replaced rather than filled, so a null result leaves it empty and
			// creates no category buttons; the code field is not checked here.
			categoryList.clear();
			if (resultBean != null) {
				categoryList = Parse.parseCategory(resultBean.data);
				// The buttons must exist before setCategoryListData checks one, because checking a
				// button triggers the content load.
				initCategoryIcon();
				setCategoryListData();
			}
		}
	}

	/**
	 * 商品分类商品请求
	 * 
	 * @ClassName: CategoryNodeTask
	 */
	public class CategoryNodeTask extends
			AsyncTask<Object, Integer, ResultBean> {

		/**
		 * Category id this request belongs to; it is sent as tId and used as the cache key for the
		 * result.
		 */
		private String id;

		public CategoryNodeTask(String id) {
			this.id = id;
		}

		@Override
		protected ResultBean doInBackground(Object... objects) {
			// 请求网络接口
			ResultBean resultBean = null;
			resultBean = Parse.parseResultBean(HttpTookit.doPost(
					UrlAddr.queryCategoryNode(), Tools.getHasMapAuth("tId", id),
					false, CategoryAct.this, null));
			return resultBean;
		}

		@Override
		protected void onPostExecute(ResultBean resultBean) {
			if (resultBean != null) {
				categoryNodeList = Parse.parseCategoryNode(resultBean.data);
				// Cached so a later selection of the same category is served without a request.
				categoryMap.put(id, categoryNodeList);
				setCategoryNodeData();
			}
		}
	}

	/**
	 * 推荐商家初始化
	 */
	public class InitShopTask extends AsyncTask<Object, Integer, ResultBean> {
		@Override
		protected ResultBean doInBackground(Object... objects) {
			// 请求网络接口
			ResultBean resultBean = null;
			resultBean = Parse.parseResultBean(HttpTookit.doPost(
					UrlAddr.queryShop(),
					Tools.getHasMapAuth("pageIndex", 1, "pageSize", 100), false,
					CategoryAct.this, null));

			return resultBean;
		}

		@Override
		protected void onPostExecute(ResultBean resultBean) {
			shopList.clear();
			// Reset first, so every failure path leaves hasShop false and category positions
			// unshifted.
			hasShop = false;
			if (resultBean != null) {
				if (resultBean.code == 0) {
					ArrayList<RecommendShopBean> list = Parse
							.parseRecommendShop(resultBean.data);
					// An empty list counts as no shops: neither the flag nor the button is set.
					if (list.size() > 0) {
						hasShop = true;
						shopList.addAll(list);
						initShopIcon();
					}
				} else {
					App.getApp().toastMy(resultBean.msg);
				}
			} else {
				App.getApp().toastMy(App.NETERROR);
			}
		}
	}
}
