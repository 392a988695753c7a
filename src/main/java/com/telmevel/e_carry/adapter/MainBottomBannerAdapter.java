/*
 * Turns the bottom banner entries into picture-and-title rows. Each image is loaded through
 * App.imageLoader after Tools.getFullPic builds its address, and the banner title is shown with
 * it.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.MainBottomBannerBean;
import com.telmevel.e_carry.util.Tools;

import java.util.List;

/**
 * 首页底部广告
 */
public class MainBottomBannerAdapter extends BaseAdapter {
	private Context context;
	private List<MainBottomBannerBean> list;

	public MainBottomBannerAdapter(Context context, List<MainBottomBannerBean> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// The list must not be null here, since its size is read with no guard when the view first
		// asks for the count.
		return list.size();
	}

	@Override
	public MainBottomBannerBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The banner's own id is the item id, so a click listener gets it directly without
		// indexing the list.
		return getItem(position).id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_image_title, parent, false);
		}
		MainBottomBannerBean bean = getItem(position);
		App.imageLoader.displayImage(Tools.getFullPic(bean.image), (ImageView) convertView.findViewById(R.id.iv_item_image));
		((TextView) convertView.findViewById(R.id.tv_item_title)).setText(bean.title);
		return convertView;
	}
}
