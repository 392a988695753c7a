/*
 * Row holder for detail answers. It owns a nested RecyclerView showing the answer's comments. The
 * constructor builds a child adapter over a list the holder owns and sends modify and delete taps
 * to the hosting DetailActivity. The parent adapter then calls bindViewHolder on every bind, which
 * sets the flag, refills that same list and refreshes the child adapter.
 */
package com.lanlenex.client.ui.adapter.share.pictures;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.answer.AnswerComment;
import com.lanlenex.client.ui.module.share.pictures.detail.DetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SharePicturesDetailViewHolder extends BaseViewHolder {

    private Context context;
    private RecyclerView recyclerView;
    private SharePicturesDetailChildAdapter sharePicturesDetailChildAdapter;
    /**
     * The child adapter is built on this exact list object, so it must only ever be changed in
     * place and never reassigned.
     */
    private List<AnswerComment> answerCommentList = new ArrayList<>();

    public SharePicturesDetailViewHolder(View view) {
        super(view);

        context = view.getContext();
        // The holder can only be built inside a DetailActivity. Any other context fails this cast
        // with a ClassCastException.
        DetailActivity detailActivity = (DetailActivity) context;
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        sharePicturesDetailChildAdapter = new SharePicturesDetailChildAdapter(answerCommentList);
        // One listener per holder. It looks items up in answerCommentList at tap time, so it
        // always works with the comments most recently bound.
        sharePicturesDetailChildAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.modify:
                        // The position counts rows in answerCommentList, the list behind the child
                        // adapter, so it finds the comment that was tapped.
                        detailActivity.updateSharePicturesCommentReply(answerCommentList.get(position).id, answerCommentList.get(position).content);
                        break;

                    case R.id.delete:
                        detailActivity.deleteSharePicturesCommentReply(answerCommentList.get(position).id);
                        break;
                }
            }
        });
        recyclerView.setAdapter(sharePicturesDetailChildAdapter);
    }

    /**
     * The flag is set before notifying so that the rebind it triggers already uses the new value.
     */
    void bindViewHolder(List<AnswerComment> list, boolean show) {
        sharePicturesDetailChildAdapter.setShow(show);
        // Clearing and adding in place keeps the child adapter's list reference valid. A null list
        // would throw in addAll.
        answerCommentList.clear();
        answerCommentList.addAll(list);
        sharePicturesDetailChildAdapter.notifyDataSetChanged();
    }
}
