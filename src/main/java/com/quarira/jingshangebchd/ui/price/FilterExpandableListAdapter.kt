/*
 * Backs an ExpandableListView from two parallel lists: groups[i] is a filter heading and
 * children[i] holds that heading's options. The getters read straight from those lists and copy
 * nothing. A caller that changes a child's selected flag must notify the adapter before the new
 * colour shows.
 */
package com.quarira.jingshangebchd.ui.price

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

/**
 * Filter drawer list: each group shows its attr_name, each child its value, a selected child in
 * the highlight colour.
 */
class FilterExpandableListAdapter(
    private val groups: ArrayList<GroupFilterBean>,
    private val children: ArrayList<ArrayList<ChildFilterBean>>,
    private val ctx: Activity?
) : BaseExpandableListAdapter() {
    override fun getGroupCount(): Int = groups.size

    /**
     * Guards against children being shorter than groups. A heading with no option list reports 0
     * children instead of throwing.
     */
    override fun getChildrenCount(groupPosition: Int): Int =
        if (groupPosition < children.size) children[groupPosition].size else 0

    override fun getGroup(groupPosition: Int): Any = groups[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Any = children[groupPosition][childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Child ids repeat across groups (every group has a child 0). With hasStableIds false the list
     * does not rely on them being unique.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(ctx)
            .inflate(android.R.layout.simple_expandable_list_item_1, parent, false)
        (view as TextView).text = groups[groupPosition].attr_name
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(ctx)
            .inflate(android.R.layout.simple_list_item_1, parent, false)
        val child = children[groupPosition][childPosition]
        (view as TextView).text = child.value
        // The colour is set in both branches because rows are recycled. Otherwise a reused row
        // would keep the highlight of the option it showed before.
        view.setTextColor(Color.parseColor(if (child.selected) "#37d4c5" else "#1a1a1a"))
        return view
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
}
