/*
 * Shows the saved held orders (the JSON list under "templist") in a master list with a detail pane
 * for the selected order's goods, and lets the user search, delete or restore them. initData loads
 * and reverses the stored list into datalist (all orders) and list (the orders shown). searchList
 * rebuilds list from datalist. Delete and restore remove the selected bean from both lists and
 * write datalist back through changeList. Restore also stores the chosen order under "tem" and
 * posts "cashiers" on the "cashier" bus.
 */
package com.quarira.jingshangebchd.ui.cashier

import android.view.Gravity
import android.view.KeyEvent
import android.view.View.OnKeyListener
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.ui.TitleBean
import com.quarira.jingshangebchd.utils.GsonUtil
import com.quarira.jingshangebchd.utils.MyCustomAlertDialog
import kotlinx.android.synthetic.main.fragment_cashier_temp.*

class CashierTempFragment  : BaseImmersionFragment<ViewDataBinding>() {

    private var isDataBingEnabled = false
    // Orders currently shown: all of datalist, or only the search matches; it holds the same bean
    // objects as datalist.
    var list = ArrayList<TemporaryListBean.DataBean>()
    var adapter: TempAdapter? = null
    var detailAdapter: TempChildAdapter? = null
    // Every loaded order, newest first, whatever the search filter is; changeList persists this
    // list.
    var datalist = ArrayList<TemporaryListBean.DataBean>()
    // Never filled here, so it serves as the empty goods list when nothing is selectable.
    var childList = ArrayList<TemporaryListBean.DataBean.TemporaryGoodsBean>()
    // Index into list of the highlighted order; callers reset it to 0 whenever list changes shape.
    var lastPosition: Int = 0
    var keys = ""

    override fun isDataBingEnabled() = isDataBingEnabled

    override fun initView() {
        adapter = TempAdapter()
        rv_temp.layoutManager = LinearLayoutManager(getMActivity())
        val headView = layoutInflater.inflate(R.layout.include_empty, null, false)
        adapter!!.setEmptyView(headView)
        rv_temp.adapter = adapter
        adapter!!.setOnItemClickListener(object : TempAdapter.onItemClickListener {
            override fun onClick(position: Int) {
                // Clears the old highlight before marking the new row, so only one order shows as
                // selected.
                list[lastPosition].show = false
                list[position].show = true
                lastPosition = position
                val lists = list[lastPosition].goods
                tv_size.text = "共${lists.size}件"
                adapter!!.setList(list)
                detailAdapter!!.setList(lists)
            }
        })
        // Created after the click listener is set, which is fine because the listener only uses
        // detailAdapter when a row is tapped.
        detailAdapter = TempChildAdapter()
        rv_temp_detail.layoutManager = LinearLayoutManager(getMActivity())
        rv_temp_detail.adapter = detailAdapter

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding drops the search text and shown list, so the next show starts from the full
        // stored list.
        if (hidden) {
            et_search.setText("")
            keys = ""
            list.clear()
        } else {
            LiveEventBus.get("title").post(TitleBean(3, "挂单记录"))
            initData()
        }
    }

    override fun initData() {
        list.clear()
        datalist.clear()
        val temp = isUsable()!!.getStrParam("templist")
        val bean = GsonUtil.GsonToBean(temp, TemporaryListBean::class.java)
        if (bean != null) {
            val lists = bean.data
            // The stored order is reversed for display. changeList reverses it back before saving.
            lists.reverse()
            list.addAll(lists)
            datalist.addAll(lists)
        }
        // Clamps a stale selection. For example, with 2 orders left and lastPosition 2, 2 < 3
        // resets it to 0.
        if (list.size < lastPosition + 1) {
            lastPosition = 0
        }
        if (list.size > 0) {
            list[lastPosition].show = true
            val lists = list[lastPosition].goods
            detailAdapter!!.setList(lists)
            tv_size.text = "共${lists.size}件"
        } else {
            detailAdapter!!.setList(childList)
            tv_size.text = "共${childList.size}件"
        }
        adapter!!.setList(list)
    }

    override fun initListener() {
        iv_back.setOnClickListener {
            LiveEventBus.get("cashier").post("cashier")
        }

        // Acts only on the ENTER key-up so one press runs one search, and returns false so the
        // event still reaches the field.
        et_search.setOnKeyListener(OnKeyListener { view, i, keyEvent -> //修改回车键功能
            if (i == KeyEvent.KEYCODE_ENTER) {
                if (keyEvent.action == KeyEvent.ACTION_UP) {
                    if (et_search.text.toString().isNotEmpty()) {
                        hideKeyboard()
                        keys = et_search.text.toString()
                        lastPosition = 0
                        searchList()
                    } else {
                        keys = ""
                        lastPosition = 0
                        initData()
                    }
                }
            }
            return@OnKeyListener false
        })

        btn_delete.setOnClickListener {
            if (list.isEmpty()) return@setOnClickListener
            val deleteDialog = MyCustomAlertDialog()
            deleteDialog.setOnDialogItemClickListener(object : MyCustomAlertDialog.OnDialogItemClickListener {
                override fun onItemClickListener(clickStr: String?, tvStr: String?, etStr: String?) {
                    when (clickStr) {
                        "sure" -> {
                            // removeAt returns the removed bean, which is then removed from
                            // datalist too, so the display and the stored list stay in step.
                            datalist.remove(list.removeAt(lastPosition))
                            lastPosition = 0
                            // changeList clears every show flag, so the first remaining order has
                            // to be highlighted again below.
                            changeList()
                            if (list.size > 0) list[lastPosition].show = true
                            val lists = if (list.size > 0) list[lastPosition].goods else childList
                            detailAdapter!!.setList(lists)
                            tv_size.text = "共${lists.size}件"
                            adapter!!.setList(list)
                        }
                    }
                }

            })
            deleteDialog.showCommonDialog(getMActivity(), "", "确定删除该挂单吗？", Gravity.CENTER, true)
        }

        btn_recharge.setOnClickListener {
            if (list.isEmpty()) return@setOnClickListener
            val dialog = MyCustomAlertDialog()
            dialog.setOnDialogItemClickListener(object : MyCustomAlertDialog.OnDialogItemClickListener {
                override fun onItemClickListener(clickStr: String?, tvStr: String?, etStr: String?) {
                    when (clickStr) {
                        "sure" -> {
                            val item = list[lastPosition]

                            // The chosen order is saved under "tem" before it is removed from the
                            // lists, so the "cashiers" receiver can read it.
                            isUsable()!!.putParam("tem", Gson().toJson(item))
                            datalist.remove(list.removeAt(lastPosition))
                            lastPosition = 0
                            // The list is refreshed but the detail pane is not.
                            adapter!!.setList(list)
                            changeList()
                            LiveEventBus.get("cashier").post("cashiers")
                        }
                    }
                }

            })
            dialog.showCommonDialog(getMActivity(), "", "确定恢复该挂单吗？", Gravity.CENTER, true)
        }
    }

    // Writes all held sales back under "templist" in stored order. The show flags are cleared so
    // a reload highlights only lastPosition.
    fun changeList() {
        val data = ArrayList<TemporaryListBean.DataBean>()
        data.addAll(datalist)
        data.reverse()
        for (bean in data) {
            bean.show = false
        }

        val bean = TemporaryListBean()
        bean.data = data
        val temp = Gson().toJson(bean)
        isUsable()!!.putParam("templist", temp)
    }

    // Keeps each order that has at least one goods name containing keys. This is a case-sensitive
    // substring test, and break adds each order at most once. A null goods name throws.
    private fun searchList() {
        list.clear()
        for (x in datalist) {
            // All flags are cleared first so that only the first match ends up highlighted, which
            // matches the lastPosition = 0 set by the caller.
            x.show = false
            val child = x.goods
            for (y in child) {
                val name = y.name
                if (name!!.contains(keys)) {
                    list.add(x)
                    break
                }
            }
        }

        if (list.size > 0) {
            list[0].show = true
            val lists = list[0].goods
            detailAdapter!!.setList(lists)
            tv_size.text = "共${lists.size}件"
        } else {
            detailAdapter!!.setList(childList)
            tv_size.text = "共${childList.size}件"
        }
        adapter!!.setList(list)

    }

    override fun setLayoutId() = R.layout.fragment_cashier_temp
}
