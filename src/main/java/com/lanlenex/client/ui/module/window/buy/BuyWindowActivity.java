/*
 * Shows a purchase window for one product and turns the user's choices into a cart or checkout
 * request. Launch extras supply the type, ids and cache key, and the presenter loads product
 * details by that key and hands them back through setData. setData fills the price, stock, image,
 * shipping radios and model grid. The user adjusts a buy count that is bounded by stock, picks a
 * model and a shipping option (which sets country and order type), and confirm checks these before
 * calling the presenter. The presenter answers through showAddCartSuccess, goConfirmOrder or the
 * error callbacks.
 */
package com.lanlenex.client.ui.module.window.buy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.AreaDef;
import com.lanlenex.client.model.definition.BuyTypeDef;
import com.lanlenex.client.model.definition.OrderTypeDef;
import com.lanlenex.client.model.json.product.ProductDetail;
import com.lanlenex.client.model.json.product.ProductModel;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.ProductModelAdapter;
import com.lanlenex.client.ui.module.order.confirm.ConfirmOrderActivity;
import com.lanlenex.client.ui.module.window.base.WindowActivityBase;
import com.lanlenex.client.ui.view.InnerGridView;

import java.util.ArrayList;

public class BuyWindowActivity extends WindowActivityBase implements IBuyWindowContract.IView {

  /**
   * Assigned only in setPresenter; initPresenter does not store the object it creates, so
   * startPresenter needs this set by then.
   */
  private IBuyWindowContract.IPresenter mPresenter;

  @BindView(R.id.image_view_product)
  ImageView mProductImage;

  @BindView(R.id.text_view_price)
  TextView mPriceText;

  @BindView(R.id.text_view_stock)
  TextView mStockText;

  @BindView(R.id.layout_select_model)
  ViewGroup mSelectModelLayout;

  @BindView(R.id.grid_view_model)
  InnerGridView mModelGridView;
  private ProductModelAdapter mModelAdapter;

  @BindView(R.id.radio_china)
  RadioButton mShipChinaRadio;

  @BindView(R.id.radio_taiwan)
  RadioButton mShipTaiwanRadio;

  @BindView(R.id.radio_self)
  RadioButton mSelfRadio;

  @BindView(R.id.edit_text_buy_count)
  EditText mBuyCountEdit;

  @BindView(R.id.layout_confirm)
  ViewGroup mConfirmLayout;

  @BindView(R.id.layout_buy)
  ViewGroup mBuyLayout;

  @BindView(R.id.text_view_add_cart)
  TextView mAddCartText;

  private long mPromoteID;
  private long mMarketProductId;//市集商品id

  private long mProductId;
  /**
   * Read from the launch intent and passed to both load and checkCart; defaults to 0.
   */
  private int mCacheKey;
  private int mType;
  /**
   * Stays 0 until a shipping radio is clicked, which sets it to SHIP or SELF.
   */
  private int mOrderType = 0;
  private String mCurrency;
  private int mStock;
  private int mBuyCount;
  /**
   * Null until a shipping radio is clicked; confirm refuses to proceed while it is empty.
   */
  private String mCountry;
  /**
   * True when the loaded detail has models; confirm then also requires mSelectModel.
   */
  private boolean mHasModel;

  private ProductModel mSelectModel;
  private long mLotteryRecordId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_buy_window);

    // initData must run before initView because setButton reads mType and mLotteryRecordId; the
    // presenter starts last so the views exist when setData arrives.
    initData();
    initView();
    initPresenter();
    startPresenter();
  }

  private void initData(){
    Intent intent = getIntent();
    // Missing extras fall back to BUY for the type and 0 for every id and the cache key.
    mType = intent.getIntExtra("type",BuyTypeDef.BUY);
    mProductId = intent.getLongExtra("id",0);
    mPromoteID = intent.getLongExtra("promoteId",0);
    mMarketProductId = intent.getLongExtra("marketProductId",0);
    mLotteryRecordId = intent.getLongExtra("lotteryRecordId",0);
    mCacheKey = intent.getIntExtra("cacheKey",0);
  }

  @Override
  protected void initView() {
    super.initView();
    setButton();
  }

  private void initPresenter(){
    if(mPresenter == null){
      new BuyWindowPresenter(this, this);
    }
  }

  @Override
  public void setPresenter(IBuyWindowContract.IPresenter presenter) {
    mPresenter = presenter;
  }

  private void startPresenter(){
    mPresenter.load(mCacheKey);
  }


  @Override
  public void setData(ProductDetail data) {
    if(data != null){
      // The currency is stored before setPrice runs because setPrice formats the price with
      // mCurrency.
      initBuyCount(data.stock);
      setCurrency(data.currency);
      setPrice(data.price);
      setStock(data.stock);
      setImage(data.imageList);
      setRadio(data.area,data.orgId);
      setModel(data.modelList);
    }
  }

  private void setCurrency(String currency){
    this.mCurrency = currency;
  }

  private void setImage(ArrayList<String> list){
    // Only the first image of the list is shown; an empty or null list leaves the image untouched.
    if(!CollectionTool.isEmpty(list)){
      ImageManager.getInstance().downloadImage(list.get(0), mProductImage);
    }
  }

  private void setPrice(double price){
    mPriceText.setText(UITool.getDisplayPrice(price,mCurrency));
  }

  private void setStock(int stock){
    this.mStock = stock;
    mStockText.setText(String.valueOf(stock));
  }

  private void setRadio(Integer area,long orgId){
    UITool.showViewOrGone(mShipTaiwanRadio,AreaDef.isTaiwan(area));
    UITool.showViewOrGone(mShipChinaRadio, AreaDef.isChina(area));
    // Self pickup is offered only when the area allows it, the window is not in add-to-cart mode,
    // and orgId is not 162.
    UITool.showViewOrGone(mSelfRadio,AreaDef.isSelf(area) && mType != BuyTypeDef.ADD_TO_CART && orgId !=162);
  }

  private void setModel(ArrayList<ProductModel> list){
    mHasModel = !CollectionTool.isEmpty(list);
    UITool.showViewOrGone(mSelectModelLayout, mHasModel);
    if(mHasModel){
      // The adapter is created on first use and then reused, so a later setData only replaces its
      // data.
      if(mModelAdapter == null) initAdapter();
      mModelAdapter.updateData(list);
    }
  }

  private void initAdapter(){
    mModelAdapter = new ProductModelAdapter(this, new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Unchecked events are ignored; on a check, every model is cleared and only the tapped one
        // is marked, which keeps the selection single.
        if(b){
          ProductModel model = (ProductModel)compoundButton.getTag();
          if(model != null){
            mModelAdapter.cancelCheck();
            model.setCheckState(true);
            mModelAdapter.notifyDataSetChanged();
            updateSelectModel((ProductModel)compoundButton.getTag());
          }
        }
      }
    });
    mModelGridView.setAdapter(mModelAdapter);
  }

  private void updateSelectModel(ProductModel data){
    if(data != null){
      mSelectModel = data;
      // A chosen model overrides the product's stock and price, and the count is reset, so a model
      // with stock 0 sets the count to 0, which confirm reports as out of stock.
      initBuyCount(data.stock);
      setPrice(data.price);
      setStock(data.stock);
    }
  }

  private void setButton(){
    // Type 2 shows the buy layout and hides the confirm layout, and any other type does the
    // reverse; the add-to-cart text is hidden whenever a lottery record id is present.
    boolean isSelectModel = mType == 2;
    UITool.showViewOrGone(mBuyLayout,isSelectModel);
    UITool.showViewOrGone(mConfirmLayout, !isSelectModel);
    UITool.showView(mAddCartText,mLotteryRecordId > 0 ? false : true);
  }

  private void initBuyCount(int stock){
    // For example, stock 3 gives a count of 1 and stock 0 gives 0.
    setBuyCount(stock > 0 ? 1 : 0);
  }

  private void setBuyCount(int count){
    mBuyCount = count;
    mBuyCountEdit.setText(String.valueOf(count));
  }

  @OnClick(R.id.image_view_subtract_count)
  public void subtractBuyCount(){
    // Keeps the count at 1 or above; a count of 0 is never lowered further.
    if(mBuyCount > 1){
      setBuyCount(mBuyCount-1);
    }
  }

  @OnClick(R.id.image_view_add_count)
  public void addBuyCount(){
    // Keeps the count at or below mStock; with stock 0 the count stays at 0.
    if(mBuyCount < mStock){
      setBuyCount(mBuyCount+1);
    }
  }

  @OnClick(R.id.text_view_confirm)
  public void confirm(){
    // The checks run in order, stock first, then model choice, then shipping, so only the first
    // failing rule is shown.
    if(mBuyCount == 0 || mBuyCount > mStock){
      showErrorDialog(R.string.out_of_stock);
    }else if(mHasModel == true && mSelectModel == null){
      showErrorDialog(R.string.please_select_product_model);
    }else if(TextUtils.isEmpty(mCountry)){
      showErrorDialog(R.string.express_select_type);
    }else{
      // type 1 adds to the cart, any other type buys directly
      if(mType == BuyTypeDef.ADD_TO_CART){
        addToCart();
      }else{
        buyRightNow();
      }
    }
  }

  @OnClick(R.id.text_view_add_cart)
  public void addToCart(){
    // modelName stays null when the product has no models or none is chosen.
    String modelName = null;
    if(mSelectModel != null){
      modelName = mSelectModel.name;
    }

    mPresenter.addToCart(mProductId,mBuyCount,mCountry,mPromoteID,mMarketProductId,modelName);
  }

  @OnClick(R.id.text_view_buy)
  public void buyRightNow(){
    // The whole selected model is passed, and it may be null when the product has no models.
    mPresenter.checkCart(mCacheKey,mBuyCount,mCountry,mPromoteID,mMarketProductId,mLotteryRecordId,mOrderType,mSelectModel);
  }

  @OnClick(R.id.radio_china)
  public void setShipChina(){
    setOrderType(OrderTypeDef.SHIP);
    setCountry("CHN");
  }

  @OnClick(R.id.radio_taiwan)
  public void setShipTaiwan(){
    setOrderType(OrderTypeDef.SHIP);
    setCountry("TWN");
  }

  @OnClick(R.id.radio_self)
  public void setSelf(){
    // Self pickup also uses the country code TWN but marks the order type as SELF.
    setOrderType(OrderTypeDef.SELF);
    setCountry("TWN");
  }

  @OnClick(R.id.text_view_close)
  public void close(){
    finish();
  }

  public void setOrderType(int orderType) {
    mOrderType = orderType;
  }

  private void setCountry(String country){
    this.mCountry = country;
  }

  @Override
  public void showAddCartSuccess() {
    App.getInstance().toast(R.string.already_in_shopcart);
    // The result is set before closing so that the launching activity receives RESULT_OK.
    setResult(Activity.RESULT_OK);
    close();
  }

  @Override
  public void goConfirmOrder(int key) {
    // The key passed in comes from the presenter rather than from mCacheKey, and the chosen
    // country travels with it to the next screen.
    Intent intent = new Intent(this, ConfirmOrderActivity.class);
    intent.putExtra("country", mCountry);
    intent.putExtra("cacheKey",key);
    startActivity(intent);
    finish();
  }

  /**
   * This is not a contract override; it shows a dialog for any string id.
   */
  public void showErrorMessage(int id) {
    showErrorDialog(id);
  }

  @Override
  public void showErrorMessage() {
    showErrorDialog(R.string.order_fill);
  }

  @Override
  public void checkQty() {
    showErrorDialog(R.string.oder_confirm_qty);
  }
}
