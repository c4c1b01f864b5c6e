/*
 * Binds each ScreenBean to an ItemScreenBinding row and forwards taps through one optional
 * callback. The adapter never changes isSelect itself. The listener changes the beans and
 * refreshes the adapter.
 */
package com.quarira.jingshangebchd.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quarira.jingshangebchd.databinding.ItemScreenBinding

/**
 * The chips of the member filter popup; a tap reports the chip's position to the listener.
 */
class ScreensAdapter(var list: ArrayList<ScreenBean>, var context: FragmentActivity?) :
    RecyclerView.Adapter<ScreensAdapter.MyHolder>() {
    /**
     * Null until setListener is called, so earlier taps do nothing.
     */
    private var listener: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(ItemScreenBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.binding.bean = list[position]
        // Applies the binding at once, so a recycled row shows its new bean straight away instead
        // of after the next frame.
        holder.binding.executePendingBindings()
        // Reads the position at tap time, so rows that moved since binding report where they are
        // now. A row already removed reports NO_POSITION.
        holder.itemView.setOnClickListener { listener?.invoke(holder.adapterPosition) }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setListener(listener: (position: Int) -> Unit) {
        this.listener = listener
    }

    class MyHolder(val binding: ItemScreenBinding) : RecyclerView.ViewHolder(binding.root)
}
