/*
 * Screen for writing a new answer to a picture share, or editing an existing one, with text and
 * one optional cropped photo. The intent decides the mode. In add mode the id targets a question,
 * or a video when the id is zero; in edit mode the old text and image url are shown first. Picking
 * a photo is a chain of activity results: a chooser, then camera or gallery, then a crop, with
 * imageName carrying the file name from step to step. Send hands the text and the cropped file to
 * the presenter and waits for showResult, which closes the screen on success.
 */
package com.lanlenex.client.ui.module.share.pictures.detail.write;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.definition.PicturesDef;
import com.lanlenex.client.tool.FileTool;
import com.lanlenex.client.tool.ParseTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.window.select.SelectPhotoWindow;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class WriteAnswerActivity extends ActivityBase
        implements WriteAnswerContract.IView {

    @BindView(R.id.image_view_bar_back)
    ImageView imageViewBarBack;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.photo_view)
    PhotoView photoView;
    @BindView(R.id.photo_area)
    LinearLayout photoArea;
    @BindView(R.id.edit_text_content)
    EditText editTextContent;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScroll;
    @BindView(R.id.send)
    TextView send;

    /**
     * Defaults to 0 when the intent has no id. Zero makes send post against videoID instead.
     */
    private long questionID;
    private long videoID;
    private String content;
    private String imageUrl;
    /**
     * True means a new answer. False makes initData read the old content and image url, and makes
     * send call updateAnswer.
     */
    private boolean isAdd = true;

    /**
     * Name of the file the current step produces. startCrop replaces it with the crop output name,
     * which the crop result then reads.
     */
    private String imageName;
    /**
     * The cropped photo to upload, set only after a crop succeeds. Null means no new photo; when
     * set, it takes priority over imageUrl when the photo is tapped.
     */
    private File file;
    /**
     * Set when send starts and cleared in showResult, so taps on send while a request is pending
     * are ignored.
     */
    private boolean lock = false;

    private WriteAnswerContract.IPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_pictures_detail_write);
        ButterKnife.bind(this);
        // Order matters: the views are bound just above, and initView reads isAdd, content and
        // imageUrl, which initData fills.
        initData();
        initView();
        initPresenter();
    }

    private void initData() {
        questionID = getIntent().getLongExtra("id", 0L);
        videoID = getIntent().getLongExtra("video", 0L);
        isAdd = getIntent().getBooleanExtra("type", true);

        // Add mode starts empty, so the edit extras are not read.
        if (isAdd)
            return;

        content = getIntent().getStringExtra("content");
        imageUrl = getIntent().getStringExtra("data");
    }


    protected void initView() {
        textViewTitle.setText(R.string.i_want_answer);
        initEdit();

        if (isAdd)
            return;

        if (!TextUtils.isEmpty(content))
            editTextContent.setText(content);
        if (!TextUtils.isEmpty(imageUrl))
            ImageManager.getInstance().loadImage(this, imageUrl, photo);
    }

    private void initEdit() {
        editTextContent.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down event for this key code is consumed. It hides the soft
                // keyboard and clears focus instead of reaching the text field.
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_ENTER) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null && imm.isActive()){
                        imm.hideSoftInputFromWindow(editTextContent.getApplicationWindowToken(), 0);
                    }
                    editTextContent.clearFocus();
                    return true;
                }
                return false;
            }
        });
    }

    private void initPresenter() {
        // mPresenter is filled only through setPresenter; this method does not store the new
        // object itself.
        if (mPresenter != null)
            return;

        new WriteAnswerPresenter(this);
    }

    @Override
    public void setPresenter(final WriteAnswerContract.IPresenter iPresenter) {
        mPresenter = iPresenter;
    }

    @Override
    public void showResult(boolean result) {
        // Runs for both outcomes and closes the dialog that send opened.
        closeLoadingDialog();

        if (result) {
            App.getInstance().toast(R.string.success);
            // RESULT_OK tells the caller the answer was saved. On failure the screen stays open so
            // the user can try again.
            setResult(Activity.RESULT_OK);
            finish();
        } else
            App.getInstance().toast(R.string.fail);

        // Released after either outcome so send works again.
        lock = false;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 9: result of SelectPhotoWindow
        if (requestCode == 9) {

            // The chooser reports the chosen source in resultCode, 1 for camera and 2 for album as
            // the branches below show; cancel ends the chain.
            if (resultCode == Activity.RESULT_CANCELED)
                return;

            if (resultCode == PicturesDef.TAKE_PICTURES){

                // 拍照
                FileTool.checkFile();
                // The name is stored in imageName because the camera writes to this file instead
                // of returning the image. Request 1 rebuilds the same path from it.
                imageName = FileTool.createFileName();
                Intent takeintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                takeintent.putExtra(MediaStore.EXTRA_OUTPUT,
                        ParseTool.fileToUri(FileTool.getFilePosition(imageName)));
                startActivityForResult(takeintent, 1);

            }


            if (resultCode == PicturesDef.CHOOSE_PICTURES){

                // 相簿選擇
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                        .setType("image/*")
                        .addCategory(Intent.CATEGORY_OPENABLE);
                String[] mimeTypes = {"image/jpeg", "image/png"};
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                // Request code 2 separates the gallery result from the camera result, which uses
                // 1.
                startActivityForResult(Intent.createChooser(intent, "select_album"),
                        2);

            }

        }

        // 先相機後裁切
        if (resultCode == Activity.RESULT_OK
                && requestCode == 1) {
            // Example: the camera wrote to the file named by imageName. startCrop then swaps
            // imageName for the crop name, and the crop result below reads that new name.
            Uri uri = ParseTool.fileToUri(FileTool.getFilePosition(imageName));
            startCrop(uri, imageName);
        }

        if (resultCode == Activity.RESULT_OK
                && requestCode == 2) {
            // The gallery returns a uri instead of a file name, so a fresh name is made only to
            // derive the crop output name.
            if (data.getData() == null)
                return;
            Uri uri = data.getData();
            String name = FileTool.createFileName();
            startCrop(uri, name);
        }

        if (resultCode == Activity.RESULT_OK
                && requestCode == UCrop.REQUEST_CROP) {
            File cropFile = FileTool.getFilePosition(imageName);
            // If the crop file is missing, nothing changes and file keeps its old value.
            if (cropFile.exists()) {
                // Closes the full-size preview and restores the editor, the same steps as the back
                // button, before the new thumbnail is loaded into photo.
                UITool.showViewOrGone(photoArea, false);
                UITool.showView(nestedScroll, true);
                UITool.showView(send, true);
                photoView.setImageResource(0);

                file = cropFile;
                ImageManager.getInstance().loadUriImage(this, ParseTool.fileToUri(cropFile), photo);
            }
        }
    }

    private void startCrop(@NonNull Uri uri, String name) {
        // imageName must be set before the crop starts, since the crop result reads the output
        // file through it.
        imageName = FileTool.createCropFileName(name);
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(FileTool.getFilePosition(imageName)));
        // The crop output is capped at 1028 by 1028 pixels and saved as JPEG at quality 80, with
        // free-style cropping turned off.
        uCrop.withMaxResultSize(1028, 1028);
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(80);
        options.setFreeStyleCropEnabled(false);
        options.setHideBottomControls(false);
        uCrop.withOptions(options);
        uCrop.start(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Back goes through the same click path as the toolbar back button, so an open photo
            // preview closes first. The default onKeyDown is not called for this key.
            imageViewBarBack.callOnClick();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.image_view_bar_back, R.id.photo_select, R.id.photo, R.id.send
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view_bar_back:
                // While the full-size preview is visible, back only closes it and restores the
                // editor; the next back finishes the activity.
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
            case R.id.photo:
                // Tapping the photo previews the new crop first, then the old image url in edit
                // mode. It opens the picker only when there is neither.
                if (file != null)

                    showPhoto(file);
                else if (!TextUtils.isEmpty(imageUrl))
                    showPhoto(imageUrl);
                else
                    goPhoto();

                break;
            case R.id.send:
                // Without a stored account the login screen opens and no request starts, so lock
                // stays clear.
                if (!PrefsManager.isExistAccount()) {
                    goActivity(LoginActivity.class);
                    return;
                }
                if (lock)
                    return;

                lock = true;

                showLoadingDialog();

                // Edit mode calls updateAnswer with questionID and file, which stays null unless a
                // new photo was cropped.
                if (isAdd) {

                    Log.i("videoID && questionID", videoID + "-/-" + String.valueOf(questionID));
                    // With id 0 the answer is saved against videoID and the last argument is true.
                    // Otherwise it is saved against questionID with false.
                    if (questionID == 0)
                        mPresenter.saveAnswer(videoID, editTextContent.getText().toString(), file, true);
                    else
                        mPresenter.saveAnswer(questionID, editTextContent.getText().toString(), file, false);
                } else
                    mPresenter.updateAnswer(questionID, editTextContent.getText().toString(), file);

                break;

        }
    }

    private void goPhoto() {
        String[] permis = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // When checkPermission returns false, the picker is not opened.
        if (!checkPermission(permis))
            return;

        // Request code 9 is the one onActivityResult checks to branch to camera or gallery.
        startActivityForResult(new Intent(this, SelectPhotoWindow.class), 9);
    }

    private void showPhoto(File file) {

        hideView();

        ImageManager.getInstance().loadUriImage(WriteAnswerActivity.this,
                ParseTool.fileToUri(file), photoView);
    }

    private void showPhoto(String url) {

        hideView();

        ImageManager.getInstance().loadImage(WriteAnswerActivity.this,
                url, photoView);
    }

    /**
     * Shows the full-size preview area and hides the editor and send button; back and a finished
     * crop reverse this.
     */
    private void hideView() {
        UITool.showViewOrGone(photoArea, true);
        UITool.showView(nestedScroll, false);
        UITool.showView(send, false);
    }
}
