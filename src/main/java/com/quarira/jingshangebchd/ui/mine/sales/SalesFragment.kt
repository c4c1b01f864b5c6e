package com.quarira.jingshangebchd.ui.mine.sales

import androidx.fragment.app.Fragment
import com.quarira.jingshangebchd.R

/**
 * A page of the mine tab's pager. It has no content of its own yet and shows the empty state.
 */
class SalesFragment : Fragment(R.layout.include_empty_layout)
