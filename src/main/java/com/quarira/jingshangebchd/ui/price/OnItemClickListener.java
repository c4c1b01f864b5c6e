/*
 * Callback given the clicked view and its adapter position, used by ClassifyAdapter.
 */
package com.quarira.jingshangebchd.ui.price;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View v,int position);
}
