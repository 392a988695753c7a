/*
 * Supplies a list view with push-message rows. Each row shows the first ten characters of the
 * publish time, the title head, the title and the content, and the first occurrence of topContent
 * inside the content is drawn bold in the bluegreen colour. Inflated rows are reused through a
 * holder kept in the view's tag.
 */
package com.telmevel.adpter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmevel.bean.PushMessageBean;
import com.telmevel.e_carry.R;

import java.util.ArrayList;

public class LatestActivityAdapter extends BaseAdapter {
	private ArrayList<PushMessageBean> couponActivityList;
	private class ViewHolder{
		View view;
		TextView date;
		TextView titleHead;
		TextView title;
		TextView content;
	}
	private LayoutInflater inflater;
	/**
	 * The caller's list is held by reference, not copied, so getCount and getItem always read that
	 * same list.
	 */
	public LatestActivityAdapter(ArrayList<PushMessageBean> list, Context context) {
		inflater = LayoutInflater.from(context);
		couponActivityList= list;
	}

	@Override
	public int getCount() {
		return couponActivityList.size();
	}

	@Override
	public PushMessageBean getItem(int position) {
		return couponActivityList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id, so ids are not stable if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View _convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (_convertView == null) {
			viewHolder = new ViewHolder();
			_convertView = inflater.inflate(R.layout.item_latest_activity, null);
			viewHolder.date =(TextView)_convertView.findViewById(R.id.tv_date);
			viewHolder.titleHead =(TextView)_convertView.findViewById(R.id.tv_title_head);
			viewHolder.title =(TextView)_convertView.findViewById(R.id.tv_title);
			viewHolder.content =(TextView)_convertView.findViewById(R.id.tv_content);
			viewHolder.view =_convertView.findViewById(R.id.view);
			_convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) _convertView.getTag();
		}
		PushMessageBean  bean = getItem(position);
		// This throws StringIndexOutOfBoundsException if publishDateTime has fewer than ten
		// characters, and a null value throws as well.
		viewHolder.date.setText(bean.publishDateTime.substring(0, 10));
		viewHolder.titleHead.setText(bean.titleHead);
		viewHolder.title.setText(bean.title);
		String content = bean.content;
		// Only the first match is highlighted. For example, content "abcXYZdefXYZ" with topContent
		// "XYZ" gives startIndex 3 and length 3, so only characters 3 to 6 are styled.
		if(!TextUtils.isEmpty(bean.topContent) && content.contains(bean.topContent)){
			SpannableStringBuilder style = new SpannableStringBuilder(content);
			int startIndex = content.indexOf(bean.topContent);
			int lenght = bean.topContent.length();
			style.setSpan(new ForegroundColorSpan(_convertView.getResources().getColor(R.color.bluegreen)), startIndex, startIndex + lenght, 
			        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			style.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + lenght, 
			        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			viewHolder.content.setText(style);
		}else{
			// Setting plain text here also clears spans that a recycled row may still carry from
			// an earlier item.
			viewHolder.content.setText(content);
		}
		return _convertView;
	}
}
