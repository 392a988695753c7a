/*
 * Shows a list of search results as rows that display only each result's name. Rows are recycled
 * through a ViewHolder kept in the row's tag, and the address view is looked up but kept hidden.
 * notif swaps in a new list and refreshes the rows.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.bean.TWSearchResultBean;

import java.util.ArrayList;

public class TWSearchResultAdatper extends BaseAdapter {
    private LayoutInflater inflater;
    private View.OnClickListener onClickListener;
    private ArrayList<TWSearchResultBean> lists;

    public TWSearchResultAdatper(Context context, ArrayList<TWSearchResultBean> lists, View.OnClickListener onClickListener) {
        this.inflater = LayoutInflater.from( context );
        this.lists = lists;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public TWSearchResultBean getItem(int position) {
        return lists.get( position );
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate( R.layout.hk_search_result_item, null );
            holder.address = (TextView) convertView.findViewById( R.id.hk_search_result_address );
            holder.name = (TextView) convertView.findViewById( R.id.hk_search_result_name );
            convertView.setTag( holder );
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Hidden on every bind, not only when the row is inflated, so no recycled row ever shows
        // the address.
        holder.address.setVisibility( View.GONE );
        holder.name.setText( getListItem( position ).name );
        return convertView;
    }

    /**
     * Same lookup as getItem; position must lie in 0 to size minus 1, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    private TWSearchResultBean getListItem(int position) {
        return lists.get( position );
    }

    private class ViewHolder {
        public TextView name;
        public TextView address;
    }

    /**
     * Replaces the list reference rather than copying it, then tells the list view to rebind the
     * visible rows.
     */
    public void notif(ArrayList<TWSearchResultBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
}
