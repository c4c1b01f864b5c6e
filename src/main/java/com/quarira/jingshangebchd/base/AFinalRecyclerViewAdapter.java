/*
 * A base adapter that owns the item list and forwards view creation and binding to two abstract
 * hooks. getItemCount, getItem and getList all read the same list, and refreshList swaps that list
 * out.
 */
package com.quarira.jingshangebchd.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of T. Subclasses create and bind their holders; refreshList
 * shows the given list (kept, not copied) and redraws it.
 */
public abstract class AFinalRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected OnItemClickListener<T> mOnItemClickListener;
    /**
     * Starts empty, so getItemCount returns 0 until the first refreshList.
     */
    private List<T> mList = new ArrayList<>();

    public AFinalRecyclerViewAdapter(Context ctx) {
        mContext = ctx;
        mInflater = LayoutInflater.from(ctx);
    }

    protected abstract BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position);

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateCustomerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Subclasses read the row's item with getItem(position), which indexes the same list.
        onBindCustomerViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
        return mList.get(position);
    }

    public List<T> getList() {
        // Returns the live list, so changes made through it appear only after a notify call.
        return mList;
    }

    public void refreshList(List<T> list) {
        // A null list becomes a new empty one, so getItemCount never fails on null. A non-null
        // list is kept as given.
        mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T model);
    }
}
