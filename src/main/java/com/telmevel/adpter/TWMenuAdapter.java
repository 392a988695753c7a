/*
 * Shows menu entries as rows with a name, a check image and a background that follow each entry's
 * isSelect flag. getView reuses rows through a tagged ViewHolder and reads colours from the
 * activity's resources. currentPosition is only stored and returned; the selected look comes from
 * the beans, not from it.
 */
package com.telmevel.adpter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.bean.MenuBean;
import com.telmevel.e_carry.R;

import java.util.ArrayList;

public class TWMenuAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Starts empty so the constructor can copy the caller's entries in. Later changes to the
     * caller's list do not reach the adapter until notifyDataSetChanged(ArrayList) is called.
     */
    private ArrayList<MenuBean> beans = new ArrayList<MenuBean>();
    private int typeView;
    private int currentPosition;

    public TWMenuAdapter(ArrayList<MenuBean> beans, Activity activity, int type) {
        this.beans.addAll(beans);
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.typeView = type;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public MenuBean getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuBean bean = getItem(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.tw_menu_list_item2, null);
            viewHolder.img = (ImageView) convertView.findViewById(R.id.tw_menu_select);
            viewHolder.name = (TextView) convertView.findViewById(R.id.tw_menu_text);
            viewHolder.rela = (RelativeLayout) convertView.findViewById(R.id.tw_menu2_list_ite_root);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the background, text colour and image visibility, so a recycled row
        // never keeps the look of the entry it showed before.
        if (bean.isSelect) {
            viewHolder.rela.setBackgroundColor(activity.getResources().getColor(R.color.line));
            viewHolder.name.setTextColor(activity.getResources().getColor(R.color.bluegreen1));
            viewHolder.img.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rela.setBackgroundColor(activity.getResources().getColor(R.color.bg));
            viewHolder.name.setTextColor(activity.getResources().getColor(R.color.black));
            viewHolder.img.setVisibility(View.GONE);
        }
        viewHolder.name.setText(bean.name);
        return convertView;
    }

    public void notifyDataSetChanged(ArrayList<MenuBean> beans) {
        // Unlike the constructor, this keeps the caller's list itself rather than a copy.
        this.beans = beans;
        notifyDataSetChanged();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Does not refresh the list. Rows change only when a bean's isSelect changes and the adapter
     * is notified.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    private class ViewHolder {
        ImageView img;
        TextView name;
        RelativeLayout rela;
    }

}
