/*
 * Shows one shared picture post with its images, author, like and collect state, and its answers,
 * and lets a logged-in user like, collect, comment on, edit or delete entries. initData reads the
 * intent extras, which hold either a single id or a whole list plus a position. From that list it
 * picks neighbouring and random entries for a recommendations footer. initView then builds a
 * header and that footer around a RecyclerView of answers. The presenter, set through
 * setPresenter, loads the post and reports back through setData and the update and result
 * callbacks, which redraw header counts or the answer list. Every child screen uses request code
 * 1, and any RESULT_OK return reloads the post and marks this screen's own result OK for its
 * caller.
 */
package com.lanlenex.client.ui.module.share.pictures.detail;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.definition.QuestionTypeDef;
import com.lanlenex.client.model.json.answer.Answer;
import com.lanlenex.client.model.json.answer.AnswerThumb;
import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.model.json.question.QuestionComposite;
import com.lanlenex.client.model.json.question.QuestionThumb;
import com.lanlenex.client.tool.BannerLoaderTool;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.TimeTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.share.pictures.SharePicturesDetailAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.mine.share.pictures.edit.EditActivity;
import com.lanlenex.client.ui.module.share.pictures.detail.write.WriteAnswerActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements DetailContract.IView, so presenter results come back through the overridden callbacks
 * below; showLoadingDialog, closeLoadingDialog, showPhotoView and getViewContext are inherited,
 * not defined here.
 */
public class DetailActivity extends ActivityBase implements DetailContract.IView {

    //view
    private SharePicturesDetailAdapter answerAdapter;
    /**
     * Header widgets live in the separately inflated top layout, not the activity layout, so
     * initView finds them by hand instead of through ButterKnife.
     */
    private Banner banner;
    private ImageView bannerImage, head, thumb;
    private TextView name, collected, collect, type, content, timestamp, likes, comment;
    @BindView(R.id.collect_area)
    LinearLayout collectArea;
    @BindView(R.id.thumb_area)
    LinearLayout thumbArea;
    @BindView(R.id.bottom_view)
    LinearLayout bottomView;
    @BindView(R.id.bottom_edit)
    LinearLayout bottomEdit;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.image_view_thumb)
    ImageView imageViewThumb;
    @BindView(R.id.image_view_collect)
    ImageView imageViewCollect;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    //data
    private DetailContract.IPresenter mPresenter;
    /**
     * Id sent to every presenter call; taken from the "id" extra when no list is passed, otherwise
     * from questionList at nowPosition.
     */
    private long questionID;
    /**
     * Answers shown by the adapter; handed to it in initView and afterwards only cleared, refilled
     * or edited in place, each change followed by notifyDataSetChanged.
     */
    private List<Answer> answerList = new ArrayList<>();
    /**
     * questionList is the full list from the "data" extra and may be null; moreList holds the
     * recommended entries for the footer, each with its index in questionList written to its
     * position field.
     */
    private List<Question> questionList, moreList = new ArrayList<>();
    /**
     * Index of the shown post inside questionList, from the "no" extra, defaulting to 0.
     */
    private int nowPosition;
    /**
     * refreshTop stays true only until the first non-null question reaches setData, so the full
     * header is built once and later reloads touch only counts, answers and, in own-share mode,
     * images and text.
     */
    private boolean refreshTop = true,//刷新scrollview头部
            // true: 隐藏底部操作栏，可编辑自己的分享
            childShowModify = false;
    /**
     * Images of the current post; the banner and single-image click handlers read this field at
     * click time, so they see the list stored by the latest setData.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Set while a comment dialog is open or its save is pending; cleared by the dialog's cancel
     * paths or by updataDetailResult.
     */
    private boolean lock = false; //评论对话框锁

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_pictures_detail);
        // Binding must come before initView, which uses the bound bottomView, recyclerView and
        // title views.
        ButterKnife.bind(this);
        showLoadingDialog();
        // initData runs before initView because initView reads childShowModify and moreList.
        initData();
        initView();
        initPresenter();
        // mPresenter is assigned only in setPresenter, so this call relies on that callback having
        // run during initPresenter; the loading dialog shown above is closed at the end of
        // setData.
        mPresenter.loadQuestionDetail(questionID);
    }

    protected void initData() {
        // A true "type" extra marks the caller's own share; RESULT_OK is set at once so the caller
        // sees an OK result however this screen is left.
        childShowModify = getIntent().getBooleanExtra("type", false);
        if (childShowModify) {
            setResult(RESULT_OK);
        }
        // Unchecked cast of the "data" extra; null when the caller sent only an id.
        questionList = (List<Question>) getIntent().getSerializableExtra("data");
        nowPosition = getIntent().getIntExtra("no", 0);
        if (CollectionTool.isEmpty(questionList)) {
            questionID = getIntent().getLongExtra("id", 0);
        } else {
            // Lists shorter than six get no recommendations, so moreList stays empty and no footer
            // is built.
            if (questionList.size() < 6) {
                questionID = questionList.get(nowPosition).id;
            } else {
                questionID = questionList.get(nowPosition).id;
                int max = questionList.size();
                // Neighbours wrap around: with max 8, position 0 gives prev 7 and next 1, and
                // position 7 gives prev 6 and next 0.
                int thirdlistprev = (nowPosition - 1 < 0) ? max - 1 : nowPosition - 1;
                int thirdlistnext = (nowPosition + 1 == max) ? 0 : nowPosition + 1;
                moreList.add(questionList.get(thirdlistprev));
                // The Question object taken from questionList gets its own position field written,
                // recording its index in the full list for goNext.
                moreList.get(0).position = thirdlistprev;// 記錄完整ThirdList資料中的真實位置
                moreList.add(questionList.get(thirdlistnext));
                moreList.get(1).position = thirdlistnext;
                // Four random picks for lists longer than six, two for exactly six; six entries
                // leave three indexes besides prev, next and current, so two distinct picks can
                // always be found.
                int prevnextLen = (max > 6) ? 4 : 2;
                Set<Integer> set = new LinkedHashSet<>();
                // The LinkedHashSet drops duplicate draws and keeps draw order; the loop redraws
                // until enough indexes other than prev, next and current are found, e.g. max 8 and
                // position 0 leaves 2 to 6 to choose from.
                while (set.size() < prevnextLen) { //随机抽取剩余的项
                    int rand = (int) (Math.random() * max);
                    if (rand == thirdlistprev || rand == thirdlistnext || rand == nowPosition) {
                        continue;
                    }
                    set.add(rand);
                }
                List<Integer> listRandom = new ArrayList<>(set);
                // moreList ends with 4 entries for six items and 6 for longer lists, prev and next
                // first.
                for (int i : listRandom) {
                    moreList.add(questionList.get(i));
                    moreList.get(moreList.size() - 1).position = i;// 記錄完整ThirdList資料中的真實位置
                }
            }
        }
    }

    @SuppressLint ("InflateParams")
    private void initView() {
        // The bottom like, collect and comment bar is hidden in own-share mode.
        UITool.showViewOrGone(bottomView, !childShowModify);
        textViewTitle.setText(R.string.share_pictures_detail);
        //pictures top
        LinearLayout topView = (LinearLayout) View.inflate(this, R.layout.fragment_share_pictures_detail_top, null);
        {
            banner = topView.findViewById(R.id.banner);
            bannerImage = topView.findViewById(R.id.banner_image);
            // This single image view is only made visible in setData for one-image posts, so index
            // 0 is the only image.
            bannerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPhotoView(imageList.get(0));
                }
            });
            head = topView.findViewById(R.id.head);
            name = topView.findViewById(R.id.name);
            collect = topView.findViewById(R.id.collect);
            // Both collect labels forward to collectArea, so header taps run the same login check
            // and presenter call as the bottom bar in onViewClicked.
            collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectArea.callOnClick();
                }
            });
            collected = topView.findViewById(R.id.collected);
            collected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectArea.callOnClick();
                }
            });
            type = topView.findViewById(R.id.type);
            content = topView.findViewById(R.id.content);
            timestamp = topView.findViewById(R.id.timestamp);
            thumb = topView.findViewById(R.id.head_thumb);
            likes = topView.findViewById(R.id.likes);
            comment = topView.findViewById(R.id.comment);
        }
        //pictures answer
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        answerAdapter = new SharePicturesDetailAdapter(answerList, childShowModify);
        // Header at index 0 sits above the answers.
        answerAdapter.addHeaderView(topView, 0);
        //bottom 推薦更多有趣的圖鑑
        if (!CollectionTool.isEmpty(moreList)) {
            LinearLayout bottomView = (LinearLayout) View.inflate(this, R.layout.fragment_share_pictures_detail_bottom, null);
            // The footer title takes index 0 and the recommendation rows follow at 1, 2 and 3.
            answerAdapter.addFooterView(bottomView, 0);
            if (!CollectionTool.isEmpty(moreList)) {
                int ONE_LINE = 3;
                for (int j = 0; j < ONE_LINE; j++) {
                    ConstraintLayout layout = (ConstraintLayout) View.inflate(this, R.layout.item_share_pictures_detail_bottom, null);
                    ImageView imageView1 = layout.findViewById(R.id.image_view1);
                    ImageView imageView2 = layout.findViewById(R.id.image_view2);
                    TextView title1 = layout.findViewById(R.id.title1);
                    TextView title2 = layout.findViewById(R.id.title2);
                    // Rows hold two entries each and stop when a row would run past moreList: 4
                    // entries give rows j=0 and j=1, 6 entries give all three rows.
                    if ((j + 1) * 2 > moreList.size()) {
                        break;
                    }
                    // positiondetail indexes moreList, not questionList; goNext maps it to the
                    // full-list index.
                    int positiondetail = j * 2;
                    ImageManager.getInstance().loadImage(this, moreList.get(positiondetail).imageUrl,
                            imageView1);
                    ImageManager.getInstance().loadImage(this, moreList.get(positiondetail + 1).imageUrl,
                            imageView2);
                    title1.setText(moreList.get(positiondetail).content);
                    title2.setText(moreList.get(positiondetail + 1).content);
                    imageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goNext(positiondetail);
                        }
                    });
                    imageView2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goNext(positiondetail + 1);
                        }
                    });
                    answerAdapter.addFooterView(layout, j + 1);
                }
            }
        }
        answerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child action, including viewing an image, needs a logged-in account;
                // otherwise the login screen opens.
                if (PrefsManager.isExistAccount()) {
                    switch (view.getId()) {
                        case R.id.delete: //删除
                            // position is used as an index into answerList for every action here.
                            showDelete(answerList.get(position).id, position);
                            break;
                        case R.id.image: //查看大图
                            // Tapping the image of an answer without an image URL does nothing.
                            if (TextUtils.isEmpty(answerList.get(position).imageUrl)) {
                                return;
                            }
                            showPhotoView(answerList.get(position).imageUrl);
                            break;
                        case R.id.modify: //编辑
                            if (PrefsManager.isExistAccount()) {
                                Intent intent = new Intent(getApplicationContext(), WriteAnswerActivity.class);
                                intent.putExtra("id", answerList.get(position).id);
                                // false asks WriteAnswerActivity to modify the existing answer;
                                // comment_area passes true for a new one.
                                intent.putExtra("type", false); //修改
                                intent.putExtra("content", answerList.get(position).content);
                                intent.putExtra("data", answerList.get(position).imageUrl);
                                startActivityForResult(intent, 1);
                            } else {
                                goLogin();
                            }
                            break;
                        case R.id.reply: //回复
                            // Opens the inline comment dialog for this answer; the lock inside
                            // stops a second dialog.
                            writeComment(answerList.get(position).id);
                            break;
                        case R.id.thumb:
                            // The presenter reports back through updataDetailThumb with the same
                            // position.
                            mPresenter.updataDetailThumb(answerList.get(position).id, position);
                            break;
                    }
                } else {
                    goLogin();
                }
            }
        });
        recyclerView.setAdapter(answerAdapter);
    }

    private void initPresenter() {
        // Prevents a second presenter once mPresenter is set; the new DetailPresenter is not
        // stored here, mPresenter only arrives through setPresenter.
        if (mPresenter != null) return;
        new DetailPresenter(this);
    }

    @Override
    public void setPresenter(DetailContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request code 1 is shared by every child screen started here (answer writing,
            // editing, login, next detail), so any OK return reloads the post and passes RESULT_OK
            // on to this screen's caller.
            case 1:
                mPresenter.loadQuestionDetail(questionID);
                setResult(RESULT_OK);
                break;
        }
    }

    @SuppressLint ("SetTextI18n")
    @Override
    public void setData(QuestionComposite questionComposite) {
        // A null composite means loading failed: after a toast the screen closes with RESULT_OK,
        // and closeLoadingDialog is not reached on this path.
        if (questionComposite == null) { // 加载失败
            App.getInstance().toast(R.string.fail);
            setResult(RESULT_OK);
            finish();
            return;
        }
        // 具体菜单内容
        if (questionComposite.question != null) {
            // The first load builds the whole header, including the edit bar, which is shown only
            // when childShowModify is true and the post's isModify flag is set.
            if (refreshTop) { //刷新scrollview头部
                refreshTop = false;
                imageList = questionComposite.question.images;
                if (!CollectionTool.isEmpty(imageList)) {
                    // One image shows the plain ImageView and hides the banner; two or more use
                    // the auto-playing banner; none hides the banner.
                    if (imageList.size() == 1) {
                        UITool.showViewOrGone(banner, false);
                        UITool.showViewOrGone(bannerImage, true);
                        ImageManager.getInstance().loadImage(this, imageList.get(0), bannerImage);
                    } else {
                        banner.setImageLoader(new BannerLoaderTool());
                        banner.setDelayTime(3000);
                        banner.setImages(imageList);
                        banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                showPhotoView(imageList.get(position));
                            }
                        });
                        banner.setBannerStyle(2);
                        banner.start();
                    }
                } else {
                    UITool.showViewOrGone(banner, false);
                }
                // A missing portrait falls back to the default head drawable.
                if (TextUtils.isEmpty(questionComposite.question.portrait)) {
                    ImageManager.getInstance().loadCircleImageCache(this, R.drawable.icon_head_photo, head);
                } else {
                    ImageManager.getInstance().loadCircleImageCache(this, questionComposite.question.portrait, head);
                }
                name.setText(TextUtils.isEmpty(questionComposite.question.nickname) ? "" : questionComposite.question.nickname);
                // The result is used as a string resource id; 0 hides the type label, and any
                // other value is shown as "#" plus its text.
                int typeInt = QuestionTypeDef.getType(questionComposite.question.type);
                if (typeInt == 0) {
                    UITool.showViewOrGone(type, false);
                } else {
                    String typeString = ResourceTool.getString(typeInt);
                    type.setText("#" + typeString);
                }
                content.setText(TextUtils.isEmpty(questionComposite.question.content) ? "" : questionComposite.question.content);
                // An empty updateTime leaves the timestamp blank instead of formatting it.
                timestamp.setText(!TextUtils.isEmpty(questionComposite.question.updateTime) ? TimeTool.getDateString(questionComposite.question.updateTime) : "");
                thumb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The header thumb forwards to thumbArea, sharing its login check and
                        // presenter call.
                        thumbArea.callOnClick();
                    }
                });
                //修改
                UITool.showViewOrGone(bottomEdit, childShowModify ? (questionComposite.question.isModify ? true : false) : false);
            } else {
                // Later reloads refresh images and text only in own-share mode, where editing may
                // have changed them; the banner is set up and shown before banner.update swaps in
                // the images.
                if (childShowModify) { //仅刷新可修改的内容
                    imageList = questionComposite.question.images;
                    if (!CollectionTool.isEmpty(imageList)) {
                        if (imageList.size() == 1) {
                            UITool.showViewOrGone(banner, false);
                            UITool.showViewOrGone(bannerImage, true);
                            ImageManager.getInstance().loadImage(this, imageList.get(0), bannerImage);
                        } else {
                            UITool.showViewOrGone(bannerImage, false);
                            UITool.showViewOrGone(banner, true);
                            banner.setImageLoader(new BannerLoaderTool());
                            banner.setDelayTime(3000);
                            banner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    showPhotoView(imageList.get(position));
                                }
                            });
                            banner.setBannerStyle(2);
                            banner.update(imageList);
                        }
                    } else {
                        UITool.showViewOrGone(banner, false);
                        UITool.showViewOrGone(bannerImage, false);
                    }
                    content.setText(TextUtils.isEmpty(questionComposite.question.content) ? "" : questionComposite.question.content);
                }
            }
            // Collect state, like count and like state are redrawn on every load, since likes,
            // collects and logins change them.
            changeCollect(questionComposite.question.isCollect);
            likes.setText(String.valueOf(questionComposite.question.thumb));
            changeThumb(questionComposite.question.isThumb);
        }
        // 具体回复内容
        answerList.clear();
        // Answers are replaced as a whole; the comment count is the size of the returned list, or
        // "0" when it is null or empty.
        if (!CollectionTool.isEmpty(questionComposite.answers)) {
            answerList.addAll(questionComposite.answers);
            comment.setText(String.valueOf(questionComposite.answers.size()));
        } else {
            comment.setText("0");
        }
        answerAdapter.notifyDataSetChanged();
        // Closes the dialog opened in onCreate or before a delete; reloads close it again
        // harmlessly through the same call.
        closeLoadingDialog();
    }

    @Override
    public void updateCollect(Collect collect) {
        // Callback for followQuestion; the returned state decides which collect label and star are
        // shown.
        changeCollect(collect.state);
    }

    private void changeCollect(int state) {
        // Only state 1 counts as collected: it shows the collected label, hides collect and turns
        // the bottom star red; any other value does the reverse with a gray star.
        boolean result = state == 1;
        UITool.showViewOrGone(DetailActivity.this.collect, !result);
        UITool.showViewOrGone(DetailActivity.this.collected, result);
        if (result) {
            ImageManager.getInstance().loadImageCache(this, R.drawable.icon_share_pictures_star_red, imageViewCollect);
        } else {
            ImageManager.getInstance().loadImageCache(this, R.drawable.icon_share_pictures_star_gray, imageViewCollect);
        }
    }

    @Override
    public void updataThumb(QuestionThumb questionThumb) {
        // The server's total replaces the count instead of adjusting it locally.
        likes.setText(String.valueOf(questionThumb.total));
        changeThumb(questionThumb.state);
    }

    private void changeThumb(int state) {
        // State 1 means liked; the header thumb and the bottom-bar thumb always get the same icon.
        if (state == 1) {
            ImageManager.getInstance().loadImageCache(this, R.drawable.icon_share_pictures_liked, imageViewThumb);
            ImageManager.getInstance().loadImageCache(this, R.drawable.icon_share_pictures_liked, thumb);
        } else {
            ImageManager.getInstance().loadImageCache(this, R.drawable.icon_share_pictures_like_gray, imageViewThumb);
            ImageManager.getInstance().loadImageCache(this, R.drawable.icon_share_pictures_like_gray, thumb);
        }
    }

    @SuppressLint ("SetTextI18n")
    @Override
    public void updataDetailThumb(AnswerThumb answerThumb, int position) {
        // Writes the returned state and total into the answer at position, then redraws the whole
        // list.
        answerList.get(position).isThumb = answerThumb.state;
        answerList.get(position).thumb = answerThumb.total;
        answerAdapter.notifyDataSetChanged();
    }

    @Override
    public void updataDetailResult(boolean result) {
        // Result of saving a comment; success reloads the post so the new reply appears, and the
        // lock is cleared either way so another dialog can open.
        if (result) {
            mPresenter.loadQuestionDetail(questionID);
        } else {
            App.getInstance().toast(R.string.fail);
        }
        lock = false;
    }

    @Override
    public void toast(int message) {
        App.getInstance().toast(message);
    }

    @Override
    public void setDeleteReplyResult(boolean result, int position) {
        if (result) {
            // Success removes the answer locally without reloading; position must still match
            // answerList, as passed through showDelete.
            answerList.remove(position);
            answerAdapter.notifyDataSetChanged();
        } else {
            App.getInstance().toast(R.string.fail);
        }
        closeLoadingDialog();
    }

    @Override
    public void setDeleteResult(boolean result) {
        // The loading dialog from delete_area closes first; success finishes with RESULT_OK so the
        // caller can drop the post.
        closeLoadingDialog();
        if (result) {
            setResult(RESULT_OK);
            finish();
        } else {
            App.getInstance().toast(R.string.fail);
        }
    }

    /**
     * collect_area and thumb_area also receive clicks forwarded from the header labels.
     */
    @OnClick ({R.id.collect_area, R.id.image_view_bar_back,R.id.delete_area, R.id.thumb_area, R.id.edit_area, R.id.comment_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view_bar_back:
                finish();
                break;
            case R.id.collect_area:
                if (PrefsManager.isExistAccount()) {
                    // RESULT_OK is set before the request so the caller refreshes, even though the
                    // outcome only arrives later via updateCollect.
                    setResult(RESULT_OK);
                    mPresenter.followQuestion(questionID);
                } else {
                    goLogin();
                }
                break;
            case R.id.delete_area:
                // The loading dialog is closed by setDeleteResult.
                showLoadingDialog();
                mPresenter.deleteSharePicturesSelf(questionID);
                break;
            case R.id.edit_area:
                Intent editIntent = new Intent(getViewContext(), EditActivity.class);
                editIntent.putExtra("id", questionID);
                // An OK return from editing reloads via onActivityResult, where the own-share
                // branch of setData refreshes images and text.
                startActivityForResult(editIntent, 1);
                break;
            case R.id.thumb_area:
                if (PrefsManager.isExistAccount()) {
                    setResult(RESULT_OK);
                    mPresenter.updataThumb(questionID);
                } else {
                    goLogin();
                }
                break;
            case R.id.comment_area:
                if (PrefsManager.isExistAccount()) {
                    Intent intent = new Intent(this, WriteAnswerActivity.class);
                    intent.putExtra("id", questionID);
                    // true asks WriteAnswerActivity for a new answer to this post.
                    intent.putExtra("type", true);
                    startActivityForResult(intent, 1);
                } else {
                    goLogin();
                }
                break;
        }
    }

    @SuppressLint ("SetTextI18n")
    private void showDelete(final long id, final int no) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Confirmation before deleting an answer; only the OK button reaches the presenter, whose
        // reply lands in setDeleteReplyResult with the same index.
        builder.setMessage(R.string.delete_check)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.deleteSharePicturesReply(id, no);
                        // The dialog shown here is closed by setDeleteReplyResult.
                        showLoadingDialog();
                    }
                }).show();
    }

    private void goNext(int position) {
        Intent intent = new Intent(this, DetailActivity.class);
        // position indexes moreList; its stored full-list index becomes the "no" extra, and the
        // whole questionList is sent so the new instance rebuilds its own recommendations.
        intent.putExtra("no", moreList.get(position).position);
        intent.putExtra("data", (Serializable) questionList);
        startActivityForResult(intent, 1);
        // The current screen finishes, so moving through recommendations replaces it instead of
        // stacking instances; no "type" extra is sent, so the next screen starts outside own-share
        // mode.
        finish();
    }

    @SuppressLint ("SetTextI18n")
    private void writeComment(final long id) {
        // lock blocks a second dialog, e.g. from a double tap, while one is open or its save is
        // pending.
        if (lock) {
            return;
        }
        lock = true;
        final View item = LayoutInflater.from(this).inflate(R.layout.item_editview_for_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Cancel and back both clear the lock; OK leaves it set until updataDetailResult clears
        // it.
        builder.setTitle(R.string.comment)
                .setView(item)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        lock = false;
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        lock = false;
                    }
                })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Text is read from the dialog's own EditText when OK is pressed and sent
                        // as it is, empty text included.
                        String content = ((EditText) item.findViewById(R.id.editDialog)).getText().toString();
                        mPresenter.saveDetailComment(id, content);
                    }
                }).show();
    }

    @SuppressLint ("SetTextI18n")
    public void updateSharePicturesCommentReply(final long id, String content) {
        // Uses the same lock as writeComment; OK sends the text typed into the dialog for the
        // given id and leaves the lock set.
        if (lock) {
            return;
        }
        lock = true;
        final View item = LayoutInflater.from(this).inflate(R.layout.item_editview_for_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.comment_edit)
                .setView(item)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String content = ((EditText) item.findViewById(R.id.editDialog)).getText().toString();
                        mPresenter.updateSharePicturesCommentReply(id, content);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        lock = false;
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        lock = false;
                    }
                }).show();
    }

    public void deleteSharePicturesCommentReply(final long id) {
        if (lock) {
            return;
        }
        lock = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Confirmation before deleting a comment reply; cancel and back clear the lock, while OK
        // leaves it set and hands the id to the presenter.
        builder.setMessage(R.string.delete_check)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        lock = false;
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        lock = false;
                    }
                })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.deleteSharePicturesCommentReply(id);
                    }
                }).show();
    }

    private void goLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // Request code 1 means a successful login returns into onActivityResult and reloads the
        // post with the user's own like and collect state.
        startActivityForResult(intent, 1);
    }

}
