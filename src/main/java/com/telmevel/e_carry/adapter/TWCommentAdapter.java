/*
 * Shows Comment records in rows of the tw_citydetails_list_item layout, recycling rows through a
 * ViewHolder kept as the view tag. getView writes the author, content and formatted time for each
 * row. When star display is enabled it shows the score in a progress bar. It loads the author's
 * logo through ImageManager with this adapter's display options and fade-in listener, and reveals
 * a reply block only when the comment has a reply. notif swaps the backing list and refreshes
 * attached views.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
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
import com.lanlenex.client.model.json.comment.Comment;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.UITool;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class TWCommentAdapter extends BaseAdapter{

	private List<Comment> list;
	private Context context;
	/**
	 * Set only by the three-argument constructor; when false the score bar is INVISIBLE in every
	 * row.
	 */
	private boolean showStar=true;
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private DisplayImageOptions options;
	
	public TWCommentAdapter(List<Comment> list, Context context){
		// The tx drawable stands in while a logo loads, when its URI is empty and when loading
		// fails; images are cached in memory and on disk and decoded as RGB_565.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.tx)
		.showImageForEmptyUri(R.drawable.tx)
		.showImageOnFail(R.drawable.tx).cacheInMemory(true)
		.cacheOnDisk(true).considerExifParams(true)
		.displayer(new SimpleBitmapDisplayer())
		.bitmapConfig(Bitmap.Config.RGB_565).build();
		this.context=context;
		this.list=list;
	}
	
	public TWCommentAdapter(List<Comment> list, Context context,boolean showStar){
		this.showStar=showStar;
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.tx)
		.showImageForEmptyUri(R.drawable.tx)
		.showImageOnFail(R.drawable.tx).cacheInMemory(true)
		.cacheOnDisk(true).considerExifParams(true)
		.displayer(new SimpleBitmapDisplayer())
		.bitmapConfig(Bitmap.Config.RGB_565).build();
		this.context=context;
		this.list=list;
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Comment getItem(int position) {
		// No bounds guard here, so an out-of-range position throws IndexOutOfBoundsException from
		// the list.
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView==null){
			holder=new ViewHolder();
			// Inflation happens only when no recycled row is passed in; the looked-up child views
			// are cached in a ViewHolder set as the tag.
			convertView=LayoutInflater.from(context).inflate(R.layout.tw_citydetails_list_item, null);
			holder.name=(TextView) convertView.findViewById(R.id.tw_comment_name);
			holder.time=(TextView) convertView.findViewById(R.id.tw_comment_time);
			holder.content=(TextView) convertView.findViewById(R.id.tw_comment_content);
			holder.img=(ImageView) convertView.findViewById(R.id.tw_comment_img);
			holder.pb=(ProgressBar) convertView.findViewById(R.id.comment_list_pb);
			holder.replyLayout=(LinearLayout) convertView.findViewById(R.id.ll_reply);
			holder.reply=(TextView) convertView.findViewById(R.id.tv_reply);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		Comment bean=getBean(position);
		holder.name.setText(bean.createUser);
		holder.content.setText(bean.content);
		holder.time.setText(UITool.getDateTimeString(bean.createTime));
		// A score of zero or less counts as no rating and hides the bar, while e.g. a score of 3
		// sets progress 3; INVISIBLE keeps the bar's space in the layout.
		if(showStar&&bean.score>0){
		holder.pb.setProgress(bean.score);
		holder.pb.setVisibility(View.VISIBLE);
		}else{
			holder.pb.setVisibility(View.INVISIBLE);
		}
		// With no logo URI the default image is set directly, since a recycled row would otherwise
		// keep the previous author's picture.
		if(bean.creatorLogo!=null){
			ImageManager.getInstance().downloadImage(bean.creatorLogo, holder.img, options, animateFirstListener);
		}
		else {
			holder.img.setImageResource(R.drawable.tx);
		}
		// A reply counts only when it is non-null and non-empty. The text is set only then, and
		// the whole block is hidden otherwise, so stale reply text in a recycled row never shows.
		boolean haveReply=bean.reply!=null&&bean.reply.length()>0;
		if(haveReply){
			Log.i("replay",bean.reply);
			holder.reply.setText(ResourceTool.getString(R.string.comment_reply)+bean.reply);
		}
		holder.replyLayout.setVisibility(haveReply?View.VISIBLE:View.GONE);
		
		return convertView;
		
	}

	private Comment getBean(int position) {
		return list.get(position);
	}
	public void notif(List<Comment> arrayList) {
		list=arrayList;
		this.notifyDataSetChanged();
		
	}
	
	private class ViewHolder{
		public TextView content;
		public LinearLayout replyLayout;
		public TextView reply;
		public ProgressBar pb;
		public ImageView img;
		public TextView time;
		public TextView name;
	}
	
	private  static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
		/**
		 * Static, so one record of already faded-in URIs is shared by every instance of this
		 * adapter in the process; entries are only added, never removed.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			// A URI fades in over 300 ms only on its first successful load; later loads of the
			// same URI, such as when scrolling back, display without the animation.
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
}
