/*
 * Builds the home screen: a title bar with a scan button and a message-center button, above a
 * pull-to-refresh list filled from the server's index data. MyTask fetches that data in the
 * background when the view is first built, behind a loading dialog, and again on each
 * pull-to-refresh. Each result replaces the whole list, so no paging is involved: load-more is
 * switched off and its callback does nothing.
 */
package com.telmevel.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telmevel.adpter.MainFragmentAdapter;
import com.telmevel.bean.MainBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.e_carry.R;
import com.telmevel.my.LoginAct;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.MsgCenterAct;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.XListView;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;

public class MainFragment extends Fragment implements View.OnClickListener,AdapterView.OnItemClickListener,XListView.IXListViewListener {

	private View layoutView;
	private TextView scanCode;
	private MainFragmentAdapter adapter;
	private XListView listView;
	private TextView msg_center;
	private TextView msgArrow;
	/**
	 * Created in initView and given to the adapter, so clearing or filling it here changes what
	 * the adapter holds.
	 */
	private ArrayList<MainBean> list;
	private LoadingDialog loadingDialog;
	public static final int MIAOSHA = 0;
	public static final int RULE = 1;
	public static final int YOUXUAN = 2;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// As in GoodsFragment, the view is inflated and loaded only once. On later calls it is
		// detached from its old parent before being returned.
		if(layoutView==null){
			layoutView = inflater.inflate(R.layout.frag_main, null);
			initView();
		}else{
			ViewGroup parent = (ViewGroup) layoutView.getParent();
			if(parent!=null){
				parent.removeView(layoutView);
			}
		}
		return layoutView;
	}
	
	private void initView() {
		list = new ArrayList<MainBean>();
		layoutView.findViewById(R.id.hk_back).setVisibility(View.GONE);
		TextView textView = (TextView) layoutView.findViewById(R.id.hk_top_title);
		textView.setText("自游邦");
		scanCode = (TextView) layoutView.findViewById(R.id.tw_scan_code);
		scanCode.setVisibility(View.VISIBLE);
		scanCode.setOnClickListener(this);
		msg_center = (TextView) layoutView.findViewById(R.id.msg_center);
		msg_center.setOnClickListener(this);
		msg_center.setVisibility(View.VISIBLE);
		msgArrow = (TextView) layoutView.findViewById(R.id.red_point);
		// The unread marker starts hidden and is hidden again whenever the message center is
		// opened.
		msgArrow.setVisibility(View.INVISIBLE);
		
		listView = (XListView) layoutView.findViewById(R.id.title_list);
		adapter = new MainFragmentAdapter(getActivity(), list);
		Tools.setListViewAnimation(listView, adapter, "scale");
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		
		loadingDialog = new LoadingDialog(getActivity());
		// The dialog covers only the first load; refreshes rely on the list's own refresh
		// indicator.
		loadingDialog.show();
		new MyTask().execute();
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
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
			// Users who are not logged in go to the login screen, and the unread marker is cleared
			// only on the logged-in path.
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
	private class MyTask extends AsyncTask<Object, Integer, ResultBean>{
		@Override
		protected ResultBean doInBackground(Object... params) {
			// Both the request and the parse of its envelope run off the main thread. The index
			// items themselves are parsed later, in onPostExecute.
			return Parse.parseResultBean(HttpTookit.doPost(UrlAddr.getIndex(), Tools.getHashMap(), true, getActivity(), null));
		}
		@Override
		protected void onPostExecute(ResultBean resultBean) {
			// The dialog is closed before the result is checked, so it closes on success and
			// failure alike.
			if(loadingDialog!=null&&loadingDialog.isShowing()){
				loadingDialog.dismiss();
			}
			listView.stopRefresh();
			// Old rows are cleared before the result is checked, so every response starts from an
			// empty list. For example, a refresh yielding 5 items leaves exactly 5 rows.
			list.clear();
			if (resultBean != null) {
				switch (resultBean.code) {
				case 0:
					list.addAll(Parse.parseGetIndex(resultBean.data));
					adapter.notif(list);
					break;
				default:
					// Any non-zero code shows the server's own message, while a null result shows
					// a generic network error.
					App.getApp().toastMy(resultBean.msg);
					break;
				}
			} else {
				App.getApp().toastMy("网络异常！");
			}
		}
	}
}
