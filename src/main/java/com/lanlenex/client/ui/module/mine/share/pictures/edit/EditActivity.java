/*
 * Screen for editing one of the user's own shared-picture posts. It loads the post by the id from
 * the intent, lets the user change the text, pick one category from a four-column grid and replace
 * up to three photos, then saves. onCreate builds the category list, binds the views and creates
 * the presenter, which registers itself through setPresenter, then asks it for the post; setData
 * fills the form and showResult closes the screen on success. Photos pass through a chain of
 * activity results: picker window (request 9), then camera (1) or gallery (2), then crop, and the
 * cropped file lands in the slot recorded in type.
 */
package com.lanlenex.client.ui.module.mine.share.pictures.edit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.CodeDef;
import com.lanlenex.client.model.definition.PicturesDef;
import com.lanlenex.client.model.definition.QuestionTypeDef;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.model.json.question.QuestionImage;
import com.lanlenex.client.model.json.question.QuestionType;
import com.lanlenex.client.tool.FileTool;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.tool.ParseTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.share.pictures.SharePicturesTypeAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.window.select.SelectPhotoWindow;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditActivity extends ActivityBase implements EditContract.View {

  @BindView(R.id.image_view_bar_back)
  ImageView imageViewBarBack;
  @BindView(R.id.text_view_title)
  TextView mBarTitleText;
  @BindView(R.id.edit_text_content)
  EditText mContentEdit;
  @BindView(R.id.photo1)
  ImageView photo1;
  @BindView(R.id.photo2)
  ImageView photo2;
  @BindView(R.id.photo3)
  ImageView photo3;
  @BindView(R.id.photo_view)
  PhotoView photoView;
  @BindView(R.id.photo_area)
  LinearLayout photoArea;
  @BindView(R.id.nested_scroll)
  NestedScrollView nestedScroll;
  @BindView(R.id.send)
  TextView send;
  @BindView(R.id.recycler_view_type)
  RecyclerView recyclerViewType;

  /**
   * Assigned only through setPresenter, which the EditPresenter constructor calls from
   * initPresenter; null before that.
   */
  private EditContract.Presenter mPresenter;
  /**
   * Post id taken from the intent extra "id", 0 when absent; used for both loading and saving.
   */
  private long id;
  private List<QuestionType> typeList = new ArrayList<>();
  private SharePicturesTypeAdapter sharePicturesTypeAdapter;
  /**
   * Chosen category number (a QuestionType.no value), with 0 meaning none; send refuses to save
   * while it is 0.
   */
  private int nowType = 0;
  /**
   * Files cropped in this session for the three slots. When a slot is tapped they are previewed
   * ahead of the server images, and they are the only images encoded on send.
   */
  private File file1, file2, file3;

  /**
   * Set when the loaded post already has an image URL for that slot, so tapping the slot previews
   * it instead of opening the picker.
   */
  private boolean isExist1 = false, isExist2 = false, isExist3 = false;
  /**
   * Name of the file being produced: first the camera output name, then replaced by the crop
   * output name in startCrop. The crop result finds its file by this name, so it must hold the
   * crop name when the crop returns.
   */
  private String imageName;
  /**
   * Server image URLs from the loaded post, used only for full-size preview.
   */
  private String image1, image2, image3;
  /**
   * Slot (1 to 3) last tapped, which decides where the next cropped image goes. It starts at 0 and
   * photo_select never changes it, so a crop started there before any slot tap fills no slot.
   */
  private int type;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_mine_share_pictures_edit);
    ButterKnife.bind(this);

    initData();
    initView();
    initPresenter();

    // The loading dialog is closed in setData, which runs for both a found and a missing post.
    mPresenter.getSharePicturesSelf(id);
    showLoadingDialog();
  }

  private void initData() {
    id = getIntent().getLongExtra("id", 0);

    // One unselected QuestionType per name, paired with the number at the same index of
    // positionList. Both lists are read by index, so positionList must be at least as long as
    // nameList.
    int size = QuestionTypeDef.nameList.size();
    for (int i = 0; i < size; i++) {
      QuestionType questionType = new QuestionType();
      questionType.name = QuestionTypeDef.nameList.get(i);
      questionType.no = QuestionTypeDef.positionList.get(i);
      questionType.isChose = false;
      typeList.add(questionType);
    }
  }

  protected void initView() {
    mBarTitleText.setText(getString(R.string.address_modify));
    initEdit();
    // Four columns, so for example 10 categories fill three rows of 4, 4 and 2.
    recyclerViewType.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
    sharePicturesTypeAdapter = new SharePicturesTypeAdapter(typeList);
    sharePicturesTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Single selection: store the tapped item's number, clear every flag, mark only the tapped
        // item, then redraw the whole list.
        nowType = typeList.get(position).no;

        for (QuestionType questionType : typeList) {
          questionType.isChose = false;
        }

        typeList.get(position).isChose = true;
        sharePicturesTypeAdapter.notifyDataSetChanged();
      }
    });
    recyclerViewType.setAdapter(sharePicturesTypeAdapter);
  }

  private void initEdit() {
    mContentEdit.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enter hides the keyboard and drops focus instead of inserting a newline. Returning true
        // consumes the key; other keys return false and are handled normally.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
          InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
          if (manager != null)
            if (manager.isActive()) {
              manager.hideSoftInputFromWindow(mContentEdit.getApplicationWindowToken(), 0);
            }
          mContentEdit.clearFocus();
          return true;
        }
        return false;
      }
    });
  }

  private void initPresenter() {
    // Prevents a second presenter. The new EditPresenter assigns mPresenter itself through
    // setPresenter, so the result need not be stored here.
    if (mPresenter != null) {
      return;
    }

    new EditPresenter(this);
  }

  @Override
  public void setPresenter(EditContract.Presenter presenter) {
    mPresenter = presenter;
  }

  @Override
  public void setData(Question question) {
    // A null post means loading failed: toast and close the screen.
    if (question != null) {
      if (!TextUtils.isEmpty(question.content)) {
        mContentEdit.setText(question.content);
      }

      // Type 0 means no category. Otherwise the matching item is marked and all others cleared; a
      // number that matches no item still sets nowType, but then nothing shows as chosen.
      if (question.type != 0) {
        nowType = question.type;
        for (QuestionType questionType : typeList) {
          if (questionType.no == nowType) {
            questionType.isChose = true;
          } else {
            questionType.isChose = false;
          }
        }
        sharePicturesTypeAdapter.notifyDataSetChanged();
      }

      // Each non-empty URL is shown in its thumbnail and kept for preview. Empty slots keep
      // isExist false, so a tap opens the picker.
      if (question.imageMap != null) {
        if (!TextUtils.isEmpty(question.imageMap.image1)) {
          ImageManager.getInstance().loadImage(this, question.imageMap.image1, photo1);
          isExist1 = true;
          image1 = question.imageMap.image1;
        }

        if (!TextUtils.isEmpty(question.imageMap.image2)) {
          ImageManager.getInstance().loadImage(this, question.imageMap.image2, photo2);
          isExist2 = true;
          image2 = question.imageMap.image2;
        }

        if (!TextUtils.isEmpty(question.imageMap.image3)) {
          ImageManager.getInstance().loadImage(this, question.imageMap.image3, photo3);
          isExist3 = true;
          image3 = question.imageMap.image3;
        }
      }
    } else {
      App.getInstance().toast(R.string.fail);
      finish();
    }

    // Runs in both branches, including after finish on failure.
    closeLoadingDialog();
  }

  @Override
  public void showResult(boolean result) {
    // On success RESULT_OK goes back to the caller and the screen closes; on failure it stays open
    // so the user can retry.
    closeLoadingDialog();
    if (result) {
      App.getInstance().toast(R.string.success);
      setResult(RESULT_OK);
      finish();
    } else {
      App.getInstance().toast(R.string.fail);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Result of the SelectPhotoWindow opened by goPhoto: code 0 cancels, 1 opens the camera, 2
    // opens a gallery chooser, and any other code does nothing here.
    if (requestCode == CodeDef.UPDATE_PICTURES) {
      if (resultCode == RESULT_CANCELED) {
        return;
      }

      if (resultCode == PicturesDef.TAKE_PICTURES) {   //!开启相机
        FileTool.checkFile();
        // The camera writes into a new file whose name stays in imageName, so the request-1 result
        // can find it.
        imageName = FileTool.createFileName();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, ParseTool.fileToUri(FileTool.getFilePosition(imageName)));
        startActivityForResult(intent, 1);
      }

      if (resultCode == PicturesDef.CHOOSE_PICTURES) {     //!从相册选取
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Limits the gallery choice to JPEG and PNG.
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/jpeg", "image/png"});
        startActivityForResult(Intent.createChooser(intent, "select_album"), 2);
      }

    }

    if (resultCode == RESULT_OK && requestCode == 1) {
      // The camera file is cropped into a separate crop file; the original name is passed so
      // startCrop can derive the crop name from it.
      startCrop(ParseTool.fileToUri(FileTool.getFilePosition(imageName)), imageName);
    }

    if (resultCode == RESULT_OK && requestCode == 2) {
      // The gallery returns a content Uri rather than a local file, so a fresh name is generated
      // for the crop output.
      if (data.getData() == null) {
        return;
      }

      startCrop(data.getData(), FileTool.createFileName());
    }

    // The crop output is located again through imageName, set in startCrop. The form is restored
    // in case a preview was open, then the file is stored in the slot given by type and its
    // thumbnail is reloaded from the file.
    if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
      File file = FileTool.getFilePosition(imageName);
      if (file.exists()) {
        UITool.showViewOrGone(photoArea, false);
        UITool.showView(nestedScroll, true);
        UITool.showView(send, true);
        photoView.setImageResource(0);

        switch (type) {
          case 1:
            file1 = file;
            ImageManager.getInstance().loadUriImage(this, ParseTool.fileToUri(file1), photo1);
            break;

          case 2:
            file2 = file;
            ImageManager.getInstance().loadUriImage(this, ParseTool.fileToUri(file2), photo2);
            break;

          case 3:
            file3 = file;
            ImageManager.getInstance().loadUriImage(this, ParseTool.fileToUri(file3), photo3);
            break;
        }

      }
    }

  }

  private void startCrop(@NonNull Uri uri, String createCropFileName) {
    // imageName must point at the crop output before the crop starts, because the crop result
    // reads it. Output is capped at 1028 by 1028 pixels and saved as JPEG at quality 80, with
    // free-style cropping off and the bottom controls shown.
    imageName = FileTool.createCropFileName(createCropFileName);
    UCrop uCrop = UCrop.of(uri, Uri.fromFile(FileTool.getFilePosition(imageName)));
    uCrop.withMaxResultSize(1028, 1028);
    UCrop.Options options = new UCrop.Options();
    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
    options.setCompressionQuality(80);
    options.setFreeStyleCropEnabled(false);
    options.setHideBottomControls(false);
    uCrop.withOptions(options);
    uCrop.start(EditActivity.this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {       // handled like the bar back button
      // An open preview is therefore closed before the screen finishes.
      imageViewBarBack.callOnClick();
      return false;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  @OnClick({R.id.image_view_bar_back, R.id.photo1, R.id.photo2, R.id.photo3, R.id.send, R.id.photo_select})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.image_view_bar_back:
        // Back first closes an open full-size preview and restores the form; the screen finishes
        // only when no preview is shown.
        if (photoArea.getVisibility() == View.VISIBLE) {
          UITool.showViewOrGone(photoArea, false);
          UITool.showView(nestedScroll, true);
          UITool.showView(send, true);
          photoView.setImageResource(0);
          return;
        }

        finish();
        break;

      case R.id.photo_select:
        goPhoto();
        break;

      case R.id.photo1:
        // A tap records the slot, then previews the local file if there is one, else the server
        // image, else opens the picker for that slot.
        type = 1;
        if (file1 != null) {
          showPhoto(file1);
        } else {
          if (isExist1) {
            showPhoto(image1);
          } else {
            goPhoto();
          }
        }
        break;

      case R.id.photo2:
        type = 2;
        if (file2 != null) {
          showPhoto(file2);
        } else {
          if (isExist2) {
            showPhoto(image2);
          } else {
            goPhoto();
          }
        }
        break;

      case R.id.photo3:
        type = 3;
        if (file3 != null) {
          showPhoto(file3);
        } else {
          if (isExist3) {
            showPhoto(image3);
          } else {
            goPhoto();
          }
        }
        break;

      case R.id.send:
        // Checks run in order, text first and then category; each failure shows a toast and sends
        // nothing.
        if (TextUtils.isEmpty(mContentEdit.getText().toString())) {
          App.getInstance().toast(R.string.please_input_content);
          return;
        }

        if (nowType == 0) {
          App.getInstance().toast(R.string.share_pictures_chose_type);
          return;
        }

        // Only files cropped in this session are read and Base64-encoded. Unchanged or unreadable
        // slots stay null in the QuestionImage, and the server URLs in image1 to image3 are not included.
        QuestionImage questionImage = new QuestionImage();
        byte[] bytes;
        if (file1 != null && (bytes = ImageManager.getInstance().getFileByte(file1)) != null) {
          questionImage.image1 = Base64.encodeToString(bytes, Base64.DEFAULT);
        }
        if (file2 != null && (bytes = ImageManager.getInstance().getFileByte(file2)) != null) {
          questionImage.image2 = Base64.encodeToString(bytes, Base64.DEFAULT);
        }
        if (file3 != null && (bytes = ImageManager.getInstance().getFileByte(file3)) != null) {
          questionImage.image3 = Base64.encodeToString(bytes, Base64.DEFAULT);
        }

        mPresenter.saveSharePicturesSelf(id, mContentEdit.getText().toString(), nowType, JsonTool.parseToJson(questionImage));
        // The loading dialog is closed in showResult.
        showLoadingDialog();
        break;
    }
  }

  private void goPhoto() {
    // The picker opens only when checkPermission returns true for camera and storage; its answer
    // returns as request 9.
    if (checkPermission(new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"})) {
      startActivityForResult(new Intent(this, SelectPhotoWindow.class), CodeDef.UPDATE_PICTURES);
    }
  }

  private void showPhoto(File file) {
    // Switches to full-size view: shows photoArea, hides the form and send button, and loads the
    // local file into photoView. Back reverses this.
    UITool.showViewOrGone(photoArea, true);
    UITool.showView(nestedScroll, false);
    UITool.showView(send, false);
    ImageManager.getInstance().loadUriImage(this, ParseTool.fileToUri(file), photoView);
  }

  private void showPhoto(String url) {
    // Same switch as the File overload, but loads a server URL instead of a local file.
    UITool.showViewOrGone(photoArea, true);
    UITool.showView(nestedScroll, false);
    UITool.showView(send, false);
    ImageManager.getInstance().loadImage(this, url, photoView);
  }
}
