/*
 * Feeds a grid of shop buttons, inflating one button layout per entry from a private list that
 * updateData replaces in full. Each button shows its entry's title and, when tapped, opens
 * ShopListActivity with the entry's id as "buttonId" and its title as "title".
 */
package com.lanlenex.client.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.shop.list.button.ShopButton;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.module.shop.list.ShopListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter of a tag's shop buttons: each button shows its title and opens the shop list of
 * that button.
 */
public class ShopButtonAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<ShopButton> mList = new ArrayList<>();

    public ShopButtonAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the contents; null or empty input leaves the grid empty.
     */
    public void updateData(List<ShopButton> list) {
        mList.clear();
        if (!CollectionTool.isEmpty(list)) mList.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ShopButton getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so the same button may get a different id after an
        // update.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused view is kept as it is; a new one is inflated only when convertView is null.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_shop_list_button, parent, false);
        }
        final ShopButton data = getItem(position);
        Button button = (Button) convertView.findViewById(R.id.button);
        button.setText(data.title);
        // The listener is replaced on every call, so a reused view opens the button it shows now,
        // not the one it showed before.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShopListActivity.class);
                intent.putExtra("buttonId", data.id);
                intent.putExtra("title", data.title);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
}
