/*
 * Drives a two-level category browser in an ExpandableListView. Each top-level category is a group
 * row showing its name, and each group has exactly one child row holding a grid of that category's
 * sub-categories. The adapter is also the grid's click listener: a tapped cell starts
 * CategoryGoodsListAct with the sub-category's id and name as the "tId" and "title" extras. The
 * group a grid belongs to is found through the ChildHolder stored as the grid's tag. The
 * one-argument constructor leaves the list null, so notif must supply one before the list view
 * asks for counts.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.CategoryGoodsListAct;
import com.telmevel.e_carry.view.MyGridView;
import com.lanlenex.client.model.json.category.Category;

import java.util.List;

public class CategoryListAdapter extends BaseExpandableListAdapter implements AdapterView.OnItemClickListener {

	private Context context;
	private List<Category> list;
	/**
	 * Holds only the grid adapter built by the latest getChildView call; each bind replaces it.
	 */
	private CategoryGridAdapter adapter;

	public CategoryListAdapter(Context context) {
		this.context = context;
	}

	public CategoryListAdapter(Context context, List<Category> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupHolder group;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_category_group, null);
			group = new GroupHolder();
			group.node = (TextView) convertView
					.findViewById(R.id.tv_category_node);
			convertView.setTag(group);
		} else {
			group = (GroupHolder) convertView.getTag();
		}
		group.node.setText(getGroup(groupPosition).name);
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ChildHolder child;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_category_child, null);
			child = new ChildHolder();
			child.mGridView = (MyGridView) convertView
					.findViewById(R.id.gv_child);
			convertView.setTag(child);
		} else {
			child = (ChildHolder) convertView.getTag();
		}
		// Positions are rewritten on every bind because a recycled row may have been built for
		// another group.
		child.groupPosition = groupPosition;
		child.childPosition = childPosition;
		// A fresh grid adapter is made on each bind from getChild, which is the group's whole
		// sub-category list.
		adapter = new CategoryGridAdapter(context,
				getChild(groupPosition, childPosition));
		child.mGridView.setAdapter(adapter);
		// The grid's own tag points back to the holder so onItemClick can get the group position
		// from parent.getTag().
		child.mGridView.setTag(child);
		child.mGridView.setOnItemClickListener(this);
		return convertView;
	}

	@Override
	public int getGroupCount() {
		return list.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Each group has one child, the grid that shows all of its sub-categories at once.
		return 1;
	}

	@Override
	public Category getGroup(int groupPosition) {
		return list.get(groupPosition);
	}

	@Override
	public List<Category> getChild(int groupPosition, int childPosition) {
		return list.get(groupPosition).categories;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// With a single child per group, a fixed id of 0 is enough to tell children apart within a
		// group.
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// The parent is the grid, so its tag gives the group and position indexes that group's
		// sub-categories; tapping the third cell of group 1 reads list.get(1).categories.get(2).
		ChildHolder holder = (ChildHolder) parent.getTag();
		Intent intent = new Intent(context, CategoryGoodsListAct.class);
		intent.putExtra("tId", list.get(holder.groupPosition).categories.get(position).id);
		intent.putExtra("title", list.get(holder.groupPosition).categories.get(position).name);
		context.startActivity(intent);
	}

	/** ChildHolder: 二级分类 */
	private class ChildHolder {
		MyGridView mGridView;
		int groupPosition;
		int childPosition;
	}

	/** GroupHolder: 一级分类 */
	private class GroupHolder {
		TextView node;
	}

	public void notif(List<Category> list) {
		// Replaces the list by reference and redraws; counts and clicks use this list from then
		// on.
		this.list = list;
		notifyDataSetChanged();
	}
}
