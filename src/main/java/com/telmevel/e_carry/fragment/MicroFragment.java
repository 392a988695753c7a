/*
 * Builds a message list from two requests to the banner endpoint. A "top" request's results become
 * one pinned MicroBean at the head of mList, and a "bottom" request's results are appended as one
 * MicroBean each. Both requests run on first creation and on every refresh, while load-more raises
 * the page counter and repeats only the bottom request. Every response handler works on the shared
 * mList and adapter. Tapping the empty view reloads, and the cart icon opens the cart or the login
 * screen.
 */
package com.telmevel.e_carry.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.LoginAct;
import com.telmevel.e_carry.activity.ShopCartAct;
import com.telmevel.e_carry.adapter.MicroAdapter;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.bean.MicroBean;
import com.telmevel.e_carry.bean.MicroBottomBean;
import com.telmevel.e_carry.bean.MicroTopBean;
import com.telmevel.e_carry.listener.MicroListViewListener;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.XListView;

import java.util.ArrayList;
import java.util.Map;

public class MicroFragment extends Fragment implements MicroListViewListener,XListView.IXListViewListener,View.OnClickListener{

    private View layoutView;
    private ImageView ivShopcart;
    private XListView lvMicro;
    private TextView tvEmpty;
    private MicroAdapter adapter;
    private Activity mActivity;
    private ArrayList<MicroTopBean> mTopList;//置顶
    private ArrayList<MicroBottomBean> mBottomList;//普通消息
    private ArrayList<MicroBean> mList;//消息列表
    private int page;

    /**
     * The activity is kept so that initData and the HTTP callbacks can build intents and requests
     * with it; onAttach runs before onCreateView, so it is set by then.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and initialised only once. On later calls it is detached from its
        // previous parent, because a view cannot be added to two containers.
        if (layoutView == null) {
            layoutView = inflater.inflate(R.layout.fragment_micro, null);
            initView( );
            initData();
        } else {
            ViewGroup viewGroup = (ViewGroup)layoutView.getParent();
            if (viewGroup != null)
                viewGroup.removeView(layoutView);
        }
        return layoutView;
    }

    private void initView() {
        lvMicro=(XListView)layoutView.findViewById(R.id.lv_micro);
        ivShopcart=(ImageView)layoutView.findViewById(R.id.iv_shopcart);
        tvEmpty=(TextView)layoutView.findViewById(R.id.tv_empty);
    }

    private void initData() {
        ivShopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(App.getApp().isLogin){
                    startActivity(new Intent(mActivity, ShopCartAct.class));
                }else{
                    startActivity(new Intent(mActivity, LoginAct.class));
                }
            }
        });
        mList=new ArrayList<>();
        adapter=new MicroAdapter(mActivity,mList,this);
        lvMicro.setAdapter(adapter);
        lvMicro.setXListViewListener(this);
        lvMicro.setPullLoadEnable(false);
        lvMicro.setPullRefreshEnable(true);
        // Paging starts at 1, and pull-to-load stays off until a bottom page comes back full.
        page=1;
        lvMicro.setEmptyView(tvEmpty);
        tvEmpty.setOnClickListener(this);
        findBanner("top",page);
        findBanner("bottom",page);
    }

    private void findBanner(final String type,int page){
        // Each request asks for 20 rows of the given type at the given page; the first load-more,
        // for example, sends type "bottom", page 2, rows 20.
        Map<String ,String>map=Tools.getHashMap2("type",type,"page",page,"rows",20);
        HttpTookit.kjPost(UrlAddr.findBanner(), map, mActivity, null, new HttpInterface() {
            @Override
            public void onPreStart() {

            }

            @Override
            public void onSuccess(String str) {
                HttpBean httpBean=Parse.parseHttpBean(str);
                if(httpBean.state){
                    switch (type){
                        case "top":
                            mTopList= Parse.parseMicroTopBean(httpBean.list);
                            MicroBean bean=new MicroBean();
                            bean.mTopList=mTopList;
                            // Inserting at index 0 keeps the pinned block first even when the
                            // bottom response arrives before the top one.
                            mList.add(0,bean);
                            adapter.notifyDataSetChanged();
                        break;

                        case "bottom":
                            mBottomList= Parse.parseMicroBottomBean(httpBean.list);
                            for (MicroBottomBean bottomBean:mBottomList) {
                                MicroBean microBean=new MicroBean();
                                microBean.bean=bottomBean;
                                mList.add(microBean);
                            }
                            // A page of 20 rows, the requested page size, means more may exist, so
                            // load-more is enabled; a shorter or empty page disables it. For
                            // example, 12 rows on page 1 turn it off.
                            if(Tools.isListFilled(mBottomList)&&mBottomList.size()>=20){
                                lvMicro.setPullLoadEnable(true);
                            }else{
                                lvMicro.setPullLoadEnable(false);
                            }
                            adapter.notifyDataSetChanged();
                        break;

                        default:
                        break;
                    }
                }else{
                    // When the state is false, the toast shows the message that App.msgMap holds
                    // for the returned code.
                    App.getApp().toastMy( App.msgMap.get(httpBean.code));
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {

            }

            @Override
            public void onFinish() {
                // Both indicators are stopped on finish, so whichever gesture started the request
                // ends its spinner.
                lvMicro.stopRefresh();
                lvMicro.stopLoadMore();
            }
        });
    }

    @Override
    public void onChangeListViewState(boolean enable) {

    }

    @Override
    public void onRefresh() {
        page=1;
        // Clearing first and reloading page 1 of both types rebuilds the list; the top block is
        // reinserted at the front whenever its response arrives.
        mList.clear();
        findBanner("top",page);
        findBanner("bottom",page);
    }

    @Override
    public void onLoadMore() {
        // Only the bottom type is paged, so the pinned block stays in place and new rows are
        // appended after it.
        page++;
        findBanner("bottom",page);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_empty:
                // The empty view doubles as a retry button.
                onRefresh();
                break;

            default:
                break;
        }
    }
}
