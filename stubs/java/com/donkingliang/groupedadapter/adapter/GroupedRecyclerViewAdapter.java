package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter, not on Maven Central):
 * a RecyclerView adapter over groups, each laid out flat as an optional header, its children and
 * an optional footer. Subclasses give the counts, the layouts and the binding of each part.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

  public static final int TYPE_HEADER = 1;
  public static final int TYPE_FOOTER = 2;
  public static final int TYPE_CHILD = 3;

  protected Context mContext;

  public GroupedRecyclerViewAdapter(Context context) {
    mContext = context;
  }

  public abstract int getGroupCount();

  public abstract int getChildrenCount(int groupPosition);

  public abstract boolean hasHeader(int groupPosition);

  public abstract boolean hasFooter(int groupPosition);

  public abstract int getHeaderLayout(int viewType);

  public abstract int getFooterLayout(int viewType);

  public abstract int getChildLayout(int viewType);

  public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

  public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

  public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

  private int countGroupItems(int groupPosition) {
    return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition)
        + (hasFooter(groupPosition) ? 1 : 0);
  }

  @Override
  public int getItemCount() {
    int count = 0;
    for (int group = 0; group < getGroupCount(); group++) {
      count += countGroupItems(group);
    }
    return count;
  }

  /** The group that the flat adapter position falls in, or -1 past the end. */
  public int getGroupPositionForPosition(int position) {
    int start = 0;
    for (int group = 0; group < getGroupCount(); group++) {
      start += countGroupItems(group);
      if (position < start) {
        return group;
      }
    }
    return -1;
  }

  /** The flat adapter position of a group's header, or -1 if the group has none. */
  public int getPositionForGroupHeader(int groupPosition) {
    if (groupPosition < 0 || groupPosition >= getGroupCount() || !hasHeader(groupPosition)) {
      return -1;
    }
    int position = 0;
    for (int group = 0; group < groupPosition; group++) {
      position += countGroupItems(group);
    }
    return position;
  }

  /** {group, type, child index} of a flat position. */
  private int[] locate(int position) {
    int start = 0;
    for (int group = 0; group < getGroupCount(); group++) {
      int offset = position - start;
      int size = countGroupItems(group);
      if (offset < size) {
        if (hasHeader(group)) {
          if (offset == 0) {
            return new int[] {group, TYPE_HEADER, -1};
          }
          offset--;
        }
        if (offset < getChildrenCount(group)) {
          return new int[] {group, TYPE_CHILD, offset};
        }
        return new int[] {group, TYPE_FOOTER, -1};
      }
      start += size;
    }
    throw new IndexOutOfBoundsException("position " + position + " of " + getItemCount());
  }

  @Override
  public int getItemViewType(int position) {
    return locate(position)[1];
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Only the fixed TYPE_ constants reach the layout getters here, because getItemViewType
    // returns the part type alone; the library lets subclasses choose per-group header, child and
    // footer view types through methods they can override, which this stub lacks.
    int layout;
    if (viewType == TYPE_HEADER) {
      layout = getHeaderLayout(viewType);
    } else if (viewType == TYPE_FOOTER) {
      layout = getFooterLayout(viewType);
    } else {
      layout = getChildLayout(viewType);
    }
    View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
    return new BaseViewHolder(view);
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    int[] at = locate(position);
    if (at[1] == TYPE_HEADER) {
      onBindHeaderViewHolder(holder, at[0]);
    } else if (at[1] == TYPE_FOOTER) {
      onBindFooterViewHolder(holder, at[0]);
    } else {
      onBindChildViewHolder(holder, at[0], at[2]);
    }
  }
}
