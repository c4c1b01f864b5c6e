/*
 * Shows held orders fetched from the server, with a detail panel for the selected one and buttons
 * to restore or delete it. showList loads the list using the search keys and, when ishome is set,
 * the stored customer id. It marks the entry at lastPosition as selected and calls showDetail,
 * which fills the panel and the item count. The item click listener sets lastPosition; resuming,
 * showing again, searching, restoring and deleting reset it to 0 before reloading. recover and
 * delete both act on list[lastPosition], so they rely on the list having been loaded first.
 */
package com.quarira.jingshangebchd.ui.bill

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.databinding.FragmentTemporarysBinding
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.TitleBean
import com.quarira.jingshangebchd.ui.home.DataBean
import com.quarira.jingshangebchd.utils.GsonUtil
import com.quarira.jingshangebchd.utils.MyCustomAlertDialog
import com.quarira.jingshangebchd.utils.StringUtils
import com.quarira.jingshangebchd.weiget.ClearEditTexts
import org.json.JSONObject

class TemporarysFragment : BaseImmersionFragment<FragmentTemporarysBinding>() {
    override fun setLayoutId(): Int = R.layout.fragment_temporarys

    val TAG = "TemporarysFragment"

    var adapter: TemporaryAdapter? = null

internal      var detailAdapter: TemporaryDetailAdapter? = null
/**
 * Index into list of the selected held order, read by showList, recover and delete; every path
 * that reloads the list first sets it to 0, except the item click listener, which sets it to the
 * clicked index.
 */
var lastPosition = 0
 var list: ArrayList<TemporaryBean.ResponseBean.ListBean> = ArrayList()
 internal  var detailList: ArrayList<TemporaryDetailBean.ResponseBean.TemporaryBean.ItemsBean> = ArrayList()

 var visible = false
 /**
  * Trimmed search text sent with each list request; it is cleared whenever the fragment is shown
  * again.
  */
 var keys = ""

 /**
  * Read from the arguments each time the fragment is shown; when true, the list is limited to the
  * stored customer id and the back button routes by titleNum.
  */
 var ishome=false
 var num = 0
    /**
     * Taken from the arguments; it picks which bus channel the back button and a successful
     * recover post to, with only 0, 3, 4 and 5 handled.
     */
    var titleNum = 0
    override fun onResume() {
    super.onResume()
    // Starting from the first entry means showList indexes a valid position whenever the reloaded
    // list is non-empty, even if it is shorter than before.
    lastPosition = 0
    initData()
    Log.d(TAG, "onResume: ")
}

    override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)

    if (!hidden) {
        // Clears the search box and keys so the list reloaded below is unfiltered each time the
        // fragment reappears.
        view!!.findViewById<ClearEditTexts>(R.id.et_search).setText("")
        keys=""
        lastPosition=0
        // requireArguments throws if the fragment was created without arguments; missing keys fall
        // back to false and 0.
        val bundle=requireArguments()
        ishome=bundle.getBoolean("ishome",false)
        titleNum=bundle.getInt("num",0)
        LiveEventBus.get("title").post(TitleBean(titleNum,"挂单记录"))
        showList()

    }
    Log.d(TAG, "onHiddenChanged:$hidden ")
}

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    visible = isVisibleToUser
    Log.d(TAG, "setUserVisibleHint: $isVisibleToUser")
    if (isVisibleToUser) {
        // Here the title number is fixed at 4 instead of being taken from titleNum.
        LiveEventBus.get("title").post(TitleBean(4,"挂单记录"))
    }
}
    override fun initView() {

        adapter = TemporaryAdapter()
        view!!.findViewById<RecyclerView>(R.id.rv_temp).layoutManager = LinearLayoutManager(mActivity)

        val view2 = layoutInflater.inflate(R.layout.include_empty, null, false)
        adapter!!.setEmptyView(view2)
        view!!.findViewById<RecyclerView>(R.id.rv_temp).adapter = adapter
        adapter!!.setOnItemClickListener(object :
            TemporaryAdapter.onItemClickListener {
            override fun onItemClick(position: Int) {
                // Marks only the clicked entry as selected by comparing ids, redraws the list,
                // then remembers the index for recover and delete and loads that order's details.
                list.forEach {
                    it.select=(it.id==list[position].id)
                }
                adapter!!.setList(list)
                lastPosition = position
                showDetail(list[position].id!!)

            }

        })

        detailAdapter = TemporaryDetailAdapter()
        view!!.findViewById<RecyclerView>(R.id.rv_temp_detail).layoutManager = LinearLayoutManager(mActivity)
        view!!.findViewById<RecyclerView>(R.id.rv_temp_detail).adapter = detailAdapter
    }

    override fun initData() {
       showList()
    }

    fun showList(){
        // Skips loading when the stored auth flag is false; a missing flag counts as true.
        if (!mActivity!!.getSharedPreferences("login",Context.MODE_PRIVATE).getBoolean("auth",true)){
            return
        }
        // With ishome set, the request is limited to the customer id stored under cusid; otherwise
        // -1 is sent.
        val observable = BaseRequest.getApiService().getTemporaryList(keys,if(ishome) isUsable()!!.getIntParam("cusid")else -1)
        BaseRequest.addDisposable(observable, object :
            BaseObserver<Any?>(mActivity, true) {
            public override fun onSuccess(response: String) {
                // Clearing first means the list holds only the latest response rather than
                // appending to it.
                list.clear()
                val data = GsonUtil.GsonToBean(
                        response,
                TemporaryBean::class.java
                )
                list.addAll(data!!.response.list)
                // With entries, the one at lastPosition is marked and its details loaded; an empty
                // result hides the detail panel instead.
                if (list.size>0){
                    list[lastPosition].select=true
                    showDetail(list[lastPosition].id!!)

                    view!!.findViewById<ConstraintLayout>(R.id.cl_detail).visibility=View.VISIBLE
                }else{
                    view!!.findViewById<ConstraintLayout>(R.id.cl_detail).visibility=View.GONE
                }

                adapter!!.setList(list)
                adapter!!.notifyDataSetChanged()
                Log.d(TAG, "onSuccess: $response")
            }

            // Error and failure callbacks do nothing, so the previous list and panel stay on
            // screen.
            public override fun onErrorState(result: JSONObject) {}
            public override fun onFailing(message: String, code: Int) {}
        })
    }

    fun showDetail(i: Int){
        val observable = BaseRequest.getApiService().getTemporaryDetail(i)
        BaseRequest.addDisposable(observable, object :
            BaseObserver<Any?>(mActivity, true) {
            public override fun onSuccess(response: String) {
                // Cleared first so the detail list shows only the order just fetched.
                detailList.clear()
                val data = GsonUtil.GsonToBean(
                        response,
                TemporaryDetailBean::class.java
                )

                view!!.findViewById<TextView>(R.id.tv_name_info).text=data!!.response.temporary.customer.username
                view!!.findViewById<TextView>(R.id.tv_tempphone_info).text = StringUtils.setPhoneFormat(data!!.response.temporary.customer.phone)
                view!!.findViewById<TextView>(R.id.tv_temptime_info).text = data!!.response.temporary.createTime
                view!!.findViewById<TextView>(R.id.tv_amount_info).text = "￥"+data!!.response.temporary.amount
                detailList.addAll(data!!.response.temporary.items)
                detailAdapter!!.setList(detailList)
                // Adds up the number field of every item; for example, items with numbers 2 and 3
                // give 5. An item with a null number makes the !! throw.
                var sum = 0
                for (bean in detailList) {
                    sum += bean.number!!
                }
                view!!.findViewById<TextView>(R.id.tv_size).setText("共" + sum + "件")
            }

            public override fun onErrorState(result: JSONObject) {}
            public override fun onFailing(message: String, code: Int) {}
        })
    }

    override fun initListener() {
        view!!.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // Outside home mode the back button always notifies the bill channel; in home mode the
            // channel follows titleNum, and other values post nothing.
            if (!ishome){
                LiveEventBus.get("bill").post("bill")
            }else{
                when(titleNum){
                    0-> LiveEventBus.get("home").post("homes")
                    3-> LiveEventBus.get("cashier").post("homes")
                    4-> LiveEventBus.get("bill").post("homes")
                    5-> LiveEventBus.get("mine").post("homes")
                }
            }
        }


        view!!.findViewById<LinearLayout>(R.id.ll_recover).setOnClickListener {
            val dialog=MyCustomAlertDialog()
            // The dialog callback calls recover only when the clicked button reports "sure"; any
            // other choice just closes the dialog.
            dialog.setOnDialogItemClickListener { clickStr, tvStr, etStr ->
                if (clickStr.equals("sure")){
                   recover()
                }
            }
            dialog.showCommonDialog(mActivity,"","是否恢复挂单？",Gravity.CENTER,true)
        }
        view!!.findViewById<LinearLayout>(R.id.ll_delete).setOnClickListener {
            val dialog=MyCustomAlertDialog()
            dialog.setOnDialogItemClickListener { clickStr, tvStr, etStr ->
                if (clickStr.equals("sure")){
                   delete()
                }
            }
            dialog.showCommonDialog(mActivity,"","是否删除此挂单？",Gravity.CENTER,true)

        }
        view!!.findViewById<ClearEditTexts>(R.id.et_search).setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                when (event!!.action) {
                    KeyEvent.ACTION_UP -> {
                        if (view!!.findViewById<ClearEditTexts>(R.id.et_search).text.toString().length != 0) {
                            hideKeyboard()
                            keys= view!!.findViewById<ClearEditTexts>(R.id.et_search).text.toString()
                            keys = keys.trim()
                            lastPosition = 0
                            showList()
                        } else {
                            keys = ""
                            lastPosition = 0
                            showList()
                        }
                    }
                }
            }
            // Returning false lets the key event continue to the view's default handling.
            false
        }
    }

internal   fun recover() {
    // Make the held order's customer the current customer before recovering it
val data: DataBean?
    data = if (isUsable()!!.getStrParam("cus")
            .isNullOrEmpty()
    ) {
        DataBean()
    } else {
        GsonUtil.GsonToBean(
                isUsable()!!.getStrParam("cus"),
                DataBean::class.java
        )
    }
    data!!.username = list[lastPosition].customer.username
    data.id = list[lastPosition].customer.id
    data.phone = list[lastPosition].customer.phone
    data.balance = list[lastPosition].customer.balance
    data.avatarUrl = list[lastPosition].customer.avatarUrl
    data.visionCount = list[lastPosition].customer.visionCount

   // Stores both the whole customer as JSON and its id; showList reads cusid when ishome is set.
   // These are written before the request, so they stay changed even if the restore fails.
   isUsable()!!.putParam("cus", Gson().toJson(data))
    isUsable()!!.putParam("cusid",data.id)

    val observable = BaseRequest.getApiService().setTemporaryRecover(list[lastPosition].id!!)
    BaseRequest.addDisposable(observable, object :
        BaseObserver<Any?>(mActivity, true) {
        public override fun onSuccess(response: String) {
            Log.d(TAG, "onSuccess: $response")
            // After a restore the list is reloaded from its first entry and the goods channel is
            // told to refresh across processes.
            lastPosition = 0
            showList()

           LiveEventBus.get("goods").postAcrossProcess("refresh")
            // Unless titleNum is already 4, main receives 4; then the channel matching titleNum is
            // notified.
            if (titleNum!=4)
            LiveEventBus.get("main").postAcrossProcess(4)
            when(titleNum){
                0-> LiveEventBus.get("home").post("homes")
                3-> LiveEventBus.get("cashier").post("homes")
                4-> LiveEventBus.get("bill").postAcrossProcess("bill")
                5-> LiveEventBus.get("mine").post("homes")
            }
        }

        public override fun onErrorState(result: JSONObject) {}
        public override fun onFailing(message: String, code: Int) {}
    })
}

    internal fun delete() {
        // Deletes the order at lastPosition; on success, the selection returns to the first entry
        // and the list is reloaded, so the panel shows whichever order is now first.
        val observable = BaseRequest.getApiService().deleteTemporary(list[lastPosition].id!!)
        BaseRequest.addDisposable(observable, object :
            BaseObserver<Any?>(mActivity, true) {
            public override fun onSuccess(response: String) {
                Log.d(TAG, "onSuccess: $response")
                lastPosition = 0
                showList()


            }

            public override fun onErrorState(result: JSONObject) {}
            public override fun onFailing(message: String, code: Int) {}
        })
    }
}
