/*
 * Binds a list of SkuBean options to a grid of radio buttons, one button per bean, showing each
 * bean's name and checked state. How each button looks and reacts depends on the bean's stock
 * string. Out-of-stock beans get a greyed drawable and text color and no change listener. All
 * other beans pass checked changes to the listener given to the constructor. The view holder keeps
 * each button's original background and text colors so that recycled buttons can be reset before
 * the stock rule is applied again.
 */
package com.telmevel.adpter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.telmevel.bean.SkuBean;
import com.telmevel.e_carry.R;

import java.util.ArrayList;

public class AttributeAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<SkuBean> beans;
	private Activity activity;
	private CompoundButton.OnCheckedChangeListener changeListener;

	public AttributeAdapter(ArrayList<SkuBean> beans, Activity activity,
			CompoundButton.OnCheckedChangeListener changeLis) {
		this.activity = activity;
		this.beans = beans;
		inflater = LayoutInflater.from(activity);
		this.changeListener = changeLis;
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
			// These are captured once from the freshly inflated button, before any greying, so
			// each later bind can restore the default look.
			viewHolder.background = viewHolder.button.getBackground();
			viewHolder.textColors = viewHolder.button.getTextColors();
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		SkuBean bean = (SkuBean) getItem(position);
		viewHolder.button.setText(bean.name);
		viewHolder.button.setTag(bean);
		// The listener is removed before setChecked so that restoring the saved state during
		// binding does not report a change to changeListener.
		viewHolder.button.setOnCheckedChangeListener(null);
		// Only a state of exactly 0 shows unchecked; any other value shows checked.
		if (bean.state == 0) {
			viewHolder.button.setChecked(false);
		} else {
			viewHolder.button.setChecked(true);
		}
		// Reset to the captured defaults first; otherwise a recycled button that last showed an
		// out-of-stock item would stay grey.
		viewHolder.button.setBackgroundDrawable(viewHolder.background);
		viewHolder.button.setTextColor(viewHolder.textColors);
		if (bean.stock != null) {
			if (bean.stock.equals("")) {
				viewHolder.button.setOnCheckedChangeListener(changeListener);

			} else {
				// Stock must parse as an integer here, or Integer.valueOf throws
				// NumberFormatException. For example, "0" greys the button and leaves it without a
				// listener, while "3" attaches changeListener.
				if (Integer.valueOf(bean.stock) < 1) {
					viewHolder.button.setBackgroundDrawable(activity
							.getResources().getDrawable(
									R.drawable.tw_attribute_no_selector));
					viewHolder.button.setTextColor(activity.getResources()
							.getColor(R.color.black93));
				} else {
					viewHolder.button.setOnCheckedChangeListener(changeListener);
				}
			}
		}else{
			viewHolder.button.setOnCheckedChangeListener(changeListener);
		}
		return convertView;
	}

	/**
	 * Replaces the list reference rather than copying its items, then asks the attached views to
	 * rebind.
	 */
	public void notifyDataSetChanged(ArrayList<SkuBean> houseBeans) {
		this.beans = houseBeans;
		notifyDataSetChanged();
	}

	private class ViewHolder {
		RadioButton button;
		Drawable background;
		ColorStateList textColors;
	}
}
