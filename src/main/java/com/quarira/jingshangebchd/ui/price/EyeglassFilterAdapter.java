/*
 * Lists SeriesBean entries as text rows through the AFinalRecyclerViewAdapter base, which supplies
 * the inflater, the item lookup and the click listener used here. Each row's text colour shows
 * getChoose(), and a tap passes the row view, position and item to the base class listener.
 */
package com.quarira.jingshangebchd.ui.price;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.base.AFinalRecyclerViewAdapter;
import com.quarira.jingshangebchd.base.BaseRecyclerViewHolder;

public class EyeglassFilterAdapter extends AFinalRecyclerViewAdapter<SeriesBean> {

    public EyeglassFilterAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new UserCategoryViewHolder(mInflater.inflate(R.layout.eyeglass_filter_recycle_item, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        UserCategoryViewHolder viewHolder = (UserCategoryViewHolder) holder;
        // The cast is valid because onCreateCustomerViewHolder only creates this holder type.
        viewHolder.setContent(position, getItem(position));
    }

    private class UserCategoryViewHolder extends BaseRecyclerViewHolder {

        private TextView tvName;

        public UserCategoryViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_filter_name);
        }

        public void setContent(final int position, final SeriesBean data) {
            tvName.setText(data.getSeriesName());
            // Chosen series get the accent colour and the others the dark default. The colour is
            // set in both cases so recycled rows do not keep an old highlight.
            tvName.setTextColor(Color.parseColor(data.getChoose() ? "#37d4a5" : "#1a1a1a"));

            // A new listener is set on each bind and captures this bind's position and data. The
            // base listener must already be set before any row is tapped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(itemView, position, data);
                }
            });
        }
    }
}
