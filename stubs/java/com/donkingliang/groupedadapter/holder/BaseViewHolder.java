package com.donkingliang.groupedadapter.holder;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for GroupedRecyclerViewAdapter's BaseViewHolder (com.donkingliang.groupedadapter, not on
 * Maven Central): the holder of every header, child and footer row. Callers use its itemView.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

  public BaseViewHolder(View itemView) {
    super(itemView);
  }
}
