/*
 * Lists the user's product categories and keeps exactly one selected when an item is tapped. The
 * list, the inflater and the item click listener come from the AFinalRecyclerViewAdapter base
 * class. Each holder shows the category name and marks it selected according to the bean's flag. A
 * tap first moves the selection to that item, then calls the base item click listener.
 */
package com.quarira.jingshangebchd.ui.price;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.base.AFinalRecyclerViewAdapter;
import com.quarira.jingshangebchd.base.BaseRecyclerViewHolder;
import com.quarira.jingshangebchd.utils.LogUtil;

public class UserCategoryAdapter extends AFinalRecyclerViewAdapter<UserCategoryBean> {

    public UserCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new UserCategoryViewHolder(mInflater.inflate(R.layout.adapter_item_user_category, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        UserCategoryViewHolder viewHolder = (UserCategoryViewHolder) holder;
        viewHolder.setContent(position, getItem(position));
    }

    //单选
    public void singleSelect(int position){
        // Sets the select flag on the given position and clears it everywhere else; a position
        // outside the list clears them all.
        for (int i=0;i<getList().size();i++){
            getList().get(i).setSelect(i == position);
        }
        // A full refresh is needed because any row, such as the one selected before, may have
        // changed.
        notifyDataSetChanged();
    }

    //商品品类
    private class UserCategoryViewHolder extends BaseRecyclerViewHolder {
        private TextView tvCategoryName;

        public UserCategoryViewHolder(View itemView) {
            super(itemView);
            tvCategoryName = (TextView) itemView.findViewById(R.id.tv_category_name);
        }

        /**
         * The position is captured when the row is bound and is used later when the row is tapped.
         */
        public void setContent(int position, final UserCategoryBean data) {
            tvCategoryName.setText(data.getName());
            // The selected state of the text view shows the bean's select flag, so the look
            // follows the flag.
            tvCategoryName.setSelected(data.getSelect());
            LogUtil.e("brandName==",tvCategoryName.getText().toString());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection changes before the click listener runs, so the listener
                    // already sees this item as the only one selected. The base listener is called
                    // directly, so it has to be set before any tap.
                    singleSelect(position);
                    mOnItemClickListener.onItemClick(v,position,data);
                }
            });
        }
    }
}
