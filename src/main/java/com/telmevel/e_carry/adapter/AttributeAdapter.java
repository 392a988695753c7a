/*
 * Shows each SkuBean as a radio button in a grid, checked when its state is nonzero. Each recycled
 * row keeps its button's original background and text colors so they can be put back on every
 * bind. Items whose stock parses below 1 get a different background, grey text and no check
 * listener. Every other item, including those with null or empty stock, gets the shared listener
 * passed in. notifyDataSetChanged(list) swaps in a new list and redraws.
 */
package com.telmevel.e_carry.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.bean.SkuBean;

import java.util.ArrayList;

public class AttributeAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private ArrayList<SkuBean> beans;
	private Activity activity;
	private CompoundButton.OnCheckedChangeListener changeListener;

	public AttributeAdapter(ArrayList<SkuBean> beans,
							Activity activity, CompoundButton.OnCheckedChangeListener changeListener) {
		this.activity = activity;
		this.beans = beans;
		inflater = LayoutInflater.from(activity);
		this.changeListener = changeListener;
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public Object getItem(int position) {
		return beans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.tw_attribute_grid_item,
					null);
			viewHolder.button = (RadioButton) convertView
					.findViewById(R.id.tw_attribute_grid_radiobutton);
			viewHolder.background = viewHolder.button.getBackground();
			viewHolder.textColors = viewHolder.button.getTextColors();
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		SkuBean bean = (SkuBean) getItem(position);
		viewHolder.button.setText(bean.propertyName);
		// The bean travels on the button as its tag, the only link from a check event back to its
		// item.
		viewHolder.button.setTag(bean);
		// The listener is detached before setChecked so that restoring the state while binding
		// does not fire the shared listener.
		viewHolder.button.setOnCheckedChangeListener(null);

		if (bean.state == 0) {
			viewHolder.button.setChecked(false);
		} else {
			viewHolder.button.setChecked(true);
		}
		viewHolder.button.setBackgroundDrawable(viewHolder.background);
		viewHolder.button.setTextColor(viewHolder.textColors);

		if (bean.stock == null) {
			viewHolder.button.setOnCheckedChangeListener(changeListener);
		} else if (bean.stock.equals("")) {
			viewHolder.button.setOnCheckedChangeListener(changeListener);
		} else if (Integer.valueOf(bean.stock).intValue() < 1) {
			Drawable drawable = activity.getResources().getDrawable(
					R.drawable.tw_attribute_no_selector);
			viewHolder.button.setBackgroundDrawable(drawable);
			viewHolder.button.setTextColor(activity.getResources().getColor(
					R.color.black93));
		} else {
			viewHolder.button.setOnCheckedChangeListener(changeListener);
		}
		return convertView;
	}

	public void notifyDataSetChanged(ArrayList<SkuBean> houseBeans) {
		beans = houseBeans;
		notifyDataSetChanged();
	}

	private class ViewHolder {
		RadioButton button;
		Drawable background;
		ColorStateList textColors;
	}

}
