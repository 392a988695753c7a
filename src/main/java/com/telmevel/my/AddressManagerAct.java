/*
 * Loads the user's saved addresses from the server page by page and lets the user add, edit,
 * delete or pick one. A type extra of 0 opens management mode, where row and dialog clicks reach
 * this activity's own onClick. Any other value opens picking mode, where the onclick and
 * SureDialogClick listeners handle those clicks and a chosen address is handed back through
 * setResult before finishing. MyTask fills arrayList one page at a time, MyTask2 deletes one
 * entry, and the bean field carries the row chosen for deletion from the row tap to the dialog's
 * confirm button. Ids deleted in picking mode collect in deletelist and are returned with a
 * selection or on back press.
 */
package com.telmevel.my;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.adpter.AddressListAdapter;
import com.telmevel.adpter.AddressListSelfAdapter;
import com.telmevel.bean.AddressBean;
import com.telmevel.bean.TWAddressBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.view.ConfirmDialog;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.SureDialog;
import com.telmevel.view.XListView;
import com.telmevel.view.XListView.IXListViewListener;

import java.util.ArrayList;

public class AddressManagerAct extends Activity implements OnClickListener, IXListViewListener {
	private int type;
	private XListView listView;
	private AddressListAdapter addressListAdapter;
	private AddressListSelfAdapter addressListSelfAdapter;
	private ArrayList<AddressBean> arrayList = new ArrayList<AddressBean>();
	/**
	 * One-based page number sent to the server; onRefresh resets it to 1 and onLoadMore increments
	 * it before each MyTask run.
	 */
	private int pageIndex = 1;
	private ImageView img;
	private LoadingDialog dialog;
	private SureDialog logoutDialog;
	private AddressBean bean;
	/**
	 * Ids of addresses deleted while in picking mode, so the caller can drop them too; it is
	 * filled only after the server confirms a delete.
	 */
	private ArrayList<String> deletelist = new ArrayList<String>();
	/**
	 * Read with a default of 99 when the extra is absent; MyTask sends it as a filter only when it
	 * differs from 99.
	 */
	private int isMainland;
	/**
	 * Text taken from each address-list response and forwarded to AddAddressAct and to the
	 * missing-ID-card dialog.
	 */
	private String instructions = "";
	private LoadingDialog loadingDialog;
	private ConfirmDialog confirmDialog;
	private String expressType = "";
	private TWAddressBean twaddress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_address_manager);
		type = getIntent().getIntExtra("type", 0);
		isMainland = getIntent().getIntExtra("isMainland", 99);
		expressType = getIntent().getStringExtra("expressType");
		init();
	}

	private void init() {
		((TextView) findViewById(R.id.hk_top_title)).setText("地址管理");
		findViewById(R.id.hk_back).setOnClickListener(this);
		TextView addAddress = (TextView) findViewById(R.id.add_address);
		addAddress.setOnClickListener(this);
		addAddress.setVisibility(View.VISIBLE);

		img = (ImageView) findViewById(R.id.address_none);
		listView = (XListView) findViewById(R.id.address_manager_list);
		listView.setPullLoadEnable(false);

		Log.i("zhu", "addr_manager type: " + type);
		// Management mode wires rows to this activity with adapter mode 1; picking mode wires them
		// to the onclick listener with mode 2.
		if (type == 0) {
			addressListAdapter = new AddressListAdapter(this, arrayList, this, 1, isMainland);
		} else {
			addressListAdapter = new AddressListAdapter(this, arrayList, onclick, 2, isMainland);
		}

		listView.setAdapter(addressListAdapter);
		listView.setXListViewListener(this);
		loadingDialog = new LoadingDialog(this);
		loadingDialog.show();
		// The first page loads immediately, and MyTask's onPostExecute dismisses loadingDialog
		// when it finishes.
		new MyTask().execute();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			onBackPressed();
			break;
		case R.id.add_address:
			Intent intent1 = new Intent(this, AddAddressAct.class);
			intent1.putExtra("isMainland", isMainland);
			intent1.putExtra("instructions", instructions);
			startActivityForResult(intent1, 0);
			break;
		case R.id.edit_address://编辑
			Intent intent2 = new Intent(this, AddAddressAct.class);
			intent2.putExtra("address", (AddressBean) v.getTag());
			intent2.putExtra("instructions", instructions);
			startActivityForResult(intent2, 1);
			break;
		// Stores the tapped row's address so the later dialog_sure click knows what to delete; the
		// delete dialog uses this activity as its listener, so its buttons come back through this
		// same switch.
		case R.id.address_del:
			bean = (AddressBean) v.getTag();
			logoutDialog = new SureDialog(this, this, "确定要删除该地址吗？", 0);
			logoutDialog.show();
			break;
		case R.id.dialog_cancel:
			if (logoutDialog != null)
				logoutDialog.dismiss();
			break;
		case R.id.dialog_sure:
			new MyTask2(bean).execute();
			break;
		}
	}


	// 添加、编辑地址的 点击事件
	OnClickListener onclick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			AddressBean bean = (AddressBean) v.getTag();
			switch (v.getId()) {
			// The self-pickup choice returns an address with an empty id and expressType "4"
			// instead of a real address.
			case R.id.tv_self:// 自取
				Intent intent3 = new Intent();
				TWAddressBean selfaddress = new TWAddressBean();
				selfaddress.id = "";
				intent3.putExtra("address", selfaddress);
				intent3.putExtra("deletelist", deletelist);
				intent3.putExtra("expressType", "4");
				setResult(Activity.RESULT_OK, intent3);
				finish();
				break;
			case R.id.edit_img:// 修改地址
				Intent intent1 = new Intent(AddressManagerAct.this, AddAddressAct.class);
				intent1.putExtra("address", bean);
				intent1.putExtra("isMainland", isMainland);
				startActivityForResult(intent1, 1);
				break;
			case R.id.edit_address:// 选择地址
				// An address with an empty ID card number cannot be picked unless isMainland is 0;
				// the user is offered to edit it instead.
				if (bean.idCard.equals("") && isMainland != 0) {
					// 每次按当前地址重建对话框
					confirmDialog = new ConfirmDialog(AddressManagerAct.this, new MyOnClickListener(bean), "去编辑",
							"取消", "身份证号码不能为空", instructions, 0, E_CarryMain.windowsWith);
					confirmDialog.show();
				} else {
					TWAddressBean addr = new TWAddressBean();
					// Parts are joined without separators, so province "A", city "B", district
					// "C", detail "D" become "ABCD".
					addr.detail = bean.province + bean.city + bean.district + bean.detail;
					addr.name = bean.name;
					addr.phone = bean.phone;
					addr.id = bean.id;
					Intent intent = new Intent();
					intent.putExtra("address", addr);
					intent.putExtra("deletelist", deletelist);
					intent.putExtra("expressType", "");
					setResult(Activity.RESULT_OK, intent);
					finish();
				}
				break;
			case R.id.address_del:// 删除地址
				// Writes the outer field, not the local bean, because MyTask2 is later built from
				// the outer field in SureDialogClick.
				AddressManagerAct.this.bean = (AddressBean) v.getTag();
				Log.i("zhu", "删除键: " + R.id.address_del);
				// In picking mode the delete dialog reports to SureDialogClick rather than to the
				// activity's onClick.
				logoutDialog = new SureDialog(AddressManagerAct.this, SureDialogClick, "确定要删除该地址吗？", 1);
				logoutDialog.show();
				break;
			}
		}
	};

	/**
	 * Captures the address whose ID card is missing, so the dialog's confirm button opens the
	 * editor on that exact address.
	 */
	private class MyOnClickListener implements OnClickListener {
		AddressBean addressBean;

		public MyOnClickListener(AddressBean addressBean) {
			this.addressBean = addressBean;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.hk_dialog_cancel:
				if (confirmDialog != null) {
					confirmDialog.dismiss();
				}
				break;
			case R.id.hk_dialog_sure:
				Intent intent2 = new Intent(AddressManagerAct.this, AddAddressAct.class);
				intent2.putExtra("address", addressBean);
				intent2.putExtra("isMainland", isMainland);
				startActivityForResult(intent2, 1);
				if (confirmDialog != null) {
					confirmDialog.dismiss();
				}
				break;
			}
		}
	}

	/**
	 * 删除地址
	 */
	OnClickListener SureDialogClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.dialog_cancel:
				if (logoutDialog != null)
					logoutDialog.dismiss();
				Log.i("zhu", "取消键： " + R.id.dialog_cancel);
				break;
			case R.id.dialog_sure:
				new MyTask2(bean).execute();
				Log.i("zhu", "确定键: " + R.id.address_del);
				// The id is recorded once the server confirms the delete.
				Intent intent4 = new Intent();
				intent4.putExtra("address", twaddress);
				break;
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			AddressBean item = (AddressBean) data.getSerializableExtra("address");
			arrayList.add(item);
			addressListAdapter.notif(arrayList);
			img.setVisibility(View.GONE);
		}
		// EDIT_OK replaces every list entry whose id matches the returned address; every other
		// result code only redraws the list.
		if (resultCode == AddAddressAct.EDIT_OK) {
			AddressBean item = (AddressBean) data.getSerializableExtra("address");
			for (int i = 0; i < arrayList.size(); i++) {
				if (arrayList.get(i).id.equals(item.id)) {
					arrayList.set(i, item);
				}
			}
			addressListAdapter.notif(arrayList);
		} else {// 其他结果也刷新列表
			addressListAdapter.notif(arrayList);
		}
	}

	/**
	 * 获取地址
	 * 
	 */
	private class MyTask extends AsyncTask<Object, Integer, ArrayList<AddressBean>> {

		@Override
		protected ArrayList<AddressBean> doInBackground(Object... params) {
			String res;
			// The isMainland filter is added only in picking mode when the caller supplied it;
			// otherwise only paging and auth parameters go out.
			if (type == 1 && isMainland != 99) {
				res = HttpTookit.doPost(UrlAddr.addressListUrl(), Tools.getHasMapAuth("pageIndex", pageIndex,
						"pageSize", 10, "isMainland", isMainland), true, AddressManagerAct.this, null);
				instructions = Parse.parseInstructions(res);
				return Parse.parseAddressList(res);
			} else {
				res = HttpTookit.doPost(UrlAddr.addressListUrl(), Tools.getHasMapAuth("pageIndex", pageIndex,
						"pageSize", 10), true, AddressManagerAct.this, null);
				instructions = Parse.parseInstructions(res);
				return Parse.parseAddressList(res);
			}

		}

		protected void onPostExecute(ArrayList<AddressBean> result) {
			Log.i("wj", "res:" + result);

			// A page-1 load replaces the list, so refresh does not duplicate rows already shown.
			if (pageIndex == 1) {
				arrayList.clear();
				addressListAdapter.notif(arrayList);
			}
			if (null != result && result.size() != 0) {
				arrayList.addAll(result);
				addressListAdapter.notif(arrayList);
				img.setVisibility(View.GONE);
				// Pages hold 10 items, so a short page means the end; with 23 addresses, pages 1
				// and 2 return 10 and keep load-more on, and page 3 returns 3 and turns it off.
				if (result.size() < 10) {
					listView.setPullLoadEnable(false);
				} else {
					listView.setPullLoadEnable(true);
				}
			} else if (null != result && result.size() == 0) {
				if (arrayList.size() == 0)
					img.setVisibility(View.VISIBLE);
				listView.setPullLoadEnable(false);
			} else {
				App.getApp().toastMy("网络请求异常!");
			}
			// The loading dialog is dismissed and the pull indicators are stopped on every
			// outcome.
			if (loadingDialog != null)
				loadingDialog.dismiss();

			listView.stopRefresh();
			listView.stopLoadMore();
		}
	}


	/**
	 * 删除地址
	 * 
	 */
	private class MyTask2 extends AsyncTask<Object, Integer, Integer> {
		AddressBean bean = null;

		public MyTask2(AddressBean bean) {
			super();
			this.bean = bean;
		}

		@Override
		protected Integer doInBackground(Object... params) {
			String res = HttpTookit.doPost(UrlAddr.deladdressUrl(), Tools.getHasMapAuth("id", bean.id), true,
					AddressManagerAct.this, null);
			// ParseCode turns the response into a status code, and onPostExecute treats 0 as a
			// successful delete.
			return Parse.ParseCode(res);
		}

		protected void onPostExecute(Integer result) {
			if (null != result && result == 0) {

				arrayList.remove(bean);
				// Only picking mode records the id, because only that mode reports deletions back
				// to the caller.
				if (type != 0)
					deletelist.add(bean.id);
				addressListAdapter.notif(arrayList);
				App.getApp().toastMy("删除成功！");
				if (arrayList.size() == 0)
					img.setVisibility(View.VISIBLE);
			} else {
				App.getApp().toastMy("删除失败！");
			}
			if (dialog != null) {
				dialog.dismiss();
			}
			// The confirm dialog closes whether the delete succeeded or failed.
			if (logoutDialog != null) {
				logoutDialog.dismiss();
			}
		}
	}

	@Override
	public void onRefresh() {
		pageIndex = 1;
		new MyTask().execute();
	}

	@Override
	public void onLoadMore() {
		pageIndex++;
		new MyTask().execute();

	}

	@Override
	public void onBackPressed() {
		Log.i("zhu", "onBackPressed");
		// Sets a result only when something was deleted, so a plain back press with no deletions
		// sends no result data.
		if (deletelist.size() != 0) {
			Intent intent4 = new Intent();
			intent4.putExtra("deletelist", deletelist);
			intent4.putExtra("expressType", "");
			setResult(Activity.RESULT_OK, intent4);
		}
		super.onBackPressed();
	}
}
