/*
 * Renders one row per CatListBean: an optional title, a horizontal strip of category header cells
 * sized by their column counts, and a nested horizontal list driven by the bean's own
 * EGoodsAdapter. Clicks reported by that nested adapter are forwarded to this adapter's listener,
 * so callers register one listener here instead of one on each goods adapter. Each bind rebuilds
 * the header strip and attaches the nested adapter again, because holders are recycled across
 * beans.
 */
package com.quarira.jingshangebchd.ui.price;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.utils.CrossoverTools;

import java.util.ArrayList;

public class Goods2Item1Adapter extends RecyclerView.Adapter<Goods2Item1Adapter.Goods2Item1Holder> {
    private ArrayList<CatListBean> mData;
    private Context  mContext;
    private OnItemClickListener listener;


    public Goods2Item1Adapter(ArrayList<CatListBean> mData, Context mContext) {
        this.mData = mData;
        this.mContext = mContext;
    }
    public interface OnItemClickListener {
        void onItemClick(int num);
    }

    /**
     * 添加设置点击事件方法
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Goods2Item1Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Goods2Item1Holder(LayoutInflater.from(mContext).inflate(R.layout.goods2_item1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Goods2Item1Holder holder, int position) {
        // The title is hidden when it is null or empty, not just cleared, so it takes no space in
        // the row.
        holder.title.setText(mData.get(position).getTitle());
        if (mData.get(position).getTitle() == null || mData.get(position).getTitle().equals("")) {
            holder.title.setVisibility(View.GONE);
        } else {
            holder.title.setVisibility(View.VISIBLE);
        }

        // The strip is made visible when there are cats. An empty list leaves its current
        // visibility unchanged.
        if (mData.get(position).getCats().size() > 0) {
            holder.parent.setVisibility(View.VISIBLE);
        }

        // Removes the cells left over from the bean this recycled holder showed before.
        holder.parent.removeAllViews();
        for (int i = 0; i < mData.get(position).getCats().size(); i++) {
            TextView aa = new TextView(mContext);
            // Each cat spans getCount() columns of 150 dp with 3 dp gaps between them. The width
            // is count × dip2px(150) plus (count − 1) × dip2px(3), so a count of 2 gives 150 + 150
            // + 3 = 303 dp, and a count of 1 adds no gap.
            int z = CrossoverTools.dip2px(mContext, 3) * (mData.get(position).getCats().get(i).getCount() - 1);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams((CrossoverTools.dip2px(mContext, 50 * 3)) * mData.get(position).getCats().get(i).getCount() + z, ViewGroup.LayoutParams.MATCH_PARENT);
            aa.setTextColor(Color.parseColor("#338f92"));
            aa.setBackgroundColor(Color.parseColor("#f0f2f5"));
            aa.setText(mData.get(position).getCats().get(i).getCat());
            aa.setTextSize(12);
            aa.setGravity(Gravity.CENTER);
            aa.setLayoutParams(params2);
            holder.parent.addView(aa);

            // Both branches add a 3 dp spacer after every cell, the last one included, which
            // matches the gaps counted in the widths.
            if (i != mData.get(position).getCats().size() && (mData.get(position).getTitle() == null || mData.get(position).getTitle().equals(""))) {
                View view = new View(mContext);
                LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(CrossoverTools.dip2px(mContext, 3), ViewGroup.LayoutParams.MATCH_PARENT);
                view.setLayoutParams(viewParams);
                holder.parent.addView(view);
            }else {
                View view = new View(mContext);
                LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(CrossoverTools.dip2px(mContext, 3), ViewGroup.LayoutParams.MATCH_PARENT);
                view.setLayoutParams(viewParams);
                aa.setTextColor(Color.parseColor("#338f92"));
                aa.setBackgroundColor(Color.parseColor("#f0f2f5"));
                holder.parent.addView(view);
            }
        }

        // A new horizontal LinearLayoutManager is made on each bind and replaces whatever the
        // recycled RecyclerView had.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(OrientationHelper.HORIZONTAL);
        holder.goodsTop.setLayoutManager(manager);
        // The bean's adapter is used as is and must be non-null. Binding the same bean again
        // reuses the same instance.
        EGoodsAdapter goodsAdapter = mData.get(position).getGoodsAdapter();

        // The listener field is read when the click happens, so a listener set after binding still
        // gets clicks.
        goodsAdapter.setOnItemClickListener(new EGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int num) {
                if (listener != null) {
                    listener.onItemClick(num);
                }
            }
        });

        holder.goodsTop.setAdapter(goodsAdapter);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Views are looked up once per holder: the title text, the header strip container and the
     * nested goods list.
     */
    public class Goods2Item1Holder extends RecyclerView.ViewHolder {
        private TextView title;
        private RecyclerView goodsTop;
        private LinearLayout parent;

        public Goods2Item1Holder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.cat_title);
            goodsTop = itemView.findViewById(R.id.goods2_goodsTop);
            parent = itemView.findViewById(R.id.cat_parent);
        }
    }
}
