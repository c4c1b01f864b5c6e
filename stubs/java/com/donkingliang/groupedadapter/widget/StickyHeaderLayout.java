package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Stand-in for GroupedRecyclerViewAdapter's StickyHeaderLayout (com.donkingliang.groupedadapter,
 * not on Maven Central): a FrameLayout around a RecyclerView that, while sticky, pins the header
 * of the group at the top of the list over the list, pushed up by the next group's header.
 */
public class StickyHeaderLayout extends FrameLayout {

  private RecyclerView recyclerView;
  private boolean sticky = true;
  private BaseViewHolder stickyHolder;
  private int stickyGroup = -1;
  private RecyclerView.Adapter<?> observedAdapter;

  private final RecyclerView.AdapterDataObserver dataObserver =
      new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
          stickyGroup = -1;
          post(StickyHeaderLayout.this::updateStickyView);
        }
      };

  public StickyHeaderLayout(Context context) {
    super(context);
  }

  public StickyHeaderLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    if (recyclerView == null && child instanceof RecyclerView) {
      recyclerView = (RecyclerView) child;
      recyclerView.addOnScrollListener(
          new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
              updateStickyView();
            }
          });
    }
  }

  public void setSticky(boolean sticky) {
    if (this.sticky != sticky) {
      this.sticky = sticky;
      updateStickyView();
    }
  }

  private void removeStickyView() {
    if (stickyHolder != null) {
      removeView(stickyHolder.itemView);
      stickyHolder = null;
    }
    stickyGroup = -1;
  }

  private void updateStickyView() {
    RecyclerView.Adapter<?> adapter = recyclerView == null ? null : recyclerView.getAdapter();
    if (adapter != observedAdapter) {
      if (observedAdapter != null) {
        observedAdapter.unregisterAdapterDataObserver(dataObserver);
      }
      observedAdapter = adapter;
      if (adapter != null) {
        adapter.registerAdapterDataObserver(dataObserver);
      }
      removeStickyView();
    }
    if (!sticky || !(adapter instanceof GroupedRecyclerViewAdapter) || recyclerView.getChildCount() == 0) {
      removeStickyView();
      return;
    }
    GroupedRecyclerViewAdapter grouped = (GroupedRecyclerViewAdapter) adapter;
    int first = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
    int group = first == RecyclerView.NO_POSITION ? -1 : grouped.getGroupPositionForPosition(first);
    int headerPosition = grouped.getPositionForGroupHeader(group);
    if (headerPosition < 0) {
      removeStickyView();
      return;
    }
    if (stickyHolder == null) {
      stickyHolder = grouped.onCreateViewHolder(this, grouped.getItemViewType(headerPosition));
      addView(stickyHolder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
    if (group != stickyGroup) {
      grouped.onBindViewHolder(stickyHolder, headerPosition);
      stickyGroup = group;
    }
    // The next group's header pushes the pinned one up as it reaches it.
    float offset = 0;
    int nextHeader = grouped.getPositionForGroupHeader(group + 1);
    for (int i = 0; i < recyclerView.getChildCount() && nextHeader >= 0; i++) {
      View child = recyclerView.getChildAt(i);
      if (recyclerView.getChildAdapterPosition(child) == nextHeader) {
        int height = stickyHolder.itemView.getHeight();
        int top = child.getTop() + recyclerView.getTop();
        if (top < height) {
          offset = top - height;
        }
        break;
      }
    }
    stickyHolder.itemView.setTranslationY(offset);
  }
}
