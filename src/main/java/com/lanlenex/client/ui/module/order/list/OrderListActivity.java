/*
 * Shows the user's orders in tabs, with one OrdersFragment page per order state in a view pager.
 * onCreate reads the requested state from the intent, sets up the top bar and listeners, and
 * creates the presenter. It then fills the pager and selects the tab that matches the requested
 * state. Selecting a tab moves the pager, and swiping a page selects the tab. A position check
 * stops the tab listener from resetting a page that is already shown. The top bar's right image
 * opens the customer service screen, and the back image closes the activity.
 */
package com.lanlenex.client.ui.module.order.list;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.google.android.material.tabs.TabLayout;
import com.lanlenex.client.model.definition.OrderStateDef;
import com.lanlenex.client.model.json.order.HierarchyOrder;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.FragmentListPagerAdapter;
import com.lanlenex.client.ui.adapter.order.OrderAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.order.list.fragment.OrdersFragment;
import com.lanlenex.client.ui.module.web.CustomServicefActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends ActivityBase implements IOrderListContract.IView {


  @BindView(R.id.text_view_title)
  TextView mTitleText;

  @BindView(R.id.image_view_bar_right_first)
  ImageView mTopBarFirstImage;

  @BindView(R.id.view_pager)
  ViewPager mViewPager;

  @BindView(R.id.tab_layout)
  TabLayout mTabLayout;

  private IOrderListContract.IPresenter mPresenter;
  /**
   * State requested through the intent's status extra; 0 means all orders and matches the first
   * entry of mTabStateArray.
   */
  private int mState;

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  private OrderAdapter orderAdapter;
  private List<HierarchyOrder> orderList = new ArrayList<>();

  @BindView(R.id.tab)
  TabLayout tab;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_list);
    ButterKnife.bind(this);

    // initData must set mState before setCurrentTab reads it, and the pager is filled before a tab
    // is selected.
    initData();
    initView();
    initPresenter();
    setPager();
    setCurrentTab();
  }

  ////////////////////////////////////////////////////////////////
  //Init

  /**
   * 初始化数据
   */
  private void initData(){

    // 默认全部状态
    mState = getIntent().getIntExtra("status",0);
  }

  /**
   * 初始化视图
   */
  private void initView(){

    initTopBar();
    initTab();
    initPager();
  }

  @Override
  public void setPresenter(IOrderListContract.IPresenter presenter) {
    mPresenter = presenter;
  }

  private void initPresenter(){
    // Only creates a presenter when none is set; mPresenter itself is assigned only through
    // setPresenter.
    if(mPresenter != null){
      return;
    }

    new OrderListPresenter(this);
  }

  /**
   * 初始化顶部栏
   */
  protected void initTopBar(){
    setTitle(getString(R.string.my_order));
    mTopBarFirstImage.setImageResource(R.drawable.icon_contact_blue);
    UITool.showViewOrGone(mTopBarFirstImage,true);
  }

  private void setTitle(String title){
    mTitleText.setText(title);
  }

  ////////////////////////////////////////////////////////////////
  //Tab&Pager

  private List<Fragment> mFragments = new ArrayList<>();
  /**
   * One page per entry, in this order, so index i is both the pager position and the tab position
   * for that state; 0 is the all-orders page.
   */
  int[] mTabStateArray = {0,OrderStateDef.WAIT_PAY,OrderStateDef.WAIT_DELIVERY,OrderStateDef.WAIT_RECEIVE,OrderStateDef.WAIT_SELF,OrderStateDef.FINISH};


  protected void initTab(){
    mTabLayout.setTabTextColors(ContextCompat.getColor(this,R.color.gray), ContextCompat.getColor(this,R.color.black2));

    mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        int currentPosition = mViewPager.getCurrentItem();
        // Skips when the pager already shows this page, for example when the tab was selected
        // after a swipe.
        if(position == currentPosition){
          return;
        }
        mViewPager.setCurrentItem(position);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  protected void initPager(){
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {
        // Keeps the tab strip in step after a swipe.
        setCurrentTab(i);
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
  }

  public void setPager(){

    // Cleared so a repeated call builds a fresh set of fragments rather than appending a second
    // one.
    mFragments.clear();

    /*
      Pager
     */
    for(int state : mTabStateArray){
      // Each fragment receives its state value, which filters that page's orders.
      OrdersFragment fragment = OrdersFragment.newInstance(state);
      mFragments.add(fragment);
    }

    mViewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(),mFragments));
  }

  /**
   * 设置当前Tab
   */
  private void setCurrentTab(){
    int position = 0;

    // State 0 selects the first tab. Any other state is looked up in mTabStateArray; for example
    // WAIT_RECEIVE is found at index 3. A state that is not in the array leaves the selection
    // unchanged.
    if(mState == 0){
      setCurrentTab(position);
      return;
    }

    for(int i=0;i<mTabStateArray.length;i++){
      if(mTabStateArray[i] == mState){
        setCurrentTab(i);
        return;
      }
    }
  }

  /**
   * 设置当前Tab
   */

  private void setCurrentTab(int position){
    // Guards against the view not being bound yet.
    if(mTabLayout == null){
      return;
    }

    TabLayout.Tab tab = this.mTabLayout.getTabAt(position);
    // getTabAt gives null for a position past the existing tabs, so an out-of-range index is
    // ignored.
    if(tab == null){
      return;
    }

    tab.select();
  }

  ////////////////////////////////////////////////////////////////
  //Action

  @OnClick(R.id.image_view_bar_right_first)
  public void contact(){
    // Opens the customer service screen from the top bar's right icon.
    goActivity(CustomServicefActivity.class);
  }

  @OnClick(R.id.image_view_bar_back)
  public void back(){
    finish();
  }

}
