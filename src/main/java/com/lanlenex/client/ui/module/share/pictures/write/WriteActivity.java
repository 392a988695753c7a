/*
 * Runs a screen for composing a picture-share post: the user types text, picks one category in a
 * four-column grid and fills up to three photo slots. Each slot goes through a permission check, a
 * picker window, the camera or gallery, then a crop capped at 1028 by 1028 pixels. On send, the
 * text, category number and files go to the presenter, and showResult closes the loading dialog
 * and finishes on success. Tapping a filled slot shows its image full-screen in photoArea until
 * back is pressed, while type and imageName carry state across the chain of activity results.
 */
package com.lanlenex.client.ui.module.share.pictures.write;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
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
import com.lanlenex.client.model.definition.PicturesDef;
import com.lanlenex.client.model.definition.QuestionTypeDef;
import com.lanlenex.client.model.json.question.QuestionType;
import com.lanlenex.client.tool.FileTool;
import com.lanlenex.client.tool.ParseTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.share.pictures.SharePicturesTypeAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.window.select.SelectPhotoWindow;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WriteActivity extends ActivityBase implements WriteContract.IView {

    @BindView(R.id.image_view_bar_back)
    ImageView imageViewBarBack;
    @BindView(R.id.text_view_title)
    TextView mBarTitleText;
    @BindView(R.id.send)
    TextView send;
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
    @BindView(R.id.recycler_view_type)
    RecyclerView recyclerViewType;
    @BindView(R.id.photo_area)
    LinearLayout photoArea;
    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScroll;

    private WriteContract.IPresenter mPresenter;
    private List<QuestionType> typeList = new ArrayList<>();
    private SharePicturesTypeAdapter sharePicturesTypeAdapter;

    /**
     * Holds the name of the file the next step reads. It is set before the camera launches, then
     * replaced by startCrop with the crop output name that the crop-result branch reads back.
     */
    private String imageName;
    /**
     * Cropped images for slots 1 to 3. Null means the slot is empty, so a tap opens the picker
     * instead of the viewer.
     */
    private File file1;
    private File file2;
    private File file3;
    /**
     * Slot (1, 2 or 3) last tapped, which the crop result is stored into. photo_select does not
     * change it, so its result goes to the last tapped slot, or to no slot while it is still 0.
     */
    private int type;
    /**
     * Selected category number. 0 means none, and send refuses to submit while it is 0. Only a
     * grid tap sets it.
     */
    private int nowType = 0;
    /**
     * Set when a send is submitted and cleared in showResult, so repeated taps cannot submit twice
     * while a request is pending.
     */
    private boolean lock = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_pictures_write);
        ButterKnife.bind(this);

        initData();
        initView();
        initPresenter();
    }

    /**
     * Builds one QuestionType per entry of QuestionTypeDef, pairing names and positions by index.
     * It marks as chosen, and takes as the post's type, the one whose no equals the "no" extra,
     * which defaults to 0. positionList must hold at least as many entries as nameList.
     */
    private void initData() {

        int no = getIntent().getIntExtra("no", 0);
        int length = QuestionTypeDef.nameList.size();
        for (int i = 0; i < length; i++) {
            QuestionType questionType = new QuestionType();
            questionType.name = QuestionTypeDef.nameList.get(i);
            questionType.no = QuestionTypeDef.positionList.get(i);
            questionType.isChose = no == questionType.no;
            if (questionType.isChose) nowType = no;
            typeList.add(questionType);
        }

    }

    protected void initView() {

        mBarTitleText.setText(getString(R.string.share_pictures));
        initEdit();

        // Four columns, scrolling vertically.
        recyclerViewType.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        sharePicturesTypeAdapter = new SharePicturesTypeAdapter(typeList);
        sharePicturesTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Stores the category number, not the list position; this number is what
                // saveQuestion receives.
                nowType = typeList.get(position).no;

                // Clears every flag before setting the tapped one, so exactly one category stays
                // marked. For example, tapping position 2 after position 0 leaves only position 2
                // chosen, and the full redraw shows the change.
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
                // Acts only on the key-down half of Enter, so one press acts once. Returning true
                // consumes the Enter event, so the editor does not take it as input.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (imm != null && imm.isActive()) {
                            imm.hideSoftInputFromWindow(mContentEdit.getApplicationWindowToken(), 0);
                        }
                        mContentEdit.clearFocus();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * The guard keeps a second call from creating another presenter. The WritePresenter
     * constructor fills mPresenter through setPresenter.
     */
    private void initPresenter() {
        if (mPresenter != null) {
            return;
        }
        new WritePresenter(this);
    }

    @Override
    public void setPresenter(WriteContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showResult(boolean data) {

        // Pairs with showLoadingDialog in the send branch.
        closeLoadingDialog();

        if (data) {
            App.getInstance().toast(R.string.success);
            // RESULT_OK tells the launching screen that the post was saved.
            setResult(RESULT_OK);
            finish();
        } else {
            App.getInstance().toast(R.string.fail);
        }

        // Released on both outcomes, so a failed send can be retried.
        lock = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 9 is the picker window, 1 the camera, 2 the gallery and UCrop.REQUEST_CROP
        // the cropper. Each branch launches the next step, so one photo passes through this method
        // several times.
        super.onActivityResult(requestCode, resultCode, data);

        // 選擇圖片後回來
        if (requestCode == 9) {
            // 取消
            if (resultCode == RESULT_CANCELED) {
                return;
            }

            // 相機
            if (resultCode == PicturesDef.TAKE_PICTURES) {
                FileTool.checkFile();

                // The name is kept in imageName so the camera-result branch can find the same file
                // to crop.
                imageName = FileTool.createFileName();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        ParseTool.fileToUri(FileTool.getFilePosition(imageName)));
                // The camera writes the image to the given file rather than returning it in data,
                // which is why the code-1 branch reads the file by name.
                startActivityForResult(intent, 1);
            }

            // 相簿
            if (resultCode == PicturesDef.CHOOSE_PICTURES) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                        .setType("image/*")
                        .addCategory(Intent.CATEGORY_OPENABLE);
                // Limits the gallery to JPEG and PNG images.
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
                startActivityForResult(Intent.createChooser(intent, "select_album"), 2);
            }
        }

        if (resultCode == RESULT_OK && requestCode == 1) {
            // 執行裁切
            startCrop(ParseTool.fileToUri(FileTool.getFilePosition(imageName)), imageName);
        }

        if (resultCode == RESULT_OK && requestCode == 2) {
            // A gallery result carries the picked image as a URI; without one there is nothing to
            // crop.
            if ((null == data.getData())) {
                return;
            }
            // A fresh name is generated here because no file was named for a gallery pick.
            startCrop(data.getData(), FileTool.createFileName());
        }

        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {

            // The crop was written to the file that startCrop named in imageName. If that file is
            // missing, the screen stays unchanged.
            File out = FileTool.getFilePosition(imageName);
            if (out.exists()) {
                // Closes the full-screen viewer if it was open, restoring the editor and the send
                // button.
                UITool.showViewOrGone(photoArea, false);
                UITool.showView(nestedScroll,true);
                UITool.showView(send,true);
                photoView.setImageResource(0);

                // Chooses the slot by type. For example, after tapping photo2, type is 2, so the
                // crop becomes file2 and is shown in photo2.
                switch (type) {
                    case 1:
                        file1 = out;
                        ImageManager.getInstance().loadUriImage(this, ParseTool.fileToUri(out), photo1);
                        break;
                    case 2:
                        file2 = out;
                        ImageManager.getInstance().loadUriImage(this, ParseTool.fileToUri(out), photo2);
                        break;
                    case 3:
                        file3 = out;
                        ImageManager.getInstance().loadUriImage(this, ParseTool.fileToUri(out), photo3);
                        break;
                }

            }
        }

    }

    private void startCrop(@NonNull Uri uri, String fileName) {
        // Replaces imageName with the crop output name, so the crop-result branch reads this file
        // rather than the camera original.
        imageName = FileTool.createCropFileName(fileName);

        UCrop uCrop = UCrop.of(uri, Uri.fromFile(FileTool.getFilePosition(imageName)));

        // Output is scaled down to fit within 1028 by 1028 pixels, then saved as JPEG at quality
        // 80.
        uCrop.withMaxResultSize(1028, 1028);

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(80);
        // The crop frame keeps a fixed aspect, and the bottom controls stay visible.
        options.setFreeStyleCropEnabled(false);
        options.setHideBottomControls(false);
        uCrop.withOptions(options);

        // The crop screen answers through onActivityResult with UCrop.REQUEST_CROP.
        uCrop.start(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back goes through the bar back button's click handling, so it closes an open viewer
        // before leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            imageViewBarBack.callOnClick();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.image_view_bar_back, R.id.photo1, R.id.photo2, R.id.photo3, R.id.photo_select, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view_bar_back:

                // A visible photoArea means a photo is shown full-screen, so back closes only the
                // viewer.
                if (photoArea.getVisibility() == View.VISIBLE) {
                    UITool.showViewOrGone(photoArea, false);
                    UITool.showView(nestedScroll,true);
                    UITool.showView(send,true);
                    photoView.setImageResource(0);
                } else {
                    finish();
                }


                break;
            case R.id.photo_select:
                goPhoto();
                break;
            case R.id.send:
                // Checks run in order: text, at least one photo, category, then the lock. The
                // first failure shows its toast and stops.
                if (TextUtils.isEmpty(mContentEdit.getText().toString())) {
                    App.getInstance().toast(R.string.please_input_content);
                    return;
                }

                if (file1 == null && file2 == null && file3 == null) {
                    App.getInstance().toast(R.string.please_input_pictures);
                    return;
                }

                if (nowType == 0) {
                    App.getInstance().toast(R.string.share_pictures_chose_type);
                    return;
                }

                // Ignores taps while an earlier send still awaits showResult.
                if (lock) return;

                lock = true;

                showLoadingDialog();
                // Empty slots are passed as null. For example, if only photo2 is filled, the call
                // sends null, file2, null.
                mPresenter.saveQuestion(mContentEdit.getText().toString(), nowType, file1, file2, file3);

                break;
            case R.id.photo1:
                // type is set before the picker opens, so the later crop lands in this slot. A
                // filled slot opens the viewer instead.
                type = 1;
                if (file1 != null) {
                    showPhoto(file1);
                } else {
                    goPhoto();
                }
                break;
            case R.id.photo2:
                type = 2;
                if (file2 != null) {
                    showPhoto(file2);
                } else {
                    goPhoto();
                }
                break;
            case R.id.photo3:
                type = 3;
                if (file3 != null) {
                    showPhoto(file3);
                } else {
                    goPhoto();
                }
                break;
        }
    }

    private void goPhoto() {
        // 要求權限
        boolean getPermission = checkPermission(new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,});

        // 有拿到權限
        if (getPermission) {
            // Request code 9 is what onActivityResult treats as the picker's answer, where
            // resultCode 0, 1 or 2 chooses cancel, camera or gallery.
            startActivityForResult(new Intent(this, SelectPhotoWindow.class), 9);
        }
    }

    /**
     * Reverses the back handling: it shows photoArea and hides the scroll view and send button, so
     * send cannot be tapped while a photo is being viewed.
     */
    private void showPhoto(File file) {
        UITool.showViewOrGone(photoArea, true);
        UITool.showView(nestedScroll,false);
        UITool.showView(send,false);
        ImageManager.getInstance().loadUriImage(this, ParseTool.fileToUri(file), photoView);
    }
}
