/*
 * Turns each ArticleComposite into one recycled row. getView rebuilds the main strip from scratch,
 * inflating a picture-and-title view for each main article, and then fills the fixed left and
 * right slots of the pair row. bind does the work for one article in either part: it shows or
 * hides the slot, loads the picture, sets the title and installs a click listener. The target page
 * is read only when the tap happens, so setOnMajorClickPage may be called after rows are drawn;
 * while it is null, taps do nothing.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.model.json.article.ArticleComposite;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.util.Tools;

import java.util.List;

/**
 * 游物文章列表: a row is either the main articles (one picture each, full width) or a pair of
 * articles side by side; a tapped article opens the page set with setOnMajorClickPage, given the
 * article under "data" and its id under "id".
 */
public class YouWuAdapter extends BaseAdapter {
	private Context context;
	private List<ArticleComposite> list;
	private Class<?> majorClickPage;

	public YouWuAdapter(Context context, List<ArticleComposite> list) {
		this.context = context;
		this.list = list;
	}

	public void setOnMajorClickPage(Class<?> majorClickPage) {
		this.majorClickPage = majorClickPage;
	}

	public void notif(List<ArticleComposite> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public ArticleComposite getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_youwu, parent, false);
		}
		ArticleComposite composite = getItem(position);
		LinearLayout mainLayout = (LinearLayout) convertView.findViewById(R.id.ll_youwu_main);
		// A recycled row still holds the previous row's main articles, so they are cleared before
		// the new ones are added.
		mainLayout.removeAllViews();
		if (composite.main != null) {
			for (Article article : composite.main) {
				View item = inflater.inflate(R.layout.item_image_title, mainLayout, false);
				bind(item, (ImageView) item.findViewById(R.id.iv_item_image), (TextView) item.findViewById(R.id.tv_item_title), article);
				mainLayout.addView(item);
			}
		}
		// The whole pair row is hidden when there is no left article; with a left but no right
		// article, bind makes the right slot INVISIBLE, which still takes up its space.
		convertView.findViewById(R.id.ll_youwu_pair).setVisibility(composite.left == null ? View.GONE : View.VISIBLE);
		bind(convertView.findViewById(R.id.ll_youwu_left), (ImageView) convertView.findViewById(R.id.iv_youwu_left),
				(TextView) convertView.findViewById(R.id.tv_youwu_left), composite.left);
		bind(convertView.findViewById(R.id.ll_youwu_right), (ImageView) convertView.findViewById(R.id.iv_youwu_right),
				(TextView) convertView.findViewById(R.id.tv_youwu_right), composite.right);
		return convertView;
	}

	private void bind(View layout, ImageView image, TextView title, final Article article) {
		layout.setVisibility(article == null ? View.INVISIBLE : View.VISIBLE);
		if (article == null) {
			return;
		}
		App.imageLoader.displayImage(Tools.getFullPic(article.image), image);
		title.setText(article.title);
		layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (majorClickPage != null) {
					Intent intent = new Intent(context, majorClickPage);
					// The article itself also goes into the intent, so Article has to be a type
					// that putExtra accepts, Serializable or Parcelable.
					intent.putExtra("id", article.id);
					intent.putExtra("data", article);
					context.startActivity(intent);
				}
			}
		});
	}
}
