/*
 * Feeds a list of shop areas to an Android list, one row per area showing its name. A row whose
 * area has its select flag set gets a highlight background, coloured text and a visible marker
 * image; other rows get the plain background, black text and no marker. The constructor copies the
 * given areas into the adapter's own list, while notifyDataSetChanged(List) swaps in the caller's
 * list itself. currentPosition is only stored and returned for callers; row drawing does not read
 * it.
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
import com.lanlenex.client.model.json.area.ShopArea;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：店铺区域adapter
 */
public class AreaAdapter extends BaseAdapter {

	/**
	 * Starts as the adapter's own list, so the constructor's addAll copies references and later
	 * changes to the caller's list do not show here until the list is replaced.
	 */
	private List<ShopArea> beans = new ArrayList<ShopArea>();
	private LayoutInflater inflater;
	private Activity activity;
	private int typeView;

	private int currentPosition;

	public AreaAdapter(List<ShopArea> ss, Activity c, int type) {
		super();
		this.beans.addAll(ss);
		this.inflater = LayoutInflater.from(c);
		this.activity = c;
		this.typeView = type;
	}

	/**
	 * Null comes back only when the stored element is null; a position outside the list throws
	 * from List.get instead.
	 */
	public String getName(int position) {
		ShopArea bean = getItem(position);
		return bean == null ? null : bean.name;
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public ShopArea getItem(int position) {
		return beans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ShopArea bean = getItem(position);
		final ViewHolder viewHolder;
		// Inflates and looks up the three views only for a new row, then caches them in the row's
		// tag so recycled rows skip the lookups.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.tw_menu_list_item2, null);

			viewHolder.img = (ImageView) convertView.findViewById(R.id.tw_menu_select);
			viewHolder.name = (TextView) convertView.findViewById(R.id.tw_menu_text);

			viewHolder.rela = (RelativeLayout) convertView.findViewById(R.id.tw_menu2_list_ite_root);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Both branches set background, text colour and marker visibility, because a recycled row
		// may still show the previous area's selected look.
		if (bean.isSelect) {
			viewHolder.rela.setBackgroundColor(activity.getResources().getColor(R.color.line));
			viewHolder.name.setTextColor(activity.getResources().getColor(R.color.bluegreen1));
			viewHolder.img.setVisibility(View.VISIBLE);
		} else {
			viewHolder.rela.setBackgroundColor(activity.getResources().getColor(R.color.bg));
			viewHolder.name.setTextColor(activity.getResources().getColor(R.color.black));
			viewHolder.img.setVisibility(View.GONE);
		}

		viewHolder.name.setText(bean.name);

		return convertView;
	}

	public void notifyDataSetChanged(List<ShopArea> ss) {
		// Keeps the caller's list by reference rather than copying it, unlike the constructor.
		this.beans = ss;
		this.notifyDataSetChanged();
	}

	private class ViewHolder {
		TextView name;
		ImageView img;

		RelativeLayout rela;
	}

	public int getCurrentPosition() {
		return currentPosition;
	}

	public void setCurrentPosition(int CurrentPosition) {
		this.currentPosition = CurrentPosition;
	}
}
