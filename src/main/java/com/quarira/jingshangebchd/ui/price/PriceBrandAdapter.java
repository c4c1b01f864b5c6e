/*
 * Shows one page of a shared brand list in a RecyclerView, so one adapter is created for each page
 * and all of them read the same list. Each adapter covers the slice that starts at mIndex *
 * mPargerSize. onCreateViewHolder can divide the parent's height into mLines rows.
 * onBindViewHolder turns a position on the page into an index in the full list and loads that
 * brand's name and logo. A tap reports that full-list index to the listener set through
 * setOnCategoryClickListener.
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

/**
 * 品牌筛选快速导航adapter
 */
public class PriceBrandAdapter extends RecyclerView.Adapter<PriceBrandAdapter.ViewHolder> {

    private List<BrandsBean.DataBean> list;
    private Context context;
    /**
     * Zero-based number of the page this adapter shows.
     */
    private int mIndex;
    /**
     * Rows per page, used only for sizing items; it stays 0 with the four-argument constructor,
     * and then item heights come from the layout.
     */
    private int mLines;
    /**
     * Items per full page; together with mIndex it fixes where this adapter's slice starts.
     */
    private int mPargerSize;

    private OnItemClickListener listener;


    public PriceBrandAdapter(List<BrandsBean.DataBean> list, Context context, int mIndex, int mPargerSize) {
        this.list = list;
        this.context = context;
        this.mIndex = mIndex;
        this.mPargerSize = mPargerSize;
    }

    public PriceBrandAdapter(List<BrandsBean.DataBean> list, Context context, int mIndex, int mLines, int mPargerSize) {
        this.list = list;
        this.context = context;
        this.mIndex = mIndex;
        this.mLines = mLines;
        this.mPargerSize = mPargerSize;
    }

    public void setOnCategoryClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_item_brand, viewGroup, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (mLines > 0) {
            // Example: a parent 600 px tall with mLines 3 gives items 200 px high; if the parent
            // has not been laid out yet its height is 0, so the items get 0 too.
            layoutParams.height = viewGroup.getHeight() / mLines;
        }
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        //显示第几页 数据的下标 page*pageNum
        final int pos = position + mIndex * mPargerSize;
        // Example: with a page size of 8 and mIndex 2, position 3 reads list index 3 + 2 * 8 = 19.
        viewHolder.tvBrandName.setText(list.get(pos).getBrandName());
        GlideUtils.LoadNoCenterImage(context, list.get(pos).getBrandLogo(), viewHolder.ivBrandLogo);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the index in the full list, not the position on this page, and
                // it is called directly, so it has to be registered before any item is tapped.
                listener.onChildClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A full page returns mPargerSize and the last page returns what is left. Example: 20
        // items with page size 8 gives 8, 8 and 20 - 16 = 4.
        return list.size() > (mIndex + 1) * mPargerSize ? mPargerSize : (list.size() - mIndex * mPargerSize);
    }

    @Override
    public long getItemId(int position) {
        // Uses the full-list index as the id, so ids are unique across pages; RecyclerView reads
        // it only when stable ids are turned on.
        return position + mIndex * mPargerSize;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivBrandLogo;
        TextView tvBrandName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivBrandLogo = itemView.findViewById(R.id.iv_brand_logo);
            tvBrandName = itemView.findViewById(R.id.tv_brand_name);

        }
    }

    public interface OnItemClickListener {
        void onChildClick(int pos);
    }
}
