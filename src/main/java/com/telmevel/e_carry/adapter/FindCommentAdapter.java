/*
 * Shows each comment as a row with its author, creation time and text, taken straight from the
 * Comment fields with no formatting. A null list gives no rows, and row ids are positions.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.comment.Comment;

import java.util.List;

/**
 * 发现详情的评论
 */
public class FindCommentAdapter extends BaseAdapter {
	private Context context;
	private List<Comment> list;

	public FindCommentAdapter(Context context, List<Comment> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Comment getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Rows are inflated only when there is no view to recycle; a reused row has all three
			// texts overwritten, so nothing from an earlier comment shows through.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_find_comment, parent, false);
		}
		Comment comment = getItem(position);
		((TextView) convertView.findViewById(R.id.tv_comment_user)).setText(comment.createUser);
		((TextView) convertView.findViewById(R.id.tv_comment_time)).setText(comment.createTime);
		((TextView) convertView.findViewById(R.id.tv_comment_content)).setText(comment.content);
		return convertView;
	}
}
