/*
 * Lets a user rate each item of an order with one to five stars, add a comment and attach up to
 * three cropped photos per item, then submit them all. onCreate reads the order number, builds the
 * list, creates the presenter and asks it for the order's products, which setData turns into
 * ProductEvaluation rows shared with the adapter. Row taps edit those rows in place. A photo tap
 * remembers the slot and row, then passes through a picker screen, the camera or gallery, and a
 * UCrop step before the cropped file lands in that slot. save encodes the photos and hands every
 * row to the presenter, with a lock that blocks repeated submits until a result callback arrives.
 */
package com.lanlenex.client.ui.module.order.evaluation;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.manager.MessageManager;
import com.lanlenex.client.model.definition.CodeDef;
import com.lanlenex.client.model.definition.LotteryPlayStateDef;
import com.lanlenex.client.model.definition.PicturesDef;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.product.ProductEvaluation;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.FileTool;
import com.lanlenex.client.tool.ParseTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.order.OrderEvaluationAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.lottery.lottery.LotteryTip;
import com.lanlenex.client.ui.module.window.select.SelectPhotoWindow;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view side of the evaluation contract; the presenter drives it only through the
 * IView callbacks.
 */
public class OrderEvaluationActivity extends ActivityBase implements IOrderEvaluationContract.IView{
  @BindView(R.id.text_view_title)
  TextView mTitleText;
  @BindView(R.id.image_view_bar_back)
  ImageView imageViewBarBack;
  @BindView(R.id.text_view_bar_right_first)
  TextView mTopBarFirstText;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  /**
   * Filled in through setPresenter, not by initPresenter itself, and must be set before onCreate
   * calls loadData.
   */
  private IOrderEvaluationContract.IPresenter mPresenter;
  /**
   * The order number from the launching intent; it is passed unchanged to both loadData and save.
   */
  private String orderCode;


  //适配器
  private OrderEvaluationAdapter orderEvaluationAdapter;
  //评论列表
  private List<ProductEvaluation> evaluationList = new ArrayList<>();

  //当前位置
  private int nowPosition;

  //类型
  private int type;

  //图片名字
  private String imageName;

  //禁止重复点击
  private boolean lock = false;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_evaluation);
    ButterKnife.bind(this);
    // The order matters: orderCode must be read before loadData, and the adapter must exist before
    // setData can add rows.
    initData();
    initView();
    initPresenter();
    mPresenter.loadData(orderCode);
  }

  private void initData() {
    Intent intent = getIntent();
    // Null when the extra is absent; nothing here checks it.
    orderCode = intent.getStringExtra("orderNo");
  }

  private void initView() {
    mTitleText.setText(R.string.product_evaluation);
    mTopBarFirstText.setText(R.string.go_back_finish);
    UITool.showView(mTopBarFirstText, true);

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    orderEvaluationAdapter = new OrderEvaluationAdapter(evaluationList);
    // Star taps set satisfaction from 1 to 5, and the evaluation tap toggles a row's expanded
    // state. Photo taps only record which slot and row to fill, because the file arrives much
    // later in onActivityResult.
    orderEvaluationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
          case R.id.text_view_comment:
              editComment(position);
            break;
            case R.id.image_view_star_one:
              evaluationList.get(position).satisfaction = 1;
              orderEvaluationAdapter.notifyItemChanged(position);
            break;
            case R.id.image_view_star_two:
              evaluationList.get(position).satisfaction = 2;
              orderEvaluationAdapter.notifyItemChanged(position);
            break;
            case R.id.image_view_star_three:
              evaluationList.get(position).satisfaction = 3;
              orderEvaluationAdapter.notifyItemChanged(position);
            break;
            case R.id.image_view_star_four:
              evaluationList.get(position).satisfaction = 4;
              orderEvaluationAdapter.notifyItemChanged(position);
            break;
            case R.id.image_view_star_five:
              evaluationList.get(position).satisfaction = 5;
              orderEvaluationAdapter.notifyItemChanged(position);
            break;
          case R.id.text_view_evaluation:
            evaluationList.get(position).isShow = !evaluationList.get(position).isShow;
            orderEvaluationAdapter.notifyItemChanged(position);
            break;
            case R.id.photo1:
              // For example, tapping photo2 on row 3 sets type 2 and nowPosition 3, so a
              // successful crop later stores the file in file2 of row 3.
              type = 1;
              nowPosition = position;
              goPhoto();
            break;
            case R.id.photo2:
              type = 2;
              nowPosition = position;
              goPhoto();
            break;
            case R.id.photo3:
              type = 3;
              nowPosition = position;
              goPhoto();
            break;
        }
      }
    });
    // A zero change duration makes notifyItemChanged redraw the row at once, without the default
    // change animation.
    recyclerView.getItemAnimator().setChangeDuration(0);
    recyclerView.setAdapter(orderEvaluationAdapter);
  }

  private void editComment(final int position){
    // OK replaces the row's comment with the field's text, even when it is empty; closing the
    // dialog any other way leaves the comment unchanged.
    final View item = LayoutInflater.from(this).inflate(R.layout.item_editview_for_dialog, null);
    new AlertDialog.Builder(this)
            .setTitle(R.string.comment)
            .setView(item)
            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                final EditText editText = (EditText) item.findViewById(R.id.editDialog);
                evaluationList.get(position).comment = editText.getText().toString();
                orderEvaluationAdapter.notifyItemChanged(position);
              }
            })
            .show();
  }

  private void initPresenter() {
    // Guards against creating a second presenter once one has registered.
    if(mPresenter != null){
      return;
    }
    // The new instance is not kept, so this relies on the presenter's constructor calling
    // setPresenter on this view.
    new OrderEvaluationPresenter(this);
  }

  @Override
  public void setPresenter(IOrderEvaluationContract.IPresenter presenter) {
    mPresenter = presenter;
  }

  @Override
  public void setData(List<Product> list) {
    // A null or empty product list ends the screen, which also guarantees that row 0 exists below.
    if(CollectionTool.isEmpty(list)){
      App.getInstance().toast(R.string.fail);
      finish();
      return;
    }
    for (Product each: list) {
      ProductEvaluation productEvaluation = new ProductEvaluation();
      productEvaluation.detailId = each.id;
      // Each row starts at five stars until the user taps a lower star.
      productEvaluation.satisfaction = 5;

      productEvaluation.skuName = each.skuName;
      productEvaluation.images = each.images;
      productEvaluation.price = each.price;
      productEvaluation.currency = each.currency;
      evaluationList.add(productEvaluation);
    }

    // Only the first row starts expanded.
    evaluationList.get(0).isShow = true;
    orderEvaluationAdapter.notifyDataSetChanged();
  }

  @Override
  public void showSaveSuccess(boolean isSuccess) {
    // Both outcomes end the loading state and release the lock, so a failed save can be submitted
    // again.
    closeLoadingDialog();
    lock = false;
    if(isSuccess){
      // Sends the same "orderReceiver" broadcast as goLottery before the screen closes.
      sendBroadcast(new Intent("orderReceiver"));
      App.getInstance().toast(R.string.save_success);
      finish();
      return;
    }
    App.getInstance().toast(R.string.fail);
  }

  @Override
  public void toastByCode(int code, String str) {
    closeLoadingDialog();
    lock = false;
    App.getInstance().toastByCode(code, str);
  }

  @Override
  public void goLottery(Integer playState, LotteryComposite lotteryComposite) {
    // Only playState 0 or 1 opens the lottery; 3 shows a server message for code -22, 2 or above
    // shows the cannot-play-today text, and null shows a generic failure.
    if(playState == null || playState >= LotteryPlayStateDef.END){
      String message;
      if(playState != null && playState == LotteryPlayStateDef.CANT){
        message = MessageManager.getInstance().getMessage(-22, R.string.fail);
      }else{
        message = ResourceTool.getString(playState != null ? R.string.turntable_cant_play_today : R.string.fail);
      }
      App.getInstance().tip(message);
    }else {
      //去抽奖
      Bundle bundle = new Bundle();
      bundle.putSerializable("data", lotteryComposite);
      bundle.putString("id", orderCode);
      // The value unboxes safely here, because a null playState went to the other branch.
      bundle.putInt("status", playState);
      Intent intent = new Intent(this, LotteryTip.class);
      intent.putExtras(bundle);
      startActivity(intent);
    }
    //广播和finish
    sendBroadcast(new Intent("orderReceiver"));
    finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The picker screen reports the user's choice through resultCode, not through data. Cancelling
    // stops the photo flow here.
    if(requestCode == CodeDef.UPDATE_PICTURES){
      if (resultCode == RESULT_CANCELED) {
        return;
      }
      if (resultCode == PicturesDef.TAKE_PICTURES) {
        FileTool.checkFile();
        // Kept in a field because the camera writes to this file, and the request-1 result reads
        // it back by the same name.
        imageName = FileTool.createFileName();
        Intent openCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        openCamera.putExtra(MediaStore.EXTRA_OUTPUT, ParseTool.fileToUri(FileTool.getFilePosition(imageName)));
        // Request code 1 marks a camera result and request code 2 a gallery result in the checks
        // below.
        startActivityForResult(openCamera, 1);
      }
      if (resultCode == PicturesDef.CHOOSE_PICTURES) {
        Intent photo = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        String[] mimeTypes = {"image/jpeg", "image/png"};
        photo.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(photo, "select_album"), 2);
      }
    }
    if (resultCode == RESULT_OK && requestCode == 1) {
      // The camera returns nothing in data, so the crop starts from the file saved under
      // imageName.
      startCrop(ParseTool.fileToUri(FileTool.getFilePosition(imageName)), imageName);
    }
    if (resultCode == RESULT_OK && requestCode == 2) {
      if(data.getData() == null){
        return;
      }
      // A gallery pick gets a fresh file name, since no file was prepared for it.
      startCrop(data.getData(), FileTool.createFileName());
    }
    // The crop result is found through imageName, which startCrop replaced with the crop output
    // name, not through the returned data.
    if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
      File file = FileTool.getFilePosition(imageName);
      // If the cropped file is missing, no slot changes. A type other than 1 to 3 is ignored.
      if(file.exists()){
        switch (type){
          case 1:
            evaluationList.get(nowPosition).file1 = file;
            break;
          case 2:
            evaluationList.get(nowPosition).file2 = file;
            break;
          case 3:
            evaluationList.get(nowPosition).file3 = file;
            break;
        }
        orderEvaluationAdapter.notifyDataSetChanged();
      }
    }
  }

  private void startCrop(@NonNull Uri uri, String fileName) {
    // Overwrites imageName so that the later crop result reads the crop output instead of the
    // source file.
    imageName = FileTool.createCropFileName(fileName);
    UCrop uCrop = UCrop.of(uri, Uri.fromFile(FileTool.getFilePosition(imageName)));
    // Output is capped at 1028 by 1028 pixels and saved as JPEG at quality 80, with freestyle
    // cropping turned off.
    uCrop.withMaxResultSize(1028, 1028);
    UCrop.Options options = new UCrop.Options();
    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
    options.setCompressionQuality(80);
    options.setFreeStyleCropEnabled(false);
    options.setHideBottomControls(false);
    uCrop.withOptions(options);
    uCrop.start(this);
  }

  private void goPhoto() {
    final String[] PERMISSIONS_PHOTO = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    // When checkPermission returns false, the picker is not opened and the recorded slot stays
    // unused until the next tap.
    if (!checkPermission(PERMISSIONS_PHOTO)) {
      return;
    }
    startActivityForResult(new Intent(this, SelectPhotoWindow.class), CodeDef.UPDATE_PICTURES);
  }


  /**
   * Leaves without saving; edits made so far are dropped with the activity.
   */
  @OnClick({R.id.image_view_bar_back})
  public void onViewClicked() {
    finish();
  }

  @OnClick(R.id.text_view_finish)
  public void save(){
    // A second tap while a save is pending returns at once. The lock is cleared only in
    // showSaveSuccess or toastByCode.
    if(lock){
      return;
    }
    lock = true;
    showLoadingDialog();

    // Each photo is read and Base64 encoded on the UI thread; fileBytes is rebuilt from file1 to
    // file3 in that order, skipping empty or unreadable slots, so a retry never duplicates images.
    for (ProductEvaluation each : evaluationList) {
      List<String> list = new ArrayList<>();
      byte[] bytes;
      if(each.file1 != null && (bytes = ImageManager.getInstance().getFileByte(each.file1)) != null){
        list.add(Base64.encodeToString(bytes, Base64.DEFAULT));
      }
      if(each.file2 != null && (bytes = ImageManager.getInstance().getFileByte(each.file2)) != null){
        list.add(Base64.encodeToString(bytes, Base64.DEFAULT));
      }
      if(each.file3 != null && (bytes = ImageManager.getInstance().getFileByte(each.file3)) != null){
        list.add(Base64.encodeToString(bytes, Base64.DEFAULT));
      }
      each.fileBytes = list;
    }
    // Sends every row, including unchanged five-star rows with no comment, together with the order
    // number.
    mPresenter.save(evaluationList, orderCode);
  }

}
