/*
 * Shows the user's shopping cart in two tabs, loads it from the server, and lets the user select
 * items for pricing, edit and save the list, or check out. A ShopCarTask fetches the cart, splits
 * it into the dlArrayList and dnArrayList, and shows the list for the current tab through
 * mArrayList and the ShopcarAdapter. Selection changes post the chosen items to CountTask, whose
 * response is merged back into the beans by updateList(ArrayList) to fill in totals. Edit mode
 * ends with UpdateTask, which posts the whole cart for both tabs; checkout posts the selected
 * items with AccountsTask and opens TWAffirmOrderAct on success. App.shopCarCount and the
 * "shopCarCount" preference are rewritten along the way.
 */
package com.telmevel.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.adpter.ShopcarAdapter;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.TWAffirmBean;
import com.telmevel.bean.TWShopCarBean;
import com.telmevel.bean.TWShopCarItemBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.PullToRefreshExpandableListView;
import com.telmevel.view.TWTipDialog;
import com.telmevel.view.ZiYouBangLoading;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener, including for the OK button of tipDialog, as well as the
 * adapter's count-change listener and the pull-to-refresh listener.
 */
public class ShopCarAct extends Activity implements View.OnClickListener,ShopcarAdapter.OnChangeCountListener,PullToRefreshExpandableListView.IXListViewListener{
	
	private PullToRefreshExpandableListView mList;
	private Button twShopCarJieSuan;
	private TextView twShopCarFinisText;
	private TextView twShopCarsSelectAll;
	private TextView  twShopCarEditText;
	/**
	 * True while no UpdateTask is running; the finish handler clears it and
	 * UpdateTask.onPostExecute sets it again, so repeated taps cannot start a second save.
	 */
	private  boolean threadTag=true;
	private  TextView twShopCarDel;
	private TWTipDialog tipDialog;
	private TextView shopCarTitle;
	/**
	 * The list shown for the current tab and given to the adapter; it is either rebuilt from one
	 * of the two tab lists or cleared and refilled.
	 */
	private ArrayList<TWShopCarBean> mArrayList = new ArrayList<TWShopCarBean>();
	private RadioGroup group;
	private String  orderType="";
	private TextView twShopCarRMBText;
	private TextView twShopCarTotalText;
	private TextView twShopCarWuliuText;
	private RelativeLayout twShopCarCountView;
	private TextView twShopCarWuliuTextFirst;
	private TextView twShopCargotoSee;
	private ShopcarAdapter mAdapter;
	/**
	 * 1 means the first tab (dlArrayList) and 0 the second (dnArrayList); the value is also sent
	 * with the pricing and checkout requests and in each selected shop object.
	 */
	private int isMainland=1;
	private ZiYouBangLoading ziYouBangLoading;
	private LoadingDialog loadingDialog;
	/**
	 * Stored lists for each tab, filled by ShopCarTask and replaced by UpdateTask after a
	 * successful save.
	 */
	private ArrayList<TWShopCarBean> dnArrayList = new ArrayList<TWShopCarBean>();
	private ArrayList<TWShopCarBean> dlArrayList = new ArrayList<TWShopCarBean>();
	private ImageView none;
	
	/**
	 * Shown by tipDialog when checkout returns code 505.
	 */
	private static final String TIPSTRING="根据中国海关相关规定：个人自用的海外邮寄物品总值需要在800元人民币(约NT. 4000)以内。";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_shop_car);
		orderType=getIntent().getStringExtra("orderType");
		initTop();
		initView();
		initAdapter();
	}
	@Override
	protected void onStart() {
		this.onRefresh();
		super.onStart();
	}
	private void initAdapter() {
		mAdapter=new ShopcarAdapter(ShopCarAct.this, mArrayList,this);
		mList.setAdapter(mAdapter);
	}
	private void initTop() {
		// The dialog uses this activity as its click listener; its button is handled in onClick
		// under tip_dialog_ok.
		tipDialog=new TWTipDialog(this, this, TIPSTRING, "好的，我知道了!", 0.75, 0.65);
		twShopCarsSelectAll=(TextView) findViewById(R.id.tw_shop_car_allcheckbox);
		twShopCarsSelectAll.setOnClickListener(this);
		shopCarTitle=(TextView) findViewById(R.id.hk_top_title);
		shopCarTitle.setVisibility(View.GONE);
		shopCarTitle.setText("购物车");
		twShopCarEditText=(TextView) findViewById(R.id.tw_shopcar_edit);
		twShopCarEditText.setOnClickListener(this);
		
		twShopCarFinisText=(TextView) findViewById(R.id.tw_shopcar_finish);
		twShopCarFinisText.setOnClickListener(this);
		ImageView back=(ImageView) findViewById(R.id.shop_car_back);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(this);
	}
	private void initView() {
		LinearLayout linearLayout=(LinearLayout) findViewById(R.id.tw_shop_car_layout);
		linearLayout.setPadding(0, 0, 0, 0);
		twShopCarJieSuan=(Button) findViewById(R.id.tw_shop_car_jiesuan);
		twShopCarJieSuan.setOnClickListener(this);
		twShopCarTotalText=(TextView) findViewById(R.id.tw_shopcar_alltotal);
		twShopCarWuliuText=(TextView) findViewById(R.id.tw_shopcar_logistics);
		twShopCarWuliuTextFirst=(TextView) findViewById(R.id.tw_shopcar_alltotal_text);
		twShopCarRMBText=(TextView) findViewById(R.id.tw_shopcar_rmb_text);
		twShopCargotoSee=(TextView) findViewById(R.id.tw_shopcar_gotosee);
		twShopCargotoSee.setOnClickListener(this);
		twShopCarCountView=(RelativeLayout) findViewById(R.id.count_view);
		none=(ImageView) findViewById(R.id.tw_none);
		twShopCarDel= (TextView) findViewById(R.id.tw_shop_car_del);
		twShopCarDel.setOnClickListener(this);
		mList = (PullToRefreshExpandableListView) findViewById(R.id.list);
		// Only pull-to-refresh is enabled; onLoadMore is never needed because load-more is
		// switched off.
		mList.setPullRefreshEnable(true);
		mList.setPullLoadEnable(false);
		mList.setXListViewListener(this);
		group=(RadioGroup) findViewById(R.id.hk_msg_radiogroup);
		// On a tab change, the selection and totals are cleared, the adapter is pointed at that
		// tab's stored list in the current edit mode, and the empty or filled layout is chosen by
		// the stored list's size.
		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
				switch (checkedId) {
				case R.id.hk_radio_Button_1:
					isMainland=1;
					// The copy gives a new list holding the same bean objects, so updateListSelect
					// also clears the selection flags on the beans in dlArrayList.
					mArrayList=new ArrayList<TWShopCarBean>(dlArrayList);
					updateListSelect();
					mAdapter.notifyDataSetChanged(mArrayList,mAdapter.getEdit());
					for (int i = 0; i < mAdapter.getGroupCount(); i++) {
						mList.expandGroup(i);
					}
					
					// A null argument can only match updateList(ArrayList), since the boolean
					// overload takes a primitive; this call resets every shop's totals and
					// selection.
					updateList(null);
					twShopCarsSelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.tw_check), null, null, null);
					twShopCarJieSuan.setText("结算");
					twShopCarTotalText.setText("0.00");
					twShopCarWuliuText.setText("不含运费");
					// With an empty tab, the edit button is hidden as well, so edit mode cannot be
					// entered on an empty list.
					if(dlArrayList.size()==0){
						mList.setVisibility(View.GONE);
						none.setVisibility(View.VISIBLE);
						twShopCargotoSee.setVisibility(View.VISIBLE);
						twShopCarCountView.setVisibility(View.GONE);
						twShopCarEditText.setVisibility(View.GONE);
					}else{
						twShopCarEditText.setVisibility(View.VISIBLE);
						none.setVisibility(View.GONE);
						twShopCargotoSee.setVisibility(View.GONE);
						mList.setVisibility(View.VISIBLE);
						twShopCarCountView.setVisibility(View.VISIBLE);
						updateList(mAdapter.getEdit());
						twShopCarsSelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.tw_check), null, null, null);
						twShopCarTotalText.setText("0.00");
						twShopCarWuliuText.setText("不含运费");
						// The count comes from both stored tab lists, which saved edits keep
						// current.
						updateCarCount();
						
					}
					break;
				case R.id.hk_radio_Button_2:
					isMainland=0;
					mArrayList=new ArrayList<TWShopCarBean>(dnArrayList);
					updateListSelect();
					mAdapter.notifyDataSetChanged(mArrayList,mAdapter.getEdit());
					for (int i = 0; i < mAdapter.getGroupCount(); i++) {
						mList.expandGroup(i);
					}
					
					updateList(null);
					
					twShopCarsSelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.tw_check), null, null, null);
					twShopCarJieSuan.setText("结算");
					twShopCarTotalText.setText("0.00");
					twShopCarWuliuText.setText("不含运费");
					if(dnArrayList.size()==0){
						mList.setVisibility(View.GONE);
						none.setVisibility(View.VISIBLE);
						twShopCargotoSee.setVisibility(View.VISIBLE);
						twShopCarCountView.setVisibility(View.GONE);
						twShopCarEditText.setVisibility(View.GONE);
					}else{
						twShopCarEditText.setVisibility(View.VISIBLE);
						none.setVisibility(View.GONE);
						twShopCargotoSee.setVisibility(View.GONE);
						mList.setVisibility(View.VISIBLE);
						twShopCarCountView.setVisibility(View.VISIBLE);
						updateList(mAdapter.getEdit());
						twShopCarsSelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.tw_check), null, null, null);
						twShopCarTotalText.setText("0.00");
						twShopCarWuliuText.setText("不含运费");
						updateCarCount();
					}
					break;
				}
			}
		});
		
		mList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				// Returning true consumes group clicks, so groups stay expanded after the
				// expandGroup loops.
				return true;
			}
		});
	}
	
	/**
	 * The combined list for both tabs that is built by the finish handler and counted by
	 * updateCarCountNew after a successful save.
	 */
	ArrayList<TWShopCarBean> arrayList;
	/**
	 * The parameter shadows the field of the same name, so inside this method dlArrayList is the
	 * list for the current tab passed in by ShopCarTask or UpdateTask, while updateCarCount still
	 * reads the fields.
	 */
	private void initShopCar(ArrayList<TWShopCarBean> dlArrayList) {
		Log.i("wj", "購物車內的數量:"+App.shopCarCount);
		// ShopCarTask sets the count to the number of shops in both tabs just before this call, so
		// this test only separates an empty cart from a non-empty one; for example, two shops in
		// one tab and one in the other give 3.
		if (App.shopCarCount != 0) {
			
			int goodsCount = 0;
			for (int i = 0; i < dlArrayList.size(); i++) {
				goodsCount += dlArrayList.get(i).items.size();
			}
			shopCarTitle.setText("购物车(" + goodsCount + ")");
			// The list is only rebuilt when the server returned a shop that is not already shown
			// or a different number of shops, so a refresh with the same data keeps the current view.
			if(!mArrayList.containsAll(dlArrayList)||mArrayList.size()!=dlArrayList.size()){
				mArrayList.clear();
				mArrayList.addAll(dlArrayList);
				none.setVisibility(View.GONE);
				mList.setVisibility(View.VISIBLE);
				twShopCargotoSee.setVisibility(View.GONE);
				twShopCarCountView.setVisibility(View.VISIBLE);
				updateList(mAdapter.getEdit());
				twShopCarsSelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.tw_check), null, null, null);
				twShopCarTotalText.setText("0.00");
				twShopCarWuliuText.setText("不含运费");
				updateCarCount();
			}
			if(!mAdapter.getEdit()){
				twShopCarEditText.setVisibility(View.VISIBLE);
			}else{
				twShopCarEditText.setVisibility(View.GONE);
			}
		} else {
			// An empty cart stores 0 in the preference so that the saved count matches what is
			// shown.
			twShopCarEditText.setVisibility(View.GONE);

			none.setVisibility(View.VISIBLE);
			mList.setVisibility(View.GONE);
			twShopCargotoSee.setVisibility(View.VISIBLE);
			twShopCarCountView.setVisibility(View.GONE);
			App.shopCarCount = 0;
			Log.i("wj", "購物車內的數量:"+App.shopCarCount);
			shopCarTitle.setText("购物车");
			App.getApp().userEditor.putInt("shopCarCount", App.shopCarCount);
			App.getApp().userEditor.commit();
		}
	}
	/**
	 * Counts items, not shops, across arrayList, which holds both tabs after a save; for example,
	 * shops with 2 and 3 items give 5.
	 */
	private void updateCarCountNew() {
		App.shopCarCount = 0;
		for (int i = 0; i < arrayList.size(); i++) {
			for (int j = 0; j < arrayList.get(i).items.size(); j++) {
				App.shopCarCount++;
			}
		}
		App.getApp().userEditor.putInt("shopCarCount", App.shopCarCount);
		App.getApp().userEditor.commit();
	}
	
	/**
	 * Counts every item in both stored tab lists, so the saved count covers the whole cart and not
	 * just the tab being shown.
	 */
	private void updateCarCount() {
		App.shopCarCount = 0;
		for (int i = 0; i < dlArrayList.size(); i++) {
			for (int j = 0; j < dlArrayList.get(i).items.size(); j++) {
				App.shopCarCount++;
			}
		}
		
		for (int i = 0; i < dnArrayList.size(); i++) {
			for (int j = 0; j < dnArrayList.get(i).items.size(); j++) {
				App.shopCarCount++;
			}
		}
		App.getApp().userEditor.putInt("shopCarCount", App.shopCarCount);
		App.getApp().userEditor.commit();
	}
	/**
	 * Redraws the current list in the given mode and re-expands all groups, since a data change
	 * can leave groups collapsed.
	 */
	private void updateList(boolean edit) {
		mAdapter.notifyDataSetChanged(mArrayList,edit);
		for (int i = 0; i < mAdapter.getGroupCount(); i++) {
			mList.expandGroup(i);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tip_dialog_ok:
			if(tipDialog!=null){
				tipDialog.dismiss();
			}
			break;
		case R.id.shop_car_back:
			finish();
			break;
		// Entering edit mode clears the selection and totals and swaps the checkout controls for
		// the delete and finish controls.
		case R.id.tw_shopcar_edit:
			twShopCarJieSuan.setText("结算");
			updateListSelect();
			updateList(true);
			twShopCarEditText.setVisibility(View.GONE);
			twShopCarFinisText.setVisibility(View.VISIBLE);
			// INVISIBLE keeps the button's space in the layout, while the total texts are removed
			// with GONE.
			twShopCarJieSuan.setVisibility(View.INVISIBLE);
			twShopCarDel.setVisibility(View.VISIBLE);
			twShopCarTotalText.setVisibility(View.GONE);
			twShopCarRMBText.setVisibility(View.GONE);
			twShopCarWuliuTextFirst.setVisibility(View.GONE);
			twShopCarWuliuText.setVisibility(View.GONE);
			mAdapter.setIsAll(false);
			twShopCarsSelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.tw_check), null, null, null);
			break;
		case R.id.tw_shopcar_finish:
			Log.i("bh", getListJson(mArrayList));
			// The save combines the edited list for this tab with the stored list for the other
			// tab, so the posted JSON covers both tabs.
			if(threadTag){
				arrayList=new ArrayList<TWShopCarBean>();
				threadTag=false;
				if(isMainland==0){
					arrayList.addAll(mAdapter.getAdapterList());
					arrayList.addAll(dlArrayList);
				}else{
					arrayList.addAll(mAdapter.getAdapterList());
					arrayList.addAll(dnArrayList);
				}
				 
				new UpdateTask(getListJson(arrayList)).execute();
			}
			break;
		case R.id.tw_shopcar_gotosee:
			E_CarryMain.discover = 1;
			// close the stacked activities so the main screen shows the discover tab
			for (int i = 0; i < E_CarryMain.activities.size(); i++) {
				E_CarryMain.activities.get(i).finish();
			}
			finish();
			break;
		// Toggles between selecting and clearing all, then sends a pricing request so the totals
		// match the new selection.
		case R.id.tw_shop_car_allcheckbox:
			if(!mAdapter.getIsAll()){
				mAdapter.selectAll();
				twShopCarsSelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.tw_check_h), null, null, null);
			}else{
				mAdapter.delAll();
				twShopCarsSelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.tw_check), null, null, null);
			}
			new CountTask(getSelectJson(mAdapter.getAdapterList())).execute();
			break;
		case R.id.tw_shop_car_jiesuan:
			String json=getSelectJson(mAdapter.getAdapterList());
			// getSelectJson returns "[]" when no item is selected, so checkout only starts when at
			// least one item is chosen.
			if(!json.equals("[]")){
				loadingDialog=new LoadingDialog(ShopCarAct.this, "结算中............");
				loadingDialog.show();
				new AccountsTask(json).execute();
			}else{
				App.getApp().toastMy("请选择商品");
			}
			break;
		case R.id.tw_shop_car_del:
			// Deletion only changes the adapter's list; nothing is sent to the server until the
			// finish handler posts the edited list.
			if (mAdapter.getIsAll()) {
				mAdapter.delAllSelect();
			} else {
				mAdapter.delSelect();
			}
			break;
		default:
			break;
		}
	}
	@Override
	public void onChangeCount(int groupPosition, int childPosition, boolean edit,boolean isedit) {
		if(edit){
			twShopCarsSelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.tw_check_h), null, null, null);
			mAdapter.setIsAll(true);
		}else{
			twShopCarsSelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.tw_check), null, null, null);
			mAdapter.setIsAll(false);
		}
		if(!isedit){
			new CountTask(getSelectJson(mAdapter.getAdapterList())).execute();
		}
	}
	/**
	 * Clears shop and item selection and resets the shop totals and memo to their zero values on
	 * the beans in mArrayList.
	 */
	private void updateListSelect(){
		for (int i = 0; i < mArrayList.size(); i++) {
			mArrayList.get(i).isSelect=false;
			mArrayList.get(i).allTotal="0.00";
			mArrayList.get(i).tax="0.00";
			mArrayList.get(i).total="0.00";
			mArrayList.get(i).memo="";
			for (int j = 0; j < mArrayList.get(i).items.size(); j++) {
				mArrayList.get(i).items.get(j).isSelect=false;
			}
		}
	}
	/**
	 * Builds one object per shop that has selected items; a selected shop contributes all its
	 * items, otherwise only its selected items. For example, shop A selected with 2 items and shop
	 * B with 1 of its 3 items selected gives an array of two objects with 2 and 1 items.
	 */
	private String getSelectJson(ArrayList<TWShopCarBean> AdapterList) {
		JSONArray dataJsonArray = new JSONArray();
		for (int i = 0; i < AdapterList.size(); i++) {
			JSONObject object = new JSONObject();
			JSONArray array = new JSONArray();
			try {
				object.accumulate("shopId", AdapterList.get(i).shopId);
				object.accumulate("isMainland", isMainland+"");
				for (int j = 0; j < AdapterList.get(i).items.size(); j++) {
					if(AdapterList.get(i).isSelect){
						JSONObject json = new JSONObject();
						json.accumulate("productId", AdapterList.get(i).items.get(j).productId);
						json.accumulate("skuId", AdapterList.get(i).items.get(j).skuId);
						json.accumulate("quantity", AdapterList.get(i).items.get(j).quantity);
						json.accumulate("isMainland", AdapterList.get(i).items.get(j).isMainland);
						array.put(json);
					}else if(AdapterList.get(i).items.get(j).isSelect){
						JSONObject json = new JSONObject();
						json.accumulate("productId", AdapterList.get(i).items.get(j).productId);
						json.accumulate("skuId", AdapterList.get(i).items.get(j).skuId);
						json.accumulate("quantity", AdapterList.get(i).items.get(j).quantity);
						json.accumulate("isMainland", AdapterList.get(i).items.get(j).isMainland);
						array.put(json);
					}
				}
				object.accumulate("items", array);
			} catch (JSONException e) {
				e.printStackTrace();
				// A JSON error makes the whole result null instead of returning a partial array.
				return null;
			}
			// Shops with no chosen items are left out, so an empty selection ends in the "[]"
			// fallback.
			if(array.length()>0){
				dataJsonArray.put(object);
			}
		}
		if(dataJsonArray.length() > 0){
			return dataJsonArray.toString();
		}
		return "[]";
	}
	/**
	 * Unlike getSelectJson, every item of every shop is written and shops with no items are kept,
	 * so the save request describes the full list.
	 */
	private String getListJson(ArrayList<TWShopCarBean> AdapterList) {
		JSONArray dataJsonArray = new JSONArray();
		for (int i = 0; i < AdapterList.size(); i++) {
			JSONObject object = new JSONObject();
			JSONArray array = new JSONArray();
			try {
				object.accumulate("shopId", AdapterList.get(i).shopId);
				for (int j = 0; j < AdapterList.get(i).items.size(); j++) {
					JSONObject json = new JSONObject();
					json.accumulate("productId", AdapterList.get(i).items.get(j).productId);
					json.accumulate("skuId", AdapterList.get(i).items.get(j).skuId);
					json.accumulate("quantity", AdapterList.get(i).items.get(j).quantity);
					json.accumulate("isMainland", AdapterList.get(i).items.get(j).isMainland);
					array.put(json);
				}
				object.accumulate("items", array);
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
			dataJsonArray.put(object);
		}
		return dataJsonArray.toString();
	}
	
	/**
	 * Posts the selected items to the pricing endpoint and merges the returned per-shop totals
	 * into mArrayList through updateList(ArrayList).
	 */
	private class CountTask extends AsyncTask<Object, Integer, ArrayList<TWShopCarBean>>{
		private String jsonString="";
		private ResultBean resultBean;
		private String tip;
		private int code;
		public CountTask(String json) {
			this.jsonString=json;
		}
		@Override
		protected ArrayList<TWShopCarBean> doInBackground(Object... params) {
			ArrayList<TWShopCarBean> result=null;
			String source=HttpTookit.doPost(UrlAddr.calcShoppingCart(),Tools.getHasMapAuth("jsonObj", jsonString,"isMainland",isMainland),true,ShopCarAct.this, null);
			resultBean=Parse.parseResultBean(source);
			if(resultBean!=null){
				code=resultBean.code;
				tip=resultBean.msg;
				// Only code 0 produces a list; any other code leaves the result null and keeps the
				// server's message for onPostExecute.
				if (resultBean.code == 0) {
					result = Parse.parseTWShopCarDL(resultBean.data);
				}else {
					code=resultBean.code;
				}
			}
			return result;
		}
		@Override
		protected void onPostExecute(ArrayList<TWShopCarBean> result) {
			if (resultBean != null) {
				if (result != null) {
					updateList(result);
				} else {
					// Code 102 is the only non-zero code that skips the toast; the null result
					// still clears all selections and totals through updateList.
					if(tip!=null&&code!=102){
						App.getApp().toastMy(tip);
					}
					updateList(result);
					twShopCarJieSuan.setText("结算");
					twShopCarTotalText.setText("0.00");
					twShopCarWuliuText.setText("不含运费");
				}
			} else {
				App.getApp().toastMy("请求异常，请重试!");
				twShopCarJieSuan.setText("结算");
				twShopCarTotalText.setText("0.00");
				twShopCarWuliuText.setText("不含运费");
			}
		}
	}
	/**
	 * A null or empty result resets every shop. Otherwise each shop gets the first result shop's
	 * grand total, then the totals of the result shop with the same shopId, and each of its items
	 * matching a returned item on skuId and productId is marked selected.
	 */
	private void updateList(ArrayList<TWShopCarBean> result){
		int goodsCount = 0;
		if(result==null||result.size()==0){
			for (int i = 0; i < mArrayList.size(); i++) {
					mArrayList.get(i).memo="";
					mArrayList.get(i).allTotalRMB="";
					mArrayList.get(i).allTotal="0.00";
					mArrayList.get(i).tax="0.00";
					mArrayList.get(i).total="0.00";
					mArrayList.get(i).isSelect=false;
					mArrayList.get(i).taxRMB="约￥0";
					mArrayList.get(i).totalRMB="约￥0";
					for (int j = 0; j < mArrayList.get(i).items.size(); j++) {
						mArrayList.get(i).items.get(j).isSelect=false;
					}
			}
		}else{
			for (int i = 0; i < mArrayList.size(); i++) {
				mArrayList.get(i).tax="0.00";
				mArrayList.get(i).total="0.00";
				// The grand total is copied to every shop first, so shops missing from the
				// response still show it, and the footer reads it from the first shop.
				mArrayList.get(i).allTotal=result.get(0).allTotal;
				mArrayList.get(i).allTotalRMB=result.get(0).allTotalRMB;
				mArrayList.get(i).taxRMB="约￥0";
				mArrayList.get(i).totalRMB="约￥0";
				for (int j = 0; j < result.size(); j++) {
					// Items are counted only while handling the first shop, so each returned item
					// is counted once; for example, returned shops with 2 and 3 items give 5 and
					// the button reads "结算(5)". An empty mArrayList leaves the count at 0.
					if(i==0){
						goodsCount+=result.get(j).items.size();
					}
					// Items are matched on both skuId and productId; items that do not match are
					// not deselected here.
					if(mArrayList.get(i).shopId.equals(result.get(j).shopId)){
						mArrayList.get(i).allTotal=result.get(j).allTotal;
						mArrayList.get(i).allTotalRMB=result.get(j).allTotalRMB;
						mArrayList.get(i).memo=result.get(j).memo;
						mArrayList.get(i).tax=result.get(j).tax;
						mArrayList.get(i).total=result.get(j).total;
						mArrayList.get(i).taxRMB=result.get(j).taxRMB;
						mArrayList.get(i).totalRMB=result.get(j).totalRMB;
						for (int j2 = 0; j2 < mArrayList.get(i).items.size(); j2++) {
							for (int k = 0; k < result.get(j).items.size(); k++) {
								if(result.get(j).items.get(k).skuId.equals(mArrayList.get(i).items.get(j2).skuId)
										&&result.get(j).items.get(k).productId.equals(mArrayList.get(i).items.get(j2).productId)){
									TWShopCarItemBean twShopCarItemBean=mArrayList.get(i).items.get(j2);
									twShopCarItemBean.isSelect=true;
									mArrayList.get(i).items.set(j2, twShopCarItemBean);
								}
							}
						}
					}
				}
			}
		}
		// The footer shows the first shop's totals, and the RMB text is appended only when the
		// server sent one.
		if(mArrayList.size()>0){
			twShopCarTotalText.setText(mArrayList.get(0).allTotal);
			if(mArrayList.get(0).allTotalRMB==null||mArrayList.get(0).allTotalRMB.equals("")){
				twShopCarWuliuText.setText("不含运费");
			}else{
				twShopCarWuliuText.setText(mArrayList.get(0).allTotalRMB+"( 不含运费  )");
			}
		}
		// A count of 0 shows the plain checkout label without a number.
		if (goodsCount != 0) {
			twShopCarJieSuan.setText("结算(" + goodsCount + ")");
		} else {
			twShopCarJieSuan.setText("结算");
		}
		mAdapter.notifyDataSetChanged(mArrayList,mAdapter.getEdit());
	}
	/**
	 * Posts the selected items to the checkout endpoint; the confirmation bean is parsed whenever
	 * any response is parsed, and the code decides what happens next.
	 */
	private class AccountsTask extends AsyncTask<Object, Integer, TWAffirmBean>{
		private String jsonString="";
		private ResultBean resultBean;
		public AccountsTask(String json) {
			this.jsonString=json;
		}
		@Override
		protected TWAffirmBean doInBackground(Object... params) {
			String source=HttpTookit.doPost(UrlAddr.checkoutShoppingCart(),Tools.getHasMapAuth("jsonObj", jsonString,"isMainland",isMainland),true,ShopCarAct.this, null);
			resultBean=Parse.parseResultBean(source);
			if(resultBean!=null){
				return Parse.parseAffirmBean(resultBean.data);
			}
			return null;
		}
		@Override
		protected void onPostExecute(TWAffirmBean result) {
			if (resultBean != null) {
				// Code 0 opens the confirmation screen with the same JSON, order type and tab
				// value. 400 and 401 show the message and reload the cart, 505 shows the customs
				// tip, and any other code only shows the message.
				switch (resultBean.code) {
				case 0:
					Intent intent=new Intent(ShopCarAct.this,TWAffirmOrderAct.class);
					intent.putExtra("bean", result);
					intent.putExtra("json", jsonString);
					intent.putExtra("orderType", orderType);
					intent.putExtra("isMainland", isMainland);
					startActivity(intent);
					break;
				case 400:
					App.getApp().toastMy(resultBean.msg);
					new ShopCarTask().execute();
					break;
				case 401:
					App.getApp().toastMy(resultBean.msg);
					new ShopCarTask().execute();
					break;
				case 505:
					tipDialog.show();
					break;
				default:
					App.getApp().toastMy(resultBean.msg);
					break;
				}
			} else {
				App.getApp().toastMy("请求超时！ ");
			}
			// The loading dialog shown by the checkout handler is dismissed after every outcome.
			if(loadingDialog!=null){
				loadingDialog.dismiss();
			}
		}
	}
	/**
	 * Saves the edited cart; on success, leaves edit mode and updates the stored list for the
	 * current tab and the saved item count.
	 */
	private class UpdateTask extends AsyncTask<Object, Integer, ResultBean>{
		private String jsonString="";
		public UpdateTask(String json) {
			this.jsonString=json;
		}
		private String tip;
		@Override
		protected ResultBean doInBackground(Object... params) {
			ResultBean result=null;
			String source=HttpTookit.doPost(UrlAddr.updateToShoppingCart(), Tools.getHasMapAuth("jsonObj", jsonString),true,ShopCarAct.this, null);
			result=Parse.parseResultBean(source);
			if(result!=null){
				// Codes 0 and 1 pass through, 201 passes through with a re-login message, and any
				// other code turns into null, which shows the network-error toast.
				if(result.code!=0&&result.code!=1){
					if(result.code==201){
						tip="您的账户在其他设备登录，请重新登录！";
					}else{
						result=null;
					}
				}
			}
			return result;
		}
		@Override
		protected void onPostExecute(ResultBean result) {
			if(result!=null){
				if(result.code==0){
					// The adapter's current list is saved as this tab's stored list, so a later
					// tab switch shows the saved state instead of the state from before the edit.
					if(isMainland==1){
						dlArrayList=new ArrayList<TWShopCarBean>(mAdapter.getAdapterList());
					}else{
						dnArrayList=new ArrayList<TWShopCarBean>(mAdapter.getAdapterList());
					}
					int goodsCount = 0;
					for (int i = 0; i < mArrayList.size(); i++) {
						goodsCount+=mArrayList.get(i).items.size();
					}
					shopCarTitle.setText("购物车("+goodsCount+")");
					updateListSelect();
					updateList(false);
					twShopCarEditText.setVisibility(View.VISIBLE);
					twShopCarFinisText.setVisibility(View.GONE);
					twShopCarJieSuan.setVisibility(View.VISIBLE);
					twShopCarDel.setVisibility(View.INVISIBLE);
					twShopCarWuliuTextFirst.setVisibility(View.VISIBLE);
					twShopCarRMBText.setVisibility(View.VISIBLE);
					twShopCarTotalText.setVisibility(View.VISIBLE);
					twShopCarWuliuText.setVisibility(View.VISIBLE);
					mAdapter.setIsAll(false);
					twShopCarsSelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.tw_check), null, null, null);
					twShopCarTotalText.setText("0.00");
					twShopCarWuliuText.setText("不含运费");
					// arrayList was built by the finish handler from both tabs, so the stored
					// count covers the whole saved cart.
					updateCarCountNew();
					// An empty tab goes through initShopCar: if the count is now 0, the empty
					// layout is shown and 0 is stored; otherwise the other tab still holds items
					// and the title shows a count of 0.
					if(mArrayList.size()==0){
						initShopCar(mArrayList);
					}
				}else{
					App.getApp().toastMy(result.msg);
				}
			}else {
				App.getApp().toastMy("网络异常，请检查网络!");
			}
			// Reset after every outcome so the finish button can start another save.
			threadTag=true;
		}
	}
	@Override
	public void onRefresh() {
		mAdapter.setIsAll(false);
		new ShopCarTask().execute();
	}
	@Override
	public void onLoadMore() {
		
	}
	/**
	 * Loads the whole cart, refreshes both stored tab lists, and returns the list for the current
	 * tab, or null for an empty cart, a failed request or a non-zero code.
	 */
	private class ShopCarTask extends AsyncTask<Object, Integer, ArrayList<TWShopCarBean>>{
		private String tip;
		@Override
		protected ArrayList<TWShopCarBean> doInBackground(Object... params) {
			ArrayList<TWShopCarBean>twShopCarBeans=null;
			ResultBean bean=Parse.parseResultBean(HttpTookit.doPost(UrlAddr.getShoppingCart(),Tools.getHasMapAuth(),true,ShopCarAct.this, null));
			if(bean!=null){
				if (bean.code == 0) {
					// A data value of "{}" is treated as an empty cart and leads to the empty
					// layout.
					if(!bean.data.equals("{}")){
						ArrayList<TWShopCarBean> list = null;
						list = Parse.parseTWShopCarDL(bean.data);
						ArrayList<TWShopCarBean> list1 = null;
						list1 = Parse.parseTWShopCarDN(bean.data);
						// A list that fails to parse leaves the earlier stored list for that tab
						// in place.
						if(list!=null){
							 dlArrayList=new ArrayList<TWShopCarBean>(list);
						}
						if(list1!=null){
							dnArrayList=new ArrayList<TWShopCarBean>(list1);
						}
						if(isMainland==1){
							twShopCarBeans= dlArrayList;
						}else{
							twShopCarBeans= dnArrayList;
						}
					}
				} else if (bean.code == 201) {
					tip="您的账户在其他设备登录，请重新登录！";
				}
			}
		return twShopCarBeans;
		}
		@Override
		protected void onPostExecute(ArrayList<TWShopCarBean> result) {
			// This is the number of shops, not items; initShopCar only compares it with zero, and
			// updateCarCount replaces it with an item count when the list is rebuilt.
			App.shopCarCount = dnArrayList.size()+dlArrayList.size();
			if (result != null) {
				initShopCar(result);
			} else {
				twShopCarEditText.setVisibility(View.GONE);
				none.setVisibility(View.VISIBLE);
				twShopCargotoSee.setVisibility(View.VISIBLE);
				twShopCarCountView.setVisibility(View.GONE);
				mList.setVisibility(View.GONE);
				shopCarTitle.setText("购物车");
				Log.i("wj", "购物车内的数量："+App.shopCarCount);
				App.getApp().userEditor.putInt("shopCarCount", App.shopCarCount);
				App.getApp().userEditor.commit();
			}
			// Checks the radio button that matches isMainland, so the tab shown agrees with the
			// list just loaded.
			if (isMainland == 1) {
				group.check(R.id.hk_radio_Button_1);
			}else{
				group.check(R.id.hk_radio_Button_2);
			}
			if (tip != null) {
				App.getApp().toastMy(tip);
			}
			if (ziYouBangLoading != null) {
				ziYouBangLoading.dismiss();
			}
			// Ends the pull-to-refresh animation after every outcome, including failures.
			mList.stopRefresh();
		}
	}
	
}
