/*
 * Shows a whole List<Vender> as one expandable group whose single child is a grid of all the
 * venders, and opens ShopDetailAct for a tapped cell. getGroupView hides the group's label.
 * getChildView builds a new RecommendShopGridAdapter over the current list on each bind and
 * registers this adapter as the grid's item listener. onItemClick passes list.get(position) as the
 * "data" extra, so grid positions must line up with list positions. notif swaps the list and
 * redraws the group and its grid.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lanlenex.client.model.json.vender.Vender;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;
import com.telmevel.e_carry.view.MyGridView;

import java.util.List;

public class RecommendShopAdapter extends BaseExpandableListAdapter implements OnItemClickListener{
    private Context context;
    private RecommendShopGridAdapter adapter;
    private List<Vender> list;
    
    /**
     * Leaves list null until notif supplies one; getGroup, getChild and the grid adapter then get
     * null.
     */
    public RecommendShopAdapter(Context context){
        this.context = context;
    }
    public RecommendShopAdapter(Context context,List<Vender> list){
        this.context = context;
        this.list=list;
    }
    @Override
    public int getGroupCount() {
        // There is always exactly one group with one child, whatever the list holds, even when it
        // is empty.
        return 1;
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }
    @Override
    public List<Vender> getGroup(int groupPosition) {
        return list;
    }

    @Override
    public List<Vender> getChild(int groupPosition, int childPosition) {
        return list;
    }
    @Override
    public long getGroupId(int groupPosition) {
        // Fixed ids are enough because there is only one group and one child.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder group;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_category_group, null);
            group = new GroupHolder();
            group.node = (TextView) convertView.findViewById(R.id.tv_category_node);
            convertView.setTag(group);
        } else {
            group = (GroupHolder) convertView.getTag();
        }
        // Hidden on every bind, so the group row shows no text.
        group.node.setVisibility(View.GONE);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView,ViewGroup parent) {
        ChildHolder child;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_category_child, null);
            child = new ChildHolder();
            child.mGridView = (MyGridView) convertView.findViewById(R.id.gv_child);
            convertView.setTag(child);
        } else {
            child = (ChildHolder) convertView.getTag();
        }
        // A new grid adapter on each bind picks up the list that notif last set; the field keeps
        // only the latest one.
        adapter=new RecommendShopGridAdapter(context, list);
        child.mGridView.setAdapter(adapter);
        child.mGridView.setOnItemClickListener(this);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The child row itself takes no selection, so taps are handled by the grid's item listener
        // instead.
        return false;
    }
 
    private class GroupHolder {
        TextView node;
    }
    private class ChildHolder {
        MyGridView mGridView;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent=new Intent(context, ShopDetailAct.class);
		// position is the tapped grid cell's index, used directly as an index into list.
		intent.putExtra("data", list.get(position));
		context.startActivity(intent);
	}
	public void notif(List<Vender> list){
	    this.list=list;
	    notifyDataSetChanged();
	}
}
