/*
 * Shows one third-party channel's orders as five tabbed OrdersFragment pages. Each page is built
 * from its status index, the "channel" and "code" extras and the current keyword. Enter in the
 * search box stores the trimmed text in the shared MyApp.kw and posts it on the "kw" LiveEventBus
 * channel. initView clears MyApp.kw before building the pages, so they start without a filter.
 */
package com.quarira.jingshangebchd.ui.mine

import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.MyApp
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseActivity
import com.quarira.jingshangebchd.ui.MainVpAdapter
import com.quarira.jingshangebchd.weiget.ClearEditTexts

/**
 * Orders of one third-party channel (extras "channel" and "code"), one OrdersFragment page per
 * status. A search stores its keyword in MyApp.kw, which every page sends, and reloads the pages.
 */
class OrderListActivity : BaseActivity<ViewDataBinding>() {
    /**
     * These captions set both the tab texts and the page count, and each index is passed to
     * OrdersFragment.newInstance.
     */
    private val titles = arrayOf("全部", "待付款", "待收货", "已完成", "已取消")
    private var listener: SearchListener? = null

    interface SearchListener {
        fun onSearch(kw: String)
    }

    fun setListener(l: SearchListener) {
        listener = l
    }

    override fun isDataBingEnabled(): Boolean = false

    override fun setLayoutId(): Int = R.layout.activity_order_list

    override fun initView() {
        findViewById<TextView>(R.id.tv_title_name).text = "订单列表"
        MyApp.kw = ""
        val channel = intent.getStringExtra("channel") ?: ""
        val code = intent.getStringExtra("code") ?: ""
        val fragments = ArrayList<Fragment>()
        titles.indices.forEach { fragments.add(OrdersFragment.newInstance(it, channel, code, MyApp.kw)) }
        val vp = findViewById<ViewPager>(R.id.vp_order)
        // With a limit equal to the page count, all five pages stay created, so each one is alive
        // to receive a posted keyword.
        vp.offscreenPageLimit = titles.size
        vp.adapter = MainVpAdapter(supportFragmentManager, 0, fragments)
        val tab = findViewById<TabLayout>(R.id.tab_order)
        tab.setupWithViewPager(vp)
        // The captions are set after setupWithViewPager, because that call rebuilds the tabs from
        // the adapter and would drop texts set earlier.
        titles.forEachIndexed { i, title -> tab.getTabAt(i)?.text = title }
    }

    override fun initData() {}

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_title_back).setOnClickListener { finish() }
        val search = findViewById<ClearEditTexts>(R.id.et_search)
        // The key listener sees both the press and the release of Enter, so acting only on
        // ACTION_UP searches once per press.
        search.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                hideKeyboard()
                MyApp.kw = search.text.toString().trim()
                LiveEventBus.get<String>("kw").post(MyApp.kw)
            }
            // Returning false leaves the key event to the view's normal handling.
            false
        }
    }
}
