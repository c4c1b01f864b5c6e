/*
 * Shows one page of the user's brands as a fixed grid of 4 columns and 3 rows, with the slice
 * starting at mIndex * mPargerSize in a shared list. Each cell shows a logo, a name, a check box
 * that is visible only in edit mode, and a switch that reflects the brand's putaway value. Ticking
 * the box writes the new state back into the bean and then reports it. Flipping the switch only
 * reports it, so the listener decides what is stored. setEdit takes effect only on cells bound
 * after it is called, so the caller has to refresh the adapter after switching mode.
 */
package com.quarira.jingshangebchd.ui.price;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.utils.GlideUtils;

import java.util.List;

public class UserBrandAdapter extends RecyclerView.Adapter<UserBrandAdapter.ViewHolder> {

    private List<UserBrandsBean> list;
    private Context context;
    private int mIndex;
    private int mPargerSize;
    /**
     * Shows or hides the check box in each cell; it is read only when a cell is bound.
     */
    private boolean isEdit;
    private OnCategoryClickListener listener;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public UserBrandAdapter(List<UserBrandsBean> list, Context context, int mIndex, int mPargerSize) {
        this.list = list;
        this.context = context;
        this.mIndex = mIndex;
        this.mPargerSize = mPargerSize;
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_item_putaway_brand, viewGroup, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Each cell is a quarter of the parent's width and a third of its height. Example: an 800
        // x 600 parent gives 200 x 200 cells, so twelve cells fill it.
        layoutParams.width = viewGroup.getWidth() / 4;
        layoutParams.height = viewGroup.getHeight() / 3;
        view.setLayoutParams(layoutParams);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        //显示第几页 数据的下标 page*pageNum
        final int pos = position + mIndex * mPargerSize;
        viewHolder.tvBrandName.setText(list.get(pos).getBrandName());
        // The check box shows the bean's stored selection, which keeps recycled cells from
        // carrying over another brand's tick.
        viewHolder.cbBrand.setChecked(list.get(pos).getSelect());
        // The old listener has to be removed before the next setChecked, or a recycled cell would
        // report a switch change for the brand it showed before.
        viewHolder.swBrand.setOnCheckedChangeListener(null);
        // Only a putaway value of 1 turns the switch on; any other value shows it off.
        viewHolder.swBrand.setChecked(list.get(pos).getPutaway() == 1);

        GlideUtils.LoadNoCenterImage(context, list.get(pos).getBrandLogo(), viewHolder.ivBrandLogo);

        viewHolder.cbBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is updated before the listener is called, so the listener sees the new
                // selection.
                list.get(pos).setSelect(viewHolder.cbBrand.isChecked());
                listener.onCbBrandClick(pos, list.get(pos));
            }
        });

        // The listener is attached after the switch state is restored, so restoring it on bind
        // does not fire a callback. The bean's putaway value is not changed here, so a rebind
        // shows the stored value again unless the listener updates it.
        viewHolder.swBrand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onSwitchBrandClick(pos, list.get(pos), isChecked);
            }
        });

        // GONE, not INVISIBLE, so outside edit mode the check box takes up no space.
        viewHolder.cbBrand.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // Example: 14 brands with page size 12 gives 12 cells on page 0 and 2 on page 1.
        return list.size() > (mIndex + 1) * mPargerSize ? mPargerSize : (list.size() - mIndex * mPargerSize);
    }

    @Override
    public long getItemId(int position) {
        // The id is the full-list index, the same index passed to both callbacks.
        return position + mIndex * mPargerSize;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivBrandLogo;
        TextView tvBrandName;
        CheckBox cbBrand;
        Switch swBrand;

        public ViewHolder(View itemView) {
            super(itemView);
            ivBrandLogo = itemView.findViewById(R.id.iv_brand_logo);
            tvBrandName = itemView.findViewById(R.id.tv_brand_name);
            cbBrand = itemView.findViewById(R.id.cb_good);
            swBrand = itemView.findViewById(R.id.sw_brand);
        }
    }

    /**
     * Both callbacks get the full-list index and the bean itself, so the receiver can change it in
     * place.
     */
    public interface OnCategoryClickListener {
        void onCbBrandClick(int pos, UserBrandsBean usersBrand);

        void onSwitchBrandClick(int pos, UserBrandsBean usersBrand, boolean isPutaway);
    }
}
