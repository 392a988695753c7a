/*
 * Shows gift orders in an ExpandableListView: each Gift is a group row with its code, and its
 * order details are child rows with product name, quantity and image. The last child of a group
 * also shows a bottom bar with consignee, creation time, a copy button and either a send button
 * (state 0) or a go button (any other state). Each child row's holder listens to those three
 * buttons; a tap fetches the gift's link by code from GiftRepository and then shares it, opens it
 * in ArticleDetailsAct or copies it to the clipboard. Product images load through ImageManager
 * with shared options, fading in only the first time a URI is shown in the process.
 */
package com.telmevel.e_carry.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.ShareUtil;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.RoundCornerImageView;
import com.telmevel.e_carry.webview.ArticleDetailsAct;
import com.telmevel.e_carry.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.TextCodeDef;
import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.model.json.gift.Gift;
import com.lanlenex.client.model.json.gift.GiftDetail;
import com.lanlenex.client.repository.GiftRepository;
import com.lanlenex.client.repository.TextRepository;
import com.lanlenex.client.tool.UITool;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.kymjs.kjframe.utils.StringUtils;

public class GiftExpandableListAdapter extends BaseExpandableListAdapter {
	private List<Gift> mList;
	private Context mContext;
	/**
	 * Read once at construction and used as the String.format pattern for each detail's qty.
	 */
	public String quantityFormat = UIUtils.getString(R.string.quantity);
	private LoadingDialog mLoadingDialog;
	/**
	 * Image given to the Article that the go button opens.
	 */
	public String imageURL = "http://is4.mzstatic.com/imageUrl/pf/us/r30/Purple1/v4/39/20/0f/39200fad-9f76-e18d-25d6-85551e55d82d/mzl.pijrpgri.png";

	/**
	 * One listener instance is shared by every image load from this adapter.
	 */
	private ImageLoadingListener mFirstAnimListener;
	public OrderGridViewAdapter mAdapter;
	private DisplayImageOptions mOptions;

	public GiftExpandableListAdapter(List<Gift> list, Context context) {
		this.mContext = context;
		mFirstAnimListener = new AnimateFirstDisplayListener();

		final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		// The same placeholder covers loading, an empty URI and a failed load; images are cached
		// in memory and on disk and decoded as RGB_565, which uses 2 bytes per pixel instead of 4
		// for ARGB_8888.
		builder.showImageOnLoading(R.drawable.good_img).showImageForEmptyUri(R.drawable.good_img).showImageOnFail(R.drawable.good_img)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).displayer(new SimpleBitmapDisplayer())
				.bitmapConfig(Bitmap.Config.RGB_565);

		mOptions = builder.build();
		this.mList = list;
	}

	public void notifyDataSetChanged(List<Gift> list) {
		// Replaces the list by reference; groups, children and button clicks all read from it
		// afterwards.
		this.mList = list;
		notifyDataSetChanged();
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

		GroupHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gift_group, null);

			holder = new GroupHolder();
			holder.mCode = (TextView) convertView.findViewById(R.id.textview_code);

			convertView.setTag(holder);
		} else {
			holder = (GroupHolder) convertView.getTag();
		}
		holder.mGroupPosition = groupPosition;
		final Gift bean = getGroup(groupPosition);
		if (bean != null) {
			holder.mCode.setText(bean.code);
		}
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

		ChildHolder holder;

		// Views are looked up and the holder is set as listener for the three buttons only once
		// per inflated row.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gift_child, null);

			holder = new ChildHolder();
			holder.mTopLine = convertView.findViewById(R.id.view_top_line);
			holder.mNameText = (TextView) convertView.findViewById(R.id.textview_name);
			holder.mQuantityText = (TextView) convertView.findViewById(R.id.textview_quantity);

			holder.mBottomLayout = (LinearLayout) convertView.findViewById(R.id.layout_bottom);
			holder.mReceiver = (TextView) convertView.findViewById(R.id.textview_receiver);
			holder.mTime = (TextView) convertView.findViewById(R.id.textview_time);
			holder.mSendGift = (TextView) convertView.findViewById(R.id.textview_send_gift);
			holder.mProductImage = (RoundCornerImageView) convertView.findViewById(R.id.imageview_product);
			holder.mGoGift = (TextView) convertView.findViewById(R.id.textview_go_gift);
			holder.mCopy = (TextView) convertView.findViewById(R.id.textview_copy);

			holder.mSendGift.setOnClickListener(holder);
			holder.mGoGift.setOnClickListener(holder);
			holder.mCopy.setOnClickListener(holder);

			convertView.setTag(holder);
		} else {
			holder = (ChildHolder) convertView.getTag();
		}

		// Positions are refreshed on every bind because listeners were attached once and a
		// recycled row may now belong to another group or child.
		holder.mGroupPosition = groupPosition;
		holder.mChildPosition = childPosition;
		Gift groupBean = getGroup(groupPosition);
		GiftDetail bean = getChild(groupPosition, childPosition);

		// A null detail clears the name, quantity and image so a recycled row shows nothing stale.
		if (bean != null) {
			holder.mNameText.setText(bean.skuName);
			holder.mQuantityText.setText(String.format(quantityFormat, bean.qty));

			// A null or empty images string clears the bitmap instead of starting a load, so the
			// recycled row does not keep the previous product picture.
			if (!TextUtils.isEmpty(bean.images)) {
				ImageManager.getInstance().downloadImage(bean.images, holder.mProductImage, mOptions, mFirstAnimListener);

			} else {
				holder.mProductImage.setImageBitmap(null);
			}
		} else {
			holder.mNameText.setText("");
			holder.mQuantityText.setText("");
			holder.mProductImage.setImageBitmap(null);
		}

		// The bottom bar shows only under the last child, so each group shows it once.
		holder.mBottomLayout.setVisibility(isLastChild ? View.VISIBLE : View.GONE);
		if (isLastChild) {
			// canSend starts false, so a null group shows the go button and hides send, and
			// receiver and time keep their previous text.
			boolean canSend = false;
			if (groupBean != null) {
				holder.mReceiver.setText(groupBean.consignee);
				holder.mTime.setText(UITool.getDateTimeString(groupBean.createTime));
				// State 0 shows send and hides go; any other state, for example 1, shows go
				// instead.
				canSend = groupBean.state == 0;
				Log.i("Group State", "" + groupBean.state);
			}

			holder.mSendGift.setVisibility(canSend ? View.VISIBLE : View.GONE);
			holder.mGoGift.setVisibility(canSend ? View.GONE : View.VISIBLE);
		}

		// The divider above a child is hidden for the first child of each group and shown for the
		// rest.
		holder.mTopLine.setVisibility(childPosition == 0 ? View.GONE : View.VISIBLE);
		return convertView;
	}

	@Override
	public int getGroupCount() {
		return mList.size();
	}

	@Override
	public Gift getGroup(int groupPosition) {
		return mList.get(groupPosition);
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Null details still count as one child so the bottom bar appears; an empty details list
		// gives zero children and therefore no bottom bar.
		return getGroup(groupPosition).orderDetails == null ? 1 : mList.get(groupPosition).orderDetails.size();
	}

	@Override
	public GiftDetail getChild(int groupPosition, int childPosition) {
		Gift group = getGroup(groupPosition);
		// Returns null when there are no details; getChildView then clears the name, quantity and
		// image but still fills the bottom row.
		return group.orderDetails == null ? null : mList.get(groupPosition).orderDetails.get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids are the child positions, which are unique only within one group.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Rows themselves are not selectable; taps reach only the buttons handled by ChildHolder.
		return false;
	}

	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static and synchronized, so every adapter instance shares one record of URIs already
		 * faded in; entries are only added, never removed.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// The 300 ms fade runs only on the first completed load of a URI with a non-null
			// bitmap; later loads of that URI show at once through SimpleBitmapDisplayer.
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 300);
					displayedImages.add(imageUri);
				}
			}
		}

	}

	private class GroupHolder {
		public int mGroupPosition;
		TextView mCode;

	}

	/**
	 * ChildHolder: 二级列表
	 */
	private class ChildHolder implements View.OnClickListener {
		public LinearLayout mBottomLayout;
		public TextView mNameText;
		public TextView mQuantityText;
		public TextView mReceiver;
		public TextView mTime;
		public TextView mSendGift;
		public RoundCornerImageView mProductImage;
		public TextView mGoGift;
		public TextView mCopy;
		/**
		 * Boxed positions are auto-unboxed when passed to getGroup; getChildView sets them before
		 * the row is shown, so a click finds them set.
		 */
		public Integer mGroupPosition;
		public Integer mChildPosition;
		public View mTopLine;

		@Override
		public void onClick(View v) {
			// Send asks for type 0 (share), copy for type 2 (clipboard) and go for type 1 (open
			// the article screen).
			switch (v.getId()) {
			case R.id.textview_send_gift:
				findGiftLink(getGroup(this.mGroupPosition).code, 0);

				break;
			case R.id.textview_copy:
				findGiftLink(getGroup(this.mGroupPosition).code, 2);
				break;
			case R.id.textview_go_gift:
				findGiftLink(getGroup(this.mGroupPosition).code, 1);
				break;

			default:
				break;
			}

		}

		/** type: 0 分享, 1 打开链接, 其他 复制链接 */
		private void findGiftLink(String code, final int type) {
			// A null or empty code sends no request and gives no feedback.
			if (!StringUtils.isEmpty(code)) {
				GiftRepository.getInstance().getLink(mContext, code, new ILoadDataListener<String>() {

					@Override
					public void callback(String data, int code) {
						// An empty link toasts a message chosen by the result code; this
						// callback's int code hides the outer code string.
						if (TextUtils.isEmpty(data)) {
							App.getInstance().toastByCode(code);
						} else {
							if (type == 0) {

								String title = TextRepository.getInstance().getText(TextCodeDef.GIFT_SHARE_TITLE);
								// Title and content are looked up separately, and each falls back
								// to its bundled string only when the repository returns null.
								if (title == null) {
									title = App.getInstance().getString(R.string.gift_title);
								}

								String content = TextRepository.getInstance().getText(TextCodeDef.GIFT_SHARE_CONTENT);

								if (content == null) {

									content = App.getInstance().getString(R.string.gift_content);
								}

								ShareUtil.share(mContext, title, content, data);

							} else if (type == 1) {
								Intent intent = new Intent(mContext, ArticleDetailsAct.class);
								Article bean = new Article();
								// The article is built locally with id 0, the link serving as both
								// its link and share URL.
								bean.id = 0L;
								bean.linkUrl = data;
								bean.shareUrl = data;
								bean.image = imageURL;
								bean.title = App.getInstance().getString(R.string.gift);
								intent.putExtra("data", bean);
								mContext.startActivity(intent);

							} else {
								// Any type other than 0 and 1 copies the link to the clipboard as
								// plain text labelled "link", then confirms with a toast.
								ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);

								// 创建一个新的文本clip对象
								ClipData clip = ClipData.newPlainText("link", data);

								// 把clip对象放在剪贴板中
								clipboard.setPrimaryClip(clip);

								App.getInstance().toast(App.getInstance().getString(R.string.copy_success));
							}

						}

					}
				});
			}

		}

	}
}
