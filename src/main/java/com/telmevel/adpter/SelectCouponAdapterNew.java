/*
 * Adapts coupon beans into select_coupon_list_item_new rows whose colours and icons follow
 * coupon_type; values other than 1, 2 or 3 leave those views as they were. A tap on a usable row's
 * check image goes through ViewHolder.onClick. Unchecking always succeeds. Checking is gated by
 * onChangeClick for types 1 and 2, which then clear every other check so only one stays selected.
 * For type 3 it is gated by onNowCount, which allows more checks while the checked sum is below
 * useCouponsCount. After each tap the parameterless OnChangeTotalListener is called so the owner
 * can recompute from the shared bean list.
 */
package com.telmevel.adpter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.bean.CouPonBean;
import com.telmevel.e_carry.R;
import com.telmevel.tw.app.App;
import com.telmevel.view.TWTipDialog;

import java.util.ArrayList;

public class SelectCouponAdapterNew extends BaseAdapter {
	private ArrayList<CouPonBean> couponList;
	private OnChangeTotalListener onChangeCountListener;
	private Context context;
	/**
	 * Selects colours, icons and the limit rule; 1, 2 and 3 are the only values handled.
	 */
	private int coupon_type;
	/**
	 * Limit from option_count, compared with a single coupon's term (type 1) or face value (type
	 * 2), or with the checked face-value sum (type 3).
	 */
	private int useCouponsCount;
	/**
	 * Created anew on each type-3 refusal; onClickListener cancels whichever was created last.
	 */
	private TWTipDialog dialog;

	/**
	 * Called with no data after every check tap; the owner reads the shared bean list itself.
	 */
	public interface OnChangeTotalListener{
		boolean onChangeCount();
	}
	public interface OnChangeBgListener{
		void onChangeBg();
	}
	public SelectCouponAdapterNew(ArrayList<CouPonBean> list,Context context,OnChangeTotalListener onChangeCountListener,int coupon_type,int option_count) {
		this.onChangeCountListener = onChangeCountListener;
		couponList = list;
		this.context = context;
		this.coupon_type = coupon_type;
		useCouponsCount = option_count;
	}
	@Override
	public int getCount() {
		return couponList.size();
	}

	@Override
	public CouPonBean getItem(int position) {
		return couponList.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	private CouPonBean getBean(int position){
		return couponList.get(position);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.select_coupon_list_item_new, null);
			holder.face = (TextView) convertView.findViewById(R.id.tv_coupon_face);
			holder.type = (TextView) convertView.findViewById(R.id.tv_coupon_type);
			holder.rule = (TextView) convertView.findViewById(R.id.tv_coupon_rule);
			holder.validity = (TextView) convertView.findViewById(R.id.tv_coupon_validity);
			holder.NT = (TextView) convertView.findViewById(R.id.tv_NT);
			holder.wave = (ImageView) convertView.findViewById(R.id.iv_wave);
			holder.check = (ImageView)convertView.findViewById(R.id.select_coupon_check);
			holder.all = (LinearLayout) convertView.findViewById(R.id.ll_all);
			holder.detail = (LinearLayout) convertView.findViewById(R.id.ll_select_coupon);
			holder.rule.setSelected(true);
			// Keeps the inflated background so a recycled row that last showed an unusable coupon
			// can get it back.
			holder.detailBg = holder.detail.getBackground();
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		CouPonBean bean = getBean(position);
		// Rows with canUse false get no click listener here, and usable beans get the row's
		// original background back.
		if(bean.canUse){
			holder.check.setOnClickListener(holder);
			holder.detail.setBackgroundDrawable(holder.detailBg);
		}else{
			holder.check.setOnClickListener(null);
			holder.detail.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_coupon_item_f));
		}
		// Reassigned on every bind because onClick reads it to find the bean, and the holder may
		// be recycled.
		holder.position = position;
		switch (coupon_type) {
		case 1:
			holder.wave.setImageResource(R.drawable.mjq_wave);
			holder.NT.setTextColor(context.getResources().getColor(R.color.mjq));
			holder.face.setTextColor(context.getResources().getColor(R.color.mjq));
			break;
		case 2:
			holder.wave.setImageResource(R.drawable.xjq_wave);
			holder.NT.setTextColor(context.getResources().getColor(R.color.xjq));
			holder.face.setTextColor(context.getResources().getColor(R.color.xjq));
			break;
		case 3:
			holder.wave.setImageResource(R.drawable.dyq_wave);
			holder.NT.setTextColor(context.getResources().getColor(R.color.dyq));
			holder.face.setTextColor(context.getResources().getColor(R.color.dyq));
			break;
		}
		holder.face.setText(bean.faceValue);
		holder.type.setText(bean.couponsName);
		holder.rule.setText(bean.conditionStr);
		// TextUtils.isEmpty treats null and "" alike; only a real end date gets the "valid until"
		// prefix.
		if(!TextUtils.isEmpty(bean.endDatetime)){
			holder.validity.setText("有效期至："+bean.endDatetime);
		}else{
			holder.validity.setText("无限期");
		}
		// The checked icon depends on coupon_type, while every type shares the same unchecked
		// icon.
		if(bean.isCheck){
			switch (coupon_type) {
			case 1:
				holder.check.setImageResource(R.drawable.coupon_select_mj_h);
				break;
			case 2:
				holder.check.setImageResource(R.drawable.coupon_select_xj_h);
				break;
			case 3:
				holder.check.setImageResource(R.drawable.coupon_select_dy_h);
				break;
			}
		}else{
			holder.check.setImageResource(R.drawable.coupon_select);
		}
		return convertView;
	}

	/**
	 * Clears isCheck on every bean and redraws; onClick calls it just before setting the new flag,
	 * which keeps a single selection for types 1 and 2.
	 */
	private void setAllUncheck(ArrayList<CouPonBean> beans){
		int count = beans.size();
		for(int i = 0;i<count;i++){
			if(beans.get(i).isCheck){
				beans.get(i).isCheck = false;
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Counts checked beans, e.g. two checked out of five gives 2 and an empty list gives 0.
	 */
	public static int getSelectCount(ArrayList<CouPonBean> beans){
		int count = 0;
		for(int i = 0;i<beans.size();i++){
			if(beans.get(i).isCheck){
				count++;
			}
		}
		return count;
	}
	private class ViewHolder implements View.OnClickListener{
		TextView face;
		TextView type;
		TextView rule;
		TextView validity;
		TextView NT;
		LinearLayout all;
		LinearLayout detail;
		ImageView wave;
		ImageView check;
		Drawable detailBg;
		int position;
		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.select_coupon_check:
				// Unchecking needs no limit check.
				if(getBean(position).isCheck){
					check.setImageResource(R.drawable.coupon_select);
					getBean(position).isCheck = false;
				}else{
					switch (coupon_type) {
					case 1:
						// only one can be selected; it must not exceed the order amount
						if(onChangeClick(position)){
							setAllUncheck(couponList);
							check.setImageResource(R.drawable.coupon_select_mj_h);
							getBean(position).isCheck = true;
						}else{
							App.getApp().toastMy("已超出订单金额");
						}
						break;
					case 2:
						// Same single-selection rule as type 1, but measured by face value instead
						// of term.
						if(onChangeClick(position)){
							setAllUncheck(couponList);
							check.setImageResource(R.drawable.coupon_select_xj_h);
							getBean(position).isCheck = true;
						}else{
							App.getApp().toastMy("已超出订单金额");
						}
						break;
					case 3:
						// Type 3 allows several checks and refuses only once the already-checked
						// sum meets the limit, e.g. limit 10 with 6 and 4 checked gives 10 >= 10
						// and shows the dialog.
						if(onNowCount()){
							dialog = new TWTipDialog(context, onClickListener, "您选择的抵邮金额已大于实际邮费", "好的,我知道了", 0.75, 0.65);
							dialog.show();
						}else{
							check.setImageResource(R.drawable.coupon_select_dy_h);
							getBean(position).isCheck = true;
						}
						break;
					}
					
				}

				// Runs after every check tap, including refused ones, so the owner recomputes even
				// when nothing changed.
				onChangeCountListener.onChangeCount();
				break;
			}
		}
	}
	/**
	 * Shared by every dialog this adapter creates; only the OK button id cancels it.
	 */
	View.OnClickListener onClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tip_dialog_ok:
				dialog.cancel();
				break;

			default:
				break;
			}
		}
	};
	/**
	 * True when the checked sum already meets or exceeds useCouponsCount: summed terms for type 1,
	 * summed face values for types 2 and 3, and true for any other type. Example: type 2 with "3"
	 * and "5" checked and limit 8 gives 8 >= 8, true. In the shown code only the type-3 branch of
	 * onClick calls it.
	 */
	public boolean onNowCount(){
//		看看下面total是不是<useCouponsCount
		boolean isCount = false;
		int total = 0;
		int term  = 0;
		int price = 0;
		switch (coupon_type) {
		case 1:
			for(int m = 0;m<couponList.size();m++){
				if(couponList.get(m).isCheck){
					term += Integer.valueOf(couponList.get(m).term);
				}
			}
			price = term;
			isCount = price >= useCouponsCount;
			break;
		case 2:
			for(int m = 0;m<couponList.size();m++){
				if(couponList.get(m).isCheck){
					total += Integer.valueOf(couponList.get(m).faceValue);
				}
			}
			price = total;
			isCount = price >= useCouponsCount;
			break;
		case 3:
			for(int m = 0;m<couponList.size();m++){
				if(couponList.get(m).isCheck){
					total += Integer.valueOf(couponList.get(m).faceValue);
				}
			}
			price = total;
			isCount = price >= useCouponsCount;
			break;
		default:
			isCount = true;
			break;
		}
		return isCount;
	}
	/**
	 * True when the value is strictly below useCouponsCount: for types 1 and 2 the coupon at
	 * position alone, since checking it clears the others; for type 3 the checked sum plus it. Any
	 * other type returns false. Non-numeric values throw NumberFormatException.
	 */
	public boolean onChangeClick(int position){
		//获取现在选中的
		
		boolean isCount = false;
		int total = 0;
		int term  = 0;
		int price = 0;
		switch (coupon_type) {
		case 1:
			for(int m = 0;m<couponList.size();m++){
				if(couponList.get(m).isCheck){
					term += Integer.valueOf(couponList.get(m).term);
				}
			}
			price = Integer.parseInt(couponList.get(position).term);
			isCount = price < useCouponsCount;
			break;
		case 2:
			for(int m = 0;m<couponList.size();m++){
				if(couponList.get(m).isCheck){
					total += Integer.valueOf(couponList.get(m).faceValue);
				}
			}
			price = Integer.parseInt(couponList.get(position).faceValue);
			isCount = price < useCouponsCount;
			break;
		case 3:
			for(int m = 0;m<couponList.size();m++){
				if(couponList.get(m).isCheck){
					total += Integer.valueOf(couponList.get(m).faceValue);
				}
			}
			// Example: checked face values 3 and this coupon's 4 give 7, and against limit 8 the
			// check is allowed.
			price = total + Integer.parseInt(couponList.get(position).faceValue);
			isCount = price < useCouponsCount;
			break;
		}
		return isCount;
	}
	/**
	 * Also resets coupon_type, because colours at bind time and limit rules at tap time both read
	 * it.
	 */
	public void notif(ArrayList<CouPonBean> arrayList,int coupon_type){
		this.coupon_type = coupon_type;
		couponList = arrayList;
		notifyDataSetChanged();
	}
}
