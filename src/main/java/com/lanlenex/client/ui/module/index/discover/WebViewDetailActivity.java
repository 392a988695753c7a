/*
 * Shows one discover entry, chosen by the id intent extra, as an HTML page in a WebView above its
 * list of replies, and lets the user post a reply. onCreate sets up the adapter, creates the
 * presenter, reads the id and asks the presenter to load. The presenter answers through setData,
 * which fills the WebView, refreshes the shared list behind DiscoverDetailAdapter and updates the
 * reply count badge. Posting goes through a text dialog, then a code confirmation dialog, then
 * saveComment. saveSuccess sets the down flag and reloads, so the next setData scrolls to the end.
 */
package com.lanlenex.client.ui.module.index.discover;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.databinding.ActivityDiscoverDetailBinding;
import com.telmevel.e_carry.databinding.CommonInputMoreTextDialogBinding;
import com.telmevel.e_carry.databinding.VerificationCodeDialogBinding;
import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.json.comment.Comment;
import com.lanlenex.client.model.json.discover.Discover;
import com.lanlenex.client.ui.adapter.discover.DiscoverDetailAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class WebViewDetailActivity extends ActivityBase implements DetailContract.View {

    private ActivityDiscoverDetailBinding binding;

    private DetailContract.Presenter mPresenter;
    private DiscoverDetailAdapter discoverDetailAdapter;

    /**
     * Backing list owned by this activity and handed to DiscoverDetailAdapter; setRecyclerView
     * replaces its contents in place so the adapter keeps the same reference.
     */
    private List<Comment> list = new ArrayList<>();
    private Long discoverId;
    private String title;
    private String linkUrl;
    /**
     * Set by saveSuccess and used up by the next setData, which then schedules the delayed scroll
     * to the bottom.
     */
    private boolean down = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("WebViewDetailActivity", "onCreate");
        binding = ActivityDiscoverDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initAdapter();
        // Order matters: the adapter must exist before setData can refresh it, and both mPresenter
        // and discoverId must be set before loadData runs.
        intitPresenter();
        initData();
        loadData();
        checkAppReviewMode();
        setClickListeners();
    }

    private void checkAppReviewMode() {
        PrefsManager.getBoolean("reviewMode");
        // the share button is hidden regardless of the review mode flag
        binding.share.setVisibility(View.GONE);
    }

    private void initAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        discoverDetailAdapter = new DiscoverDetailAdapter(list);
        binding.recyclerView.setAdapter(discoverDetailAdapter);
    }

    private void intitPresenter() {
        // mPresenter is assigned only in setPresenter, so the new DetailPresenter has to call it
        // back before loadData dereferences mPresenter.
        if (mPresenter != null) {
            return;
        }
        new DetailPresenter(this);
    }

    private void initData() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        // A missing or non-numeric id extra makes Long.valueOf throw NumberFormatException.
        discoverId = Long.valueOf(id);
    }

    private void loadData() {
        mPresenter.loadData(discoverId);
    }

    private void setClickListeners() {
        binding.back.setOnClickListener(this::onViewClicked);
        binding.share.setOnClickListener(this::onViewClicked);
        binding.comment.setOnClickListener(this::onViewClicked);
        binding.commentArea.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void setPresenter(DetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setData(Discover discover) {
        // binding is cleared in onDestroy, so a presenter response that arrives after the activity
        // is gone is dropped here.
        if (binding == null) {
            return;
        }
        title = discover.title;
        linkUrl = discover.linkUrl;
        setWebView(discover.content);
        setRecyclerView(discover.replies);
        setBadge(discover.replies.size());
        if (down) {
            Handler handler = new Handler();
            // The scroll is posted 500 ms later instead of run now; down is reset so only the
            // reload right after a save scrolls.
            handler.postDelayed(runnable, 500);
            down = false;
        }
    }

    @Override
    public void toastById(int messageId) {
        App.getInstance().toast(messageId);
    }

    @Override
    public void toastByCode(int code, String defaultMesssage) {
        App.getInstance().toastByCode(code, defaultMesssage);
    }

    @Override
    public void saveSuccess() {
        down = true;
        // Reloads the whole entry so the new reply shows in the list and badge; setData sees down
        // and scrolls to the end.
        mPresenter.loadData(discoverId);
    }

    @Override
    public void goLogin() {
        Intent redirection = new Intent(this, LoginActivity.class);
        startActivity(redirection);
    }

    private void setWebView(String content) {
        WebSettings settings = binding.webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        // Content is an HTML string loaded with a null base URL, so relative links inside it have
        // no base to resolve against.
        binding.webView.loadDataWithBaseURL(null, content, "text/html",
                "utf-8", null);
    }

    private void setRecyclerView(List<Comment> replies) {
        // Replaces the contents in place; an empty replies list empties the view.
        list.clear();
        list.addAll(replies);
        discoverDetailAdapter.notifyDataSetChanged();
    }

    private void setBadge(int number) {
        Badge badge = new QBadgeView(this).bindTarget(binding.comment);
        badge.setBadgeNumber(number);
        badge.setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.share) {
            shareUrl();
        } else if (id == R.id.comment) {
            binding.scrollView.fullScroll(View.FOCUS_DOWN);
        } else if (id == R.id.comment_area) {
            showCommentDialog();
        }
    }

    private void showCommentDialog() {
        // This local binding shadows the activity's field, so binding.edit below reads the
        // dialog's text box.
        CommonInputMoreTextDialogBinding binding = CommonInputMoreTextDialogBinding.inflate(getLayoutInflater());
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.i_want_answer)
                .setView(binding.getRoot())
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String content = binding.edit.getText().toString();
                        // The text is not sent yet; it is carried into the code dialog and saved
                        // only after the code matches.
                        verisationCode(content);
                    }
                });
        alertDialog.show();
    }

    private void verisationCode(String content) {
        VerificationCodeDialogBinding binding = VerificationCodeDialogBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(binding.getRoot());
        // five-digit code the user has to type back before the comment is sent
        int code = (int) (Math.random() * 90000.0) + 10000;
        binding.textView.setText(Integer.toString(code));
        AlertDialog alert = builder.create();
        alert.show();
        // buttonCancel works as the submit control. An empty or single-space entry, or a wrong
        // code, leaves the dialog open. A match saves the reply with the fixed value 3 and
        // dismisses the dialog.
        binding.buttonCancel.setOnClickListener(v -> {
            long verCode = 0;
            String input = binding.ededed.getText().toString();
            if (input.isEmpty() || " ".equals(input)) {
            } else {
                verCode = Integer.parseInt(binding.ededed.getText().toString());
                if (verCode == code) {
                    mPresenter.saveComment(discoverId, 3, content);
                    alert.dismiss();
                }
            }
        });
    }

    @Override
    public void hideKeyboard(){
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Runs 500 ms after setData; if the activity was destroyed in the meantime, binding is
            // null and the resulting exception is caught and printed.
            try {
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    private void shareUrl() {
    }

}
