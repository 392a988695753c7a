/*
 * Binds coupons to rows showing face value, name, condition text and end date, with a wave image
 * and value colors chosen by the coupon's type. The type string selects one of three styles, and
 * the text fields are filled the same way for every type. notif swaps the list and rebinds.
 */
package com.telmevel.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.bean.CouPonBean;
import com.telmevel.e_carry.R;

import java.util.ArrayList;

/**
 * @description:优惠券列表
 */
public class CouponAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<CouPonBean> couponList;
	private Context context;

	public CouponAdapter(Context context, ArrayList<CouPonBean> list) {
		inflater = LayoutInflater.from(context);
		couponList = list;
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
			holder.face = (TextView) convertView
					.findViewById(R.id.tv_coupon_face);
			holder.type = (TextView) convertView
					.findViewById(R.id.tv_coupon_type);
			holder.rule = (TextView) convertView
					.findViewById(R.id.tv_coupon_rule);
			holder.validity = (TextView) convertView
					.findViewById(R.id.tv_coupon_validity);
			holder.wave = (ImageView) convertView
					.findViewById(R.id.iv_wave);
			holder.NT = (TextView) convertView
					.findViewById(R.id.tv_NT);
			// Set once at inflation, because a TextView must be selected before marquee scrolling
			// can run when its layout asks for it.
			holder.rule.setSelected(true);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		CouPonBean bean = couponList.get(position);
		// The type must be a decimal integer string, or parseInt throws NumberFormatException.
		// Values 1, 2 and 3 each pick a matching wave and color pair. Any other value sets
		// neither, so the view keeps what it last showed.
		switch (Integer.parseInt(bean.type)) {
		case 1://满减券
			holder.wave.setImageResource(R.drawable.mjq_wave);
			holder.NT.setTextColor(context.getResources().getColor(R.color.mjq));
			holder.face.setTextColor(context.getResources().getColor(R.color.mjq));
			break;
		case 2://现金券
			holder.wave.setImageResource(R.drawable.xjq_wave);
			holder.NT.setTextColor(context.getResources().getColor(R.color.xjq));
			holder.face.setTextColor(context.getResources().getColor(R.color.xjq));
			break;
		case 3://兑换券
			holder.wave.setImageResource(R.drawable.dyq_wave);
			holder.NT.setTextColor(context.getResources().getColor(R.color.dyq));
			holder.face.setTextColor(context.getResources().getColor(R.color.dyq));
			break;
		}
		holder.face.setText(bean.faceValue);
		holder.type.setText(bean.couponsName);
		holder.rule.setText(bean.conditionStr);
		// TextUtils.isEmpty covers both null and an empty string, and either one shows no expiry.
		if (!TextUtils.isEmpty(bean.endDatetime)) 
			holder.validity.setText("有效期至："+bean.endDatetime);
		else
			holder.validity.setText("无限期");
		return convertView;
	}
	
	private class ViewHolder {
		TextView face, NT,type,rule,validity;
		ImageView wave;
	}
	
	/**
	 * 更新UI，传入新的数据
	 * 
	 * @param arrayList
	 */
	public void notif(ArrayList<CouPonBean> arrayList) {
		this.couponList = arrayList;
		notifyDataSetChanged();
	}
	
}
