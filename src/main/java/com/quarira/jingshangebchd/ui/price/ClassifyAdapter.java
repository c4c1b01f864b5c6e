/*
 * Shows ClassifyBean names as text rows and highlights the entries whose isChoose() is true. A tap
 * on a name is passed to the package OnItemClickListener with the name view and its current
 * position. No code here changes the choose flags, so the highlight only moves when the data is
 * changed and the rows are bound again.
 */
package com.quarira.jingshangebchd.ui.price;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingshangebchd.R;

import java.util.ArrayList;

public class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.ClassifyHolder> {
    private ArrayList<ClassifyBean> mData;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public ClassifyAdapter(ArrayList<ClassifyBean> mData, Context mContext) {
        this.mData = mData;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ClassifyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.classify_item, parent, false);
        return new ClassifyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ClassifyHolder holder, int position) {
        holder.name.setText(mData.get(position).getClassifyName());
        // The listener is checked at bind time, so it must be set before rows bind. Rows bound
        // earlier get no click handler until they bind again.
        if (mOnItemClickListener != null) {
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not taken from the bind, so the
                    // reported index follows the row if items shift.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.name, pos);
                }
            });
        }

        // Both branches set the text and background colour, because a recycled holder keeps the
        // colours of the item it showed before.
        if (mData.get(position).isChoose()) {
            holder.name.setTextColor(Color.parseColor("#0070c9"));
            holder.name.setBackgroundColor(Color.parseColor("#eef1f9"));
        } else {
            holder.name.setTextColor(Color.parseColor("#8A000000"));
            holder.name.setBackgroundColor(Color.parseColor("#ffffff"));
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ClassifyHolder extends RecyclerView.ViewHolder {
        TextView name;

        private ClassifyHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.classify_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
