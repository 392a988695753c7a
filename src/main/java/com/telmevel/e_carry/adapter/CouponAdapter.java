/*
 * Renders a list of coupons, one row each, showing the amount, type title, remark and validity
 * text. The coupon's type picks the wave image and the colour of the amount and the NT label, with
 * one scheme each for types 1 and 3 and a shared scheme for all other types. Validity reads as a
 * limit plus a formatted end date when an end date is present, else as an unlimited notice. notif
 * swaps in a new list and redraws.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.UIUtils;
import com.lanlenex.client.model.json.coupon.Coupon;
import com.lanlenex.client.tool.UITool;

import java.util.List;

public class CouponAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<Coupon> couponList;
	private Context context;

	public CouponAdapter(Context context, List<Coupon> arrayList) {
		super();
		this.inflater = LayoutInflater.from(context);
		this.couponList = arrayList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return couponList.size();
	}

	@Override
	public Object getItem(int position) {
		return couponList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_coupon, null);
			holder.face = (TextView) convertView.findViewById(R.id.tv_coupon_face);
			holder.type = (TextView) convertView.findViewById(R.id.tv_coupon_type);
			holder.rule = (TextView) convertView.findViewById(R.id.tv_coupon_rule);
			holder.validity = (TextView) convertView.findViewById(R.id.tv_coupon_validity);
			holder.wave = (ImageView) convertView.findViewById(R.id.iv_wave);
			holder.NT = (TextView) convertView.findViewById(R.id.tv_NT);
			// The remark's selected state is set once when the row is inflated, and recycled rows
			// keep it.
			holder.rule.setSelected(true);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Coupon bean = couponList.get(position);
		// Type 1 gets the mjq wave and colours, type 3 the dyq ones, and any other value, for
		// example 2 or 0, falls to the xjq scheme; every branch sets all three views so recycled
		// rows lose the old colours.
		switch (bean.type) {
		case 1:
			holder.wave.setImageResource(R.drawable.mjq_wave);
			holder.NT.setTextColor(context.getResources().getColor(R.color.mjq));
			holder.face.setTextColor(context.getResources().getColor(R.color.mjq));

			break;
		case 3:
			holder.wave.setImageResource(R.drawable.dyq_wave);
			holder.NT.setTextColor(context.getResources().getColor(R.color.dyq));
			holder.face.setTextColor(context.getResources().getColor(R.color.dyq));
			break;
		default:
			holder.wave.setImageResource(R.drawable.xjq_wave);
			holder.NT.setTextColor(context.getResources().getColor(R.color.xjq));
			holder.face.setTextColor(context.getResources().getColor(R.color.xjq));
			break;
		}

		// The amount is shown exactly as String.valueOf renders it, with no currency or number
		// formatting.
		holder.face.setText(String.valueOf(bean.amount));
		holder.type.setText(bean.typeTitle);
		holder.rule.setText(bean.remark);

		// A null or empty endDate chooses the unlimited text; otherwise the limit prefix is joined
		// with the date UITool formats from endDate.
		if (!TextUtils.isEmpty(bean.endDate)) {
			holder.validity.setText(UIUtils.getString(R.string.coupon_limit) + UITool.getDateString(bean.endDate));
		} else {
			holder.validity.setText(UIUtils.getString(R.string.coupon_unlimit));
		}

		return convertView;
	}

	private class ViewHolder {
		TextView face;
		TextView type;
		TextView rule;
		TextView validity;
		TextView NT;
		ImageView wave;
	}

	public void notif(List<Coupon> arrayList) {
		// Keeps the caller's list by reference, so the caller and the adapter share it afterwards.
		this.couponList = arrayList;
		this.notifyDataSetChanged();
	}
}
