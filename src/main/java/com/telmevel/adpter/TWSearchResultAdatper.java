/*
 * Shows search results as rows holding only each result's name, and hides the address view of the
 * row layout on every bind. Rows are reused through a tagged ViewHolder. The list is held by
 * reference and swapped through notif, which also refreshes the views.
 */
package com.telmevel.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmevel.bean.TWSearchResultBean;
import com.telmevel.e_carry.R;

import java.util.ArrayList;

public class TWSearchResultAdatper extends BaseAdapter {

    private LayoutInflater inflater;

    private ArrayList<TWSearchResultBean> lists;

    private View.OnClickListener onClickListener;

    public TWSearchResultAdatper(Context context, ArrayList<TWSearchResultBean> list, View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        inflater = LayoutInflater.from(context);
        this.lists = list;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public TWSearchResultBean getItem(int position) {
        return lists.get(position);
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
            convertView = inflater.inflate(R.layout.hk_search_result_item, null);
            viewHolder.address = (TextView) convertView.findViewById(R.id.hk_search_result_address);
            viewHolder.name = (TextView) convertView.findViewById(R.id.hk_search_result_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind, so each row, whether new or recycled, shows the name alone.
        viewHolder.address.setVisibility(View.GONE);
        viewHolder.name.setText(getListItem(position).name);
        return convertView;
    }

    private TWSearchResultBean getListItem(int position) {
        return lists.get(position);
    }

    /**
     * Replaces the list reference without copying and redraws. The caller keeps sharing the list
     * afterwards, so later changes to it need another refresh.
     */
    public void notif(ArrayList<TWSearchResultBean> arrayList) {
        this.lists = arrayList;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        public TextView name, address;
    }
}
