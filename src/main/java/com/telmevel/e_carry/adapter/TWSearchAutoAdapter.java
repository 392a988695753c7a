/*
 * Keeps two lists: historyList holds every stored entry, read from preferences by
 * initSearchHistory, and showList holds the part the view displays, rebuilt by performFiltering.
 * The constructor runs both, so rows appear at once with an empty filter. initSearchHistory does
 * not refresh the view, so after the stored history changes callers must run it and then
 * performFiltering. Each row's text view carries its SearchAutoData as tag along with the shared
 * click listener, so the listener can find the tapped entry with getTag.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.bean.SearchAutoData;

import java.util.ArrayList;

/**
 * 搜索历史列表: the history is one comma-joined string kept under the key historyName in the
 * preferences file of the same name; rows are the entries that contain the typed text.
 */
public class TWSearchAutoAdapter extends BaseAdapter {
	private Context context;
	private int maxMatch;
	private View.OnClickListener onClickListener;
	private String historyName;
	private ArrayList<SearchAutoData> historyList = new ArrayList<SearchAutoData>();
	private ArrayList<SearchAutoData> showList = new ArrayList<SearchAutoData>();

	/**
	 * @param maxMatch 最多显示几条, -1 显示全部
	 */
	public TWSearchAutoAdapter(Context context, int maxMatch, View.OnClickListener onClickListener, String historyName) {
		this.context = context;
		this.maxMatch = maxMatch;
		this.onClickListener = onClickListener;
		this.historyName = historyName;
		initSearchHistory();
		performFiltering("");
	}

	/** 从本地读取搜索历史 */
	public void initSearchHistory() {
		SharedPreferences sp = context.getSharedPreferences(historyName, Context.MODE_PRIVATE);
		historyList.clear();
		// Splitting "a,,b" gives "a", "" and "b". The empty or blank pieces are skipped, so a
		// missing or empty stored value yields no entries.
		for (String item : sp.getString(historyName, "").split(",")) {
			if (item.trim().length() > 0) {
				historyList.add(new SearchAutoData(item));
			}
		}
	}

	/** 按输入内容过滤历史 */
	public void performFiltering(CharSequence constraint) {
		String key = constraint == null ? "" : constraint.toString().trim();
		showList.clear();
		for (SearchAutoData data : historyList) {
			// The check runs before each entry, so with maxMatch 2 the loop stops once two entries
			// match; zero or -1 both mean no limit.
			if (maxMatch > 0 && showList.size() >= maxMatch) {
				break;
			}
			// Matching is by plain, case-sensitive substring of the trimmed input; a blank input
			// trims to nothing and matches every entry.
			if (data.getContent().contains(key)) {
				showList.add(data);
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return showList.size();
	}

	@Override
	public SearchAutoData getItem(int position) {
		return showList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.tw_search_auto_item, parent, false);
		}
		TextView content = (TextView) convertView.findViewById(R.id.auto_content);
		SearchAutoData data = getItem(position);
		content.setText(data.getContent());
		content.setTag(data);
		content.setOnClickListener(onClickListener);
		return convertView;
	}
}
