/*
 * Shows the price category grid. initView wires a 4-column RecyclerView to CategoryAdapter and
 * loads the avatar, and initData fetches the categories and refills list, which both the adapter
 * and the click handler read. Category taps, avatar taps and zoom toggles are posted on
 * LiveEventBus channels. initData runs on every resume and whenever the fragment becomes visible.
 * It also runs on unhide or on a "category" event, but only while list is empty. initView must run
 * first, because initData dereferences adapter.
 */
package com.quarira.jingshangebchd.ui.price

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.utils.GlideUtils
import com.quarira.jingshangebchd.utils.GsonUtil
import com.quarira.jingshangebchd.utils.ToastUtils
import de.hdodenhof.circleimageview.CircleImageView
import org.json.JSONObject

class CategoryFragment : BaseImmersionFragment<ViewDataBinding>(){
    private var isDataBingEnabled=false
    override fun isDataBingEnabled(): Boolean {
        return isDataBingEnabled
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_category;
    }

    override fun initView() {
        view?.findViewById<RecyclerView>(R.id.rv_home_category)!!.layoutManager = GridLayoutManager(mActivity,4)
        adapter =  CategoryAdapter()
        view?.findViewById<RecyclerView>(R.id.rv_home_category)!!.adapter = adapter
        adapter!!.setOnItemClickListener(object:CategoryAdapter.onItemClickListener{
            override fun onItemClick(position: Int) {
                // position indexes list, which mirrors the adapter's data after each load. catId
                // travels as id on the "price" channel with key "brand".
                val catId = list.get(position).catId
                LiveEventBus.get("price").post(EventBean("","brand",catId,0))
            }

        })
        val usable = isUsable()!!
        val strParam = usable.getStrParam("pavater")
        GlideUtils.LoadCircleUnBorderImage(mActivity,strParam, view?.findViewById(R.id.iv_avater_price))
    }
    val TAG = "CategoryFragment"
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            Log.d(TAG, "setUserVisibleHint: ${isVisibleToUser}")
            initData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d(TAG, "onHiddenChanged: ${hidden}")
        // Reloads only while nothing has loaded yet, so showing and hiding does not refetch each
        // time.
        if(list.size==0){
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
        initData()
    }
    var adapter: CategoryAdapter? = null
    val list = mutableListOf<CategoryBean.DataBean>()
    override fun initData() {
        BaseRequest.addDisposable(BaseRequest.getApiServices().getPriceCat(), object : BaseObserver<Any>(mActivity, false) {
            override fun onSuccess(response: String?) {
                Log.d(TAG, "onSuccess: ${response}")
                val jsonObject = JSONObject(response)
                // The list is emptied before the new data is read, so each successful response
                // replaces the old items instead of appending to them.
                list.clear()
                val array = jsonObject.getJSONArray("data")
                // An empty array does not stop the load: after the toast, the adapter is still
                // given the now-empty list.
                if (array.length() == 0) {
                    ToastUtils.showLongToast(mActivity, "暂无分类！");
                }
                // The same JSON is parsed a second time with Gson to get typed items. The
                // JSONObject above serves only the emptiness check.
                val bean = GsonUtil.GsonToBean(response, CategoryBean::class.java)
                val data = bean!!.data
                list.addAll(data)
                adapter!!.setList(list)
            }

            override fun onErrorState(result: JSONObject) {
                Log.d(TAG, "onErrorState: ${result}")
            }

            override fun onFailing(message: String, code: Int) {
                Log.d(TAG, "onFailing: ")
            }
        })

    }

    override fun initListener() {
        // Bound to this fragment's lifecycle. A "category" event triggers a load only while list
        // is still empty.
        LiveEventBus.get("price", EventBean::class.java).observe(this){
            if ("category" == it.key&&list.size<1){
                initData()
            }
        }
        view?.findViewById<CircleImageView>(R.id.iv_avater_price)!!.setOnClickListener {
            LiveEventBus.get("price").post(EventBean("","user",-1,-1))
        }
        view?.findViewById<View>(R.id.view_zoom)!!.setOnClickListener {
            // Posts the opposite of zoom, and zoom itself changes only in the observer below.
            // Example: zoom starts true, a tap posts false, the icon becomes icon_shrink, and zoom
            // becomes false.
            LiveEventBus.get("zoom").post(!zoom)
        }
        LiveEventBus.get("zoom",Boolean::class.java).observe(this){
            view?.findViewById<ImageView>(R.id.iv_zoom)!!.setImageResource(if (!it)R.drawable.icon_shrink else R.drawable.icon_magnify)
            view?.findViewById<TextView>(R.id.tv_zoom)!!.text = if (!it)"缩小查看" else "全屏查看"
            zoom=it
        }
    }
    var zoom = true

}
