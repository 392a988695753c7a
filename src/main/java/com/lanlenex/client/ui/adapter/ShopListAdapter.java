/*
 * Shows a list of vendors, one row each with image, name, comment count, promo text, city, an
 * optional distance and a star bar. The adapter works on the list passed to its constructor, not
 * on a copy, and updateData refills that same list in place. getView builds a ViewHolder once per
 * row view and keeps it in the view's unkeyed tag. The shared click listener reads a vendor from
 * the clicked view's keyed tag and opens ShopActivity with that vendor's orgId.
 */
package com.lanlenex.client.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.vender.Vender;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.module.shop.ShopActivity;

import java.util.List;

public class ShopListAdapter extends BaseAdapter{

	private Context mContext;
	private List<Vender> mList;
	private LayoutInflater mInflater;
	private String mKmTextFormat;
	private String mCommentTextFormat;

	private static class ViewHolder {
		public TextView mName;
		public TextView mRecommend;
		public ImageView mImage;
		public TextView mCommentCount;
		public TextView mCity;
		public TextView mDistance;
		public ProgressBar mStarBar;
		public LinearLayout mParentLayout;
	}

	public ShopListAdapter(List<Vender> list, Context context) {
		mContext = context;
		mKmTextFormat = mContext.getString(R.string.km_format);
		mCommentTextFormat = mContext.getString(R.string.comment_count_format);

		mList = list;
		mInflater = LayoutInflater.from(mContext);
	}

	/**
	 * Returns early if the constructor got a null list, and calls no notifyDataSetChanged, so the
	 * caller must refresh the view afterwards.
	 */
	public void updateData(List<Vender> list) {
		if (mList == null) {
			return;
		}

		mList.clear();
		mList.addAll(list);
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Vender getItem(int location) {
		return mList.get(location);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder;
		if (convertView == null) {
			mViewHolder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_shop, null);
			mViewHolder.mName = (TextView) convertView.findViewById(R.id.text_view_name);
			mViewHolder.mCommentCount = (TextView) convertView.findViewById(R.id.text_view_comment);
			mViewHolder.mRecommend = (TextView) convertView.findViewById(R.id.text_view_recomment);
			mViewHolder.mCity = (TextView) convertView.findViewById(R.id.text_view_city);
			mViewHolder.mDistance = (TextView) convertView.findViewById(R.id.text_view_distance);
			mViewHolder.mImage = (ImageView) convertView.findViewById(R.id.image_view_shop);
			mViewHolder.mParentLayout = (LinearLayout) convertView.findViewById(R.id.layout_shop_item);

			mViewHolder.mStarBar = (ProgressBar) convertView.findViewById(R.id.progress_bar_star);
			// The click listener goes on the inner row layout once, when the view is created, and
			// recycling keeps it.
			mViewHolder.mParentLayout.setOnClickListener(mClickListener);
			convertView.setTag(mViewHolder);
		}else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}

		Vender item = getItem(position);
		// A keyed tag, so the vendor does not overwrite the holder stored in the plain tag.
		convertView.setTag(R.string.item_tag_id, item);
		ImageManager.getInstance().loadImage(mContext, item.images, mViewHolder.mImage);
		mViewHolder.mName.setText(item.name);
		mViewHolder.mCommentCount.setText(String.format(mCommentTextFormat, item.commentCnt));
		mViewHolder.mRecommend.setText(item.promo);
		mViewHolder.mCity.setText(item.city);

		// Any distance other than zero, negative included, shows the view. A distance of 0 hides
		// it and skips setText, so a recycled row keeps its old text, just hidden.
		boolean isDistanceMoreThanZero = item.distance != 0;
		UITool.showViewOrGone(mViewHolder.mDistance, isDistanceMoreThanZero);
		if(isDistanceMoreThanZero) {
			mViewHolder.mDistance.setText(String.format(mKmTextFormat, item.distance));
		}
		// The star value is multiplied by ten, so a totalStore of 4 gives progress 40, out of
		// whatever maximum the bar has in the layout.
		mViewHolder.mStarBar.setProgress(item.totalStore * 10);
		return convertView;
	}

	public View.OnClickListener mClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.layout_shop_item:
				Vender item = (Vender) v.getTag(R.string.item_tag_id);
				// A clicked view without a vendor under this key does nothing.
				if(item == null) {
					return;
				}

				Intent intent = new Intent(mContext, ShopActivity.class);
				intent.putExtra("id", item.orgId);
				mContext.startActivity(intent);
				break;
			}
		}
	};
}
