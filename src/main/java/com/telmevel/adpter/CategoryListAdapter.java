/*
 * Drives an expandable list of categories: each group row shows a top-level CategoryNodeBean name,
 * and each group has exactly one child row holding a grid of that node's subType list. The adapter
 * is also the item-click listener of every child grid. It finds which group a grid belongs to
 * through the ChildHolder stored as the grid's tag, then opens CategoryGoodListAct for the tapped
 * subcategory. notif swaps in a new list and triggers a rebind.
 */
package com.telmevel.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.telmevel.bean.CategoryNodeBean;
import com.telmevel.e_carry.R;
import com.telmevel.tw.act.CategoryGoodListAct;
import com.telmevel.view.MyGridView;

import java.util.ArrayList;

/**
 * @description:类型列表适配器
 */
public class CategoryListAdapter extends BaseExpandableListAdapter implements
		AdapterView.OnItemClickListener {
	private Context context;// 上下文关系
	private ArrayList<CategoryNodeBean> list;
	private CategoryGridAdapter adapter;

	/**
	 * 根据上下文关系初始化页面
	 * 
	 * @param context
	 */
	public CategoryListAdapter(Context context) {
		this.context = context;
	}

	/**
	 * 显示分类页面一级节点
	 * 
	 * @param context
	 * @param list
	 */
	public CategoryListAdapter(Context context, ArrayList<CategoryNodeBean> list) {
		this.context = context;
		this.list = list;
	}

	/**
	 * @description:组数据
	 * 
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_category_group, null);
			holder = new GroupHolder();
			holder.node = (TextView) convertView
					.findViewById(R.id.tv_category_node);
			convertView.setTag(holder);
		} else {
			holder = (GroupHolder) convertView.getTag();
		}
		holder.node.setText(getGroup(groupPosition).name);
		return convertView;
	}

	/**
	 * @description:设置子数据
	 * 
	 */
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ChildHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_category_child, null);
			holder = new ChildHolder();
			holder.mGridView = (MyGridView) convertView
					.findViewById(R.id.gv_child);
			convertView.setTag(holder);
		} else {
			holder = (ChildHolder) convertView.getTag();
		}
		holder.groupPosition = groupPosition;
		holder.childPosition = childPosition;
		// A new grid adapter is built on every bind, so this field holds only the one made for the
		// most recently bound child.
		adapter = new CategoryGridAdapter(context,
				getChild(groupPosition, childPosition));
		holder.mGridView.setAdapter(adapter);
		// Storing the holder on the grid lets onItemClick, which receives only the grid, read the
		// group position from the grid's latest bind.
		holder.mGridView.setTag(holder);
		holder.mGridView.setOnItemClickListener(this);
		return convertView;
	}

	@Override
	public int getGroupCount() {
		return list.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Each group has one child, the grid itself, however many subcategories it has; getChild
		// returns the whole subType list for that single child.
		return 1;
	}

	@Override
	public CategoryNodeBean getGroup(int groupPosition) {
		return list.get(groupPosition);
	}

	@Override
	public ArrayList<CategoryNodeBean> getChild(int groupPosition,
			int childPosition) {
		return list.get(groupPosition).subType;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// A constant id is enough, since there is only one child per group.
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * 设置子项不可点击
	 */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	/**
	 * 为GridView的子项设置监听器
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes the group's subType list directly, because the grid adapter was
		// built from that same list. For example, tapping the third cell of group 1 sends
		// subType.get(2)'s id as tId and its name as title.
		ChildHolder holder = (ChildHolder) parent.getTag();
		Intent intent = new Intent(context, CategoryGoodListAct.class);
		intent.putExtra("tId", list.get(holder.groupPosition).subType
				.get(position).id);
		intent.putExtra("title", list.get(holder.groupPosition).subType
				.get(position).name);
		context.startActivity(intent);
	}

	private class ChildHolder {
		int groupPosition;
		int childPosition;
		MyGridView mGridView;
	}

	private class GroupHolder {
		TextView node;
	}

	public void notif(ArrayList<CategoryNodeBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}
}
