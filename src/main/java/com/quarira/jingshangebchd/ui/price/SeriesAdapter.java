/*
 * Shows one page of a shared series list, with the same page slicing as the brand pager: the slice
 * starts at mIndex * mPargerSize of a list that every page shares. When a line count is given,
 * each item is sized from the parent's width and height to form a grid. Binding loads each series'
 * name and an image with rounded corners. Tapping the image, not the whole item, reports the
 * full-list index through OnCategoryClickListener.
 */
package com.quarira.jingshangebchd.ui.price;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.utils.GlideUtils;

import java.util.List;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.ViewHolder> {

    private List<SeriesBean> list;
    private Context context;
    private int mIndex;
    /**
     * Rows per page; 0 with the four-argument constructor, and then the layout's own size is kept.
     */
    private int mLines;
    private int mPargerSize;

    private OnCategoryClickListener listener;


    public SeriesAdapter(List<SeriesBean> list, Context context, int mIndex, int mPargerSize) {
        this.list = list;
        this.context = context;
        this.mIndex = mIndex;
        this.mPargerSize = mPargerSize;
    }

    public SeriesAdapter(List<SeriesBean> list, Context context, int mIndex, int mLines, int mPargerSize) {
        this.list = list;
        this.context = context;
        this.mIndex = mIndex;
        this.mLines = mLines;
        this.mPargerSize = mPargerSize;
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_item_series, viewGroup, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (mLines > 0) {
            // The integer 6 / mLines is the number of columns. Example: mLines 2 gives 3 columns,
            // each a third of the width, and mLines 3 gives 2 columns. mLines has to stay between
            // 1 and 6, or the divisor becomes 0.
            layoutParams.width = viewGroup.getWidth() / (6 / mLines);
            layoutParams.height = viewGroup.getHeight() / mLines;
            // Layout params are replaced only inside this branch, so without a line count the
            // inflated size stays as it is.
            view.setLayoutParams(layoutParams);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        //显示第几页 数据的下标 page*pageNum
        final int pos = position + mIndex * mPargerSize;
        viewHolder.tvCategoryName.setText(list.get(pos).getSeriesName());
        GlideUtils.LoadCornersImages(context, list.get(pos).getSeriesImg(), 10, viewHolder.imgCategory);

        // Only the image takes clicks, so taps on the name text do nothing.
        viewHolder.imgCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChildClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 15 series with page size 12 gives 12 items on page 0 and 15 - 12 = 3 on page 1.
        return list.size() > (mIndex + 1) * mPargerSize ? mPargerSize : (list.size() - mIndex * mPargerSize);
    }

    @Override
    public long getItemId(int position) {
        // The id is the full-list index, so the same series keeps one id whichever page shows it.
        return position + mIndex * mPargerSize;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCategoryName;
        ImageView imgCategory;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCategoryName = itemView.findViewById(R.id.tv_category_name);
            imgCategory = itemView.findViewById(R.id.img_category);

        }
    }

    public interface OnCategoryClickListener {
        void onChildClick(int pos);
    }
}
