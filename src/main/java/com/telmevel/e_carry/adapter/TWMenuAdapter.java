/*
 * Lists menu entries and highlights the selected ones using each MenuBean's isSelect flag: a
 * different background, tinted text and a visible tick image. The constructor copies the given
 * beans into a list the adapter owns. notifyDataSetChanged(ArrayList) instead stores the caller's
 * list itself, so later changes the caller makes to that list show up on the next redraw.
 * currentPosition is only stored and returned; the highlight comes from isSelect.
 */
package com.telmevel.e_carry.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.bean.MenuBean;

import java.util.ArrayList;

public class TWMenuAdapter extends BaseAdapter {

	private ArrayList<MenuBean> beans = new ArrayList<MenuBean>();
	private LayoutInflater inflater;
	private Activity activity;
	private int typeView;
	private int currentPosition;
	
	public TWMenuAdapter(ArrayList<MenuBean> beans, Activity activity,
			int typeView) {
		// Copies the entries into the adapter's own list, while the MenuBean objects stay shared
		// with the caller.
		this.beans.addAll(beans);
		this.inflater = LayoutInflater.from(activity);
		this.activity = activity;
		this.typeView = typeView;
	}
	
	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public MenuBean getItem(int position) {
		return beans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MenuBean bean = getItem(position);
		ViewHolder viewHolder = null;

		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = this.inflater.inflate(R.layout.tw_menu_list_item2, null);
			viewHolder.img = (ImageView) convertView.findViewById(R.id.tw_menu_select);
			viewHolder.name = (TextView) convertView.findViewById(R.id.tw_menu_text);
			viewHolder.rela = (RelativeLayout) convertView.findViewById(R.id.tw_menu2_list_ite_root);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// Both branches set background, colour and tick visibility, because recycled rows keep
		// their last styling.
		if(bean.isSelect){
			viewHolder.rela.setBackgroundColor(activity.getResources().getColor(R.color.line));
			viewHolder.name.setTextColor(activity.getResources().getColor(R.color.bluegreen1));
			viewHolder.img.setVisibility(View.VISIBLE);
		}else{
			viewHolder.rela.setBackgroundColor(activity.getResources().getColor(R.color.bg));
			viewHolder.name.setTextColor(activity.getResources().getColor(R.color.black));
			viewHolder.img.setVisibility(View.GONE);
		}
			
		viewHolder.name.setText(bean.name);
		return convertView;
	}
	
	private class ViewHolder {
		RelativeLayout rela;
		ImageView img;
		TextView name;
	}

	/**
	 * Overloads the BaseAdapter method: it swaps the list by reference, with no copy, and then
	 * redraws.
	 */
	public void notifyDataSetChanged(ArrayList<MenuBean> beans) {
		this.beans = beans;
		notifyDataSetChanged();
	}

	public int getCurrentPosition() {
		return currentPosition;
	}

	public void setCurrentPosition(int currentPosition) {
		this.currentPosition = currentPosition;
	}


}
