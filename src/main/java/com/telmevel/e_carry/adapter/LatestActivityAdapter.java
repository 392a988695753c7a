/*
 * Shows PushMessageBean entries as rows with a date, a title head, a title and content. The first
 * place where topContent appears inside the content is drawn bold in the bluegreen color. The list
 * is set once in the constructor, and no method replaces it.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.bean.PushMessageBean;

import java.util.ArrayList;

/**
 * 最新活动
 *
 */
public class LatestActivityAdapter extends BaseAdapter {
	private LayoutInflater inflater;

	private ArrayList<PushMessageBean> couponActivityList;

	public LatestActivityAdapter(ArrayList<PushMessageBean> list, Context context) {
		inflater = LayoutInflater.from(context);
		couponActivityList = list;
	}

	public int getCount() {
		// The list passed to the constructor must not be null.
		return couponActivityList.size();
	}

	public PushMessageBean getItem(int position) {
		return couponActivityList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_latest_activity, null);
			holder.date = (TextView) convertView.findViewById(R.id.tv_date);
			holder.titleHead = (TextView) convertView.findViewById(R.id.tv_title_head);
			holder.title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.content = (TextView) convertView.findViewById(R.id.tv_content);
			holder.view = convertView.findViewById(R.id.view);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		PushMessageBean bean = getItem(position);
		// Takes the first ten characters of publishDateTime, so the string must have at least ten
		// characters or substring throws.
		holder.date.setText(bean.publishDateTime.substring(0,10));
		holder.titleHead.setText(bean.titleHead);
		holder.title.setText(bean.title);
		
		/** 设置文字显示样式 */
		String temp = bean.content;
		// Content is shown plain when topContent is empty or not found; content itself must not be
		// null, since contains is called on it.
		if(TextUtils.isEmpty(bean.topContent)||!temp.contains(bean.topContent)){
			holder.content.setText(temp);
		}else{
			SpannableStringBuilder style = new SpannableStringBuilder(temp);
			// Only the first occurrence is styled. For content "abcXYZ" and topContent "XYZ",
			// index is 3 and the spans cover characters 3 to 6.
			int index = temp.indexOf(bean.topContent);
			int length = bean.topContent.length();
			style.setSpan(new ForegroundColorSpan(convertView.getResources().getColor(R.color.bluegreen)), index,
					index + length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			style.setSpan(new StyleSpan(Typeface.BOLD),index,index + length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			holder.content.setText(style);
		}
		return convertView;
	}

	private class ViewHolder {
		TextView date;// 日期
		TextView	titleHead;
		TextView	title;
		TextView	content;
		View	view;
	}
}
