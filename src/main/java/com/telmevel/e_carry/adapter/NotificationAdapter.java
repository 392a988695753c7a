/*
 * Shows push messages as rows with the date, a heading, the title and the body text of each
 * PushMessageBean. Rows the list recycles are reused, and row ids are positions.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.bean.PushMessageBean;

import java.util.ArrayList;

/**
 * 通知消息
 */
public class NotificationAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<PushMessageBean> list;

	public NotificationAdapter(ArrayList<PushMessageBean> list, Context context) {
		inflater = LayoutInflater.from(context);
		this.list = list;
	}

	public int getCount() {
		// The list must not be null, as its size is read with no guard.
		return list.size();
	}

	public PushMessageBean getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_latest_activity, null);
		}
		PushMessageBean bean = getItem(position);
		((TextView) convertView.findViewById(R.id.tv_date)).setText(bean.createDate);
		((TextView) convertView.findViewById(R.id.tv_title_head)).setText(bean.titleHead);
		((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.title);
		((TextView) convertView.findViewById(R.id.tv_content)).setText(bean.content);
		return convertView;
	}
}
