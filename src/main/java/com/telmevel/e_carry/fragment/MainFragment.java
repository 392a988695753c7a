/*
 * Fetches a list of MainBean entries from the index URL in a background AsyncTask and shows them
 * in a pull-to-refresh XListView. Header buttons open a code scanner, or the message center or
 * login screen depending on login state. The view is inflated once and reused. initView wires the
 * widgets and starts the first load behind a LoadingDialog, and each pull-to-refresh starts
 * another MyTask that replaces the contents of the shared list in place.
 */
package com.telmevel.e_carry.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.LoginAct;
import com.telmevel.e_carry.activity.MsgCenterAct;
import com.telmevel.e_carry.adapter.MainFragmentAdapter;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.MainBean;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.XListView;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;

public class MainFragment extends Fragment implements View.OnClickListener,
		AdapterView.OnItemClickListener, XListView.IXListViewListener {

	private ArrayList<MainBean> list;
	private TextView scanCode;
	private TextView msg_center, msgArrow;
	private XListView listView;
	private MainFragmentAdapter adapter;
	private View layoutView;
	private LoadingDialog loadingDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		// The inflated view is kept in a field so that returning to the fragment reuses it. An
		// Android view may have only one parent, so a reused view is first removed from its old
		// container; adding it again while still attached throws IllegalStateException.
		if (layoutView == null) {
			layoutView = inflater.inflate(R.layout.frag_main, null);
			initView();
		} else {
			ViewGroup viewGroup = (ViewGroup) layoutView.getParent();
			if (viewGroup != null)
				viewGroup.removeView(layoutView);
		}
		return layoutView;
	}

	private void initView() {
		list = new ArrayList<>();
		layoutView.findViewById(R.id.hk_back).setVisibility(View.GONE);

		((TextView) layoutView.findViewById(R.id.hk_top_title))
				.setText(R.string.lanlenex);
		scanCode = (TextView) layoutView.findViewById(R.id.tw_scan_code);
		scanCode.setVisibility(View.VISIBLE);
		scanCode.setOnClickListener(this);

		msg_center = (TextView) layoutView.findViewById(R.id.msg_center);
		msg_center.setOnClickListener(this);
		msg_center.setVisibility(View.VISIBLE);
		msgArrow = (TextView) layoutView.findViewById(R.id.red_point);
		msgArrow.setVisibility(View.INVISIBLE);

		listView = (XListView)layoutView.findViewById(R.id.title_list);
		// The adapter wraps the same list instance that MyTask later clears and refills, and it
		// reaches the list view through Tools.setListViewAnimation with the "scale" style.
		adapter = new MainFragmentAdapter(getActivity(), list);
		Tools.setListViewAnimation(listView, adapter, "scale");
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);

		// Only the first load shows this dialog; later loads from onRefresh rely on the
		// pull-to-refresh header instead.
		loadingDialog = new LoadingDialog(getActivity());
		loadingDialog.show();
		new MyTask().execute();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		
	}

	@Override
	public void onRefresh() {
		Tools.resetAnimation();
		new MyTask().execute();
	}

	@Override
	public void onLoadMore() {
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tw_scan_code:
			startActivity(new Intent(getActivity(), CaptureActivity.class));
			break;
		case R.id.msg_center:
			// The red point is hidden only when a logged-in user actually opens the message
			// center.
			if (App.getApp().isLogin) {
				msgArrow.setVisibility(View.INVISIBLE);
				startActivity(new Intent(getActivity(), MsgCenterAct.class));
			} else {
				startActivity(new Intent(getActivity(), LoginAct.class));
			}
			break;
		default:
			break;
		}
	}

	private class MyTask extends AsyncTask<Object, Integer, ResultBean> {

		@Override
		protected ResultBean doInBackground(Object... params) {
			ResultBean bean = Parse.parseResultBean(HttpTookit.doPost(
					UrlAddr.getIndex(), Tools.getHashMap(), true,
					getActivity(), null));
			return bean;
		}

		@Override
		protected void onPostExecute(ResultBean bean) {
			// The dialog is only shown for the first load, so after later refreshes this check
			// finds it not showing and skips the dismissal.
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			listView.stopRefresh();
			// The list is cleared before the result is checked, so a null result or a nonzero code
			// leaves the list empty and shows a toast instead.
			list.clear();
			if (bean != null) {
				switch (bean.code) {
				// Code 0 means success: bean.data is parsed into MainBean items, and the refilled
				// list is handed to adapter.notif.
				case 0:
					list.addAll(Parse.parseGetIndex(bean.data));
					adapter.notif(list);
					break;
				default:
					App.getApp().toastMy(bean.msg);
					break;
				}
			} else {
				App.getApp().toastMy(R.string.net);
			}
		}

	}
	public static final int MIAOSHA = 0;
	public static final int RULE = 1;
	public static final int YOUXUAN = 2;

}
