/*
 * Lists the comments for infoId page by page in a pull-to-refresh XListView and opens the
 * write-comment screen. infoId and commentTag come from the intent; the tag is both the comment
 * type sent to CommentRepository and the flag that picks the adapter mode. Refresh sets pageIndex
 * to 1, load-more increments it, and setData uses that shared field to either replace or append
 * rows. Coming back from the write screen with RESULT_OK triggers a refresh.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.adapter.TWCommentAdapter;
import com.telmevel.e_carry.view.XListView;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.comment.Comment;
import com.lanlenex.client.repository.CommentRepository;
import com.lanlenex.client.tool.CollectionTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部评论
 */
public class CommentListAct extends Activity implements XListView.IXListViewListener,
        View.OnClickListener {

    private TWCommentAdapter adapter;
    private List<Comment> comments = new ArrayList<>();
    /**
     * Shared by findComment callers and setData, which reads it to decide between replacing and
     * appending rows.
     */
    private int pageIndex = 1;
    private long infoId;
    private int tag;
    private XListView commentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tw_comment_list_act);

        infoId = getIntent().getLongExtra("infoId", 0);
        // Defaults to -1 when absent; only tag 1 makes the adapter's boolean flag true.
        tag = getIntent().getIntExtra("commentTag", -1);
        initView();
    }

    private void initView() {
        findViewById(R.id.hk_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.hk_top_title))
                .setText(R.string.comment_list);
        findViewById(R.id.tw_goto_top).setOnClickListener(this);
        findViewById(R.id.tw_comment_list_write_comment).setOnClickListener(this);
        findViewById(R.id.tw_comment_list_send).setOnClickListener(this);

        commentList = (XListView) findViewById(R.id.comment_list);
        if (tag == 1){
            adapter = new TWCommentAdapter(comments, this, true);
        }else{
            adapter = new TWCommentAdapter(comments, this, false);
        }

        commentList.setAdapter(adapter);
        commentList.setXListViewListener(this);
        // Load-more stays off until a page of at least 10 comments arrives.
        commentList.setPullLoadEnable(false);
        commentList.setPullRefreshEnable(true);

        findComment(infoId, tag, pageIndex);
    }

    private void findComment(long infoId, int type, int page) {
        CommentRepository.getInstance().get(type, infoId, page, new ILoadListDataListener<Comment>() {
            @Override
            public void callback(List<Comment> data, int code) {
                // A null or empty page only turns off load-more; the rows shown and pageIndex stay
                // as they are.
                if (CollectionTool.isEmpty(data))
                    commentList.setPullLoadEnable(false);
                else
                    setData(data);
                commentList.stopRefresh();
                commentList.stopLoadMore();
            }
        });
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        findComment(infoId, tag, pageIndex);
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        findComment(infoId, tag, pageIndex);
    }

    private void setData(List<Comment> result) {
        // Reads the field rather than the requested page, so a refresh clears the list before the
        // new rows are added.
        if (pageIndex == 1) {
            comments.clear();
        }

        comments.addAll(result);
        adapter.notif(comments);

        // 7 comments on a page means no next page and load-more is turned off; 10 turns it on.
        if (result.size()<10)
            commentList.setPullLoadEnable(false);
        else
            commentList.setPullLoadEnable(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so any screen started for a result that returns
        // RESULT_OK reloads page 1.
        if (resultCode == RESULT_OK)
            onRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hk_back:
                finish();
                break;

            case R.id.tw_goto_top:
                commentList.setSelection(0);
                break;

            case R.id.tw_comment_list_write_comment:
                Intent intent = new Intent(this, WriteCommentAct.class);
                intent.putExtra("infoId",infoId);
                intent.putExtra("commentTag",tag);
                // Request code 0; the result comes back in onActivityResult.
                startActivityForResult(intent,0);
                break;
        }
    }
}
