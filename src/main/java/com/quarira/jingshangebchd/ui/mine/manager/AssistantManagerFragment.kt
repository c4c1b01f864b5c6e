/*
 * Runs a staff-account screen: a paged, searchable list on one side and an edit form for the
 * selected row, plus a popup for adding a new account. showlist() loads pages into `list` and
 * copies the row at `lastPosition` into the form, while getPicker() loads stores and roles and
 * rebuilds the two wheel pickers. The shared field `type` is 1 while the form is in use and 2
 * while the add popup is open. It decides which fields picker choices fill and whether
 * saveAssistant() creates or edits an account. The form uses `mStoreId` and `role`, the popup uses
 * `mStoreIds` and `role1`, and after any save or disable the list is reloaded from page 1.
 */
package com.quarira.jingshangebchd.ui.mine.manager

import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.base.DataBindClick
import com.quarira.jingshangebchd.databinding.LayoutAddAssistantBinding
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.TitleBean
import com.quarira.jingshangebchd.utils.GsonUtil
import com.quarira.jingshangebchd.utils.InputCheckUtil
import com.quarira.jingshangebchd.utils.ToastUtils
import com.quarira.jingshangebchd.weiget.HookPopupWindow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_assistant_manager.*
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Data binding is off for this fragment, so its views are reached through synthetic view
 * properties and only the popup uses a generated binding.
 */
class AssistantManagerFragment : BaseImmersionFragment<ViewDataBinding>() {

    private var isDataBingEnabled = false

    /**
     * Created in initView(). The `!!` uses elsewhere rely on initView() having run before any list
     * load completes.
     */
    var adapter: AssistantAdapter? = null
    var  mSelect = 0
    var  mStoreIds = 0
    /**
     * Index into `list` of the row shown in the edit form. Item clicks, search and showlist() keep
     * it in range, and edit and disable both act on this row.
     */
    var lastPosition = 0
    /**
     * Store id for the edit form. Filled from the selected row or the store picker while `type` is
     * 1, and a save with 0 is refused.
     */
    var  mStoreId = 0
    /**
     * Id of the selected row's first role. getPicker() uses it to preselect that role in the role
     * wheel.
     */
    var rolesId = 0
    /**
     * 1 means picker results and saves target the edit form and an existing account. 2 means they
     * target the add popup and a new account. Set to 2 by btn_add and back to 1 by the popup's
     * dismiss listener.
     */
    var type = 1
    var addAssPop: HookPopupWindow? = null
    /**
     * 1-based page number sent to getUserList. Load-more raises it and a failed load-more lowers
     * it again.
     */
    var page = 1
    /**
     * Search text sent with every list request. An empty string asks for the unfiltered list.
     */
    var filter = ""
    var rolespicker: OptionsPickerView<String>? = null
    var storespicker: OptionsPickerView<String>? = null
    /**
     * Role names shown in the role wheel, in the same order as `rolesList`, so a wheel index maps
     * straight to a role id.
     */
    var roles: ArrayList<String> = ArrayList()
    /**
     * Role ids sent with an edit. It holds at most one id, taken from the selected row's first
     * role or from the role picker while `type` is 1.
     */
    var role: ArrayList<Int> = ArrayList()
    /**
     * Role ids sent with a new account, filled by the role picker while `type` is 2.
     */
    var role1: ArrayList<Int> = ArrayList()
    var storeList: ArrayList<StoreSelectBean> = ArrayList()
    var rolesList: ArrayList<RolesBean.ResponseBean.ListBean> = ArrayList()
    var list: ArrayList<AssistantBean.ResponseBean.ListBean.DataBean> = ArrayList()
    /**
     * Returns the `false` flag above.
     */
    override fun isDataBingEnabled(): Boolean {
        return isDataBingEnabled
    }

    var addAssBinding: LayoutAddAssistantBinding? = null
    val TAG = "AssistantManagerFragmen"
    /**
     * Wires the list to the adapter, sets an empty-state view and row clicks, then builds the add
     * popup. The popup must exist before initListener() sets `dataClick` on its binding.
     */
    override fun initView() {
        adapter = AssistantAdapter()
        rv_assistant.layoutManager = LinearLayoutManager(mActivity)
        rv_assistant.adapter = adapter

        val emptyView: View = layoutInflater.inflate(R.layout.include_empty_layout,null,false)
        val tv_empty_text = emptyView.findViewById<TextView>(R.id.tv_empty)
        tv_empty_text.text = "暂无数据"
        adapter!!.setEmptyView(emptyView)

        // A row click moves the selection flag from the old row to the new one and copies the new
        // row into the edit form. Clicking the row already selected does nothing.
        adapter!!.setOnItemClickListener(object : AssistantAdapter.onItemClickListener{
            override fun onClick(position: Int) {
                if (position != lastPosition){
                    list[position].isSelect = true
                    list[lastPosition].isSelect = false
                    lastPosition = position
                    adapter!!.setList(list)
                    val bean: AssistantBean.ResponseBean.ListBean.DataBean = list[lastPosition]
                    bean.isSelect = true
                    et_username.setText(bean.username)
                    et_realname.setText(bean.realname)
                    et_phone.setText(bean.phone)
                    et_store.setText(bean.store?.title)
                    mStoreId = bean.store?.id ?: 0
                    cb_forbid.isChecked = bean.enable

                    // The form's role field and `role` change only when the user has at least one
                    // role. Only the first role is shown and sent back.
                    if (bean.roles.size > 0) {
                        rolesId = bean.roles[0].id
                        role.clear()
                        role.add(rolesId)
                        et_role.setText(bean.roles[0].name)
                    }
                }

            }
        })
        initAssAdd()
    }
    /**
     * Inflates the add-account layout and wraps it in a focusable popup whose size follows its
     * content.
     */
    private fun initAssAdd(){
        addAssBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mActivity),
            R.layout.layout_add_assistant,
            null,
            false
        )
        addAssPop = HookPopupWindow(
            addAssBinding!!.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // On every close, this restores full window brightness, returns `type` to 1 and blanks all
        // popup inputs, so the next open starts empty.
        addAssPop!!.setOnDismissListener {
            bgAlpha(1f)
            type = 1
            addAssBinding!!.etUsername.setText("")
            addAssBinding!!.etPsw.setText("")
            addAssBinding!!.etConfirm.setText("")
            addAssBinding!!.etRealname.setText("")
            addAssBinding!!.etRole.setText("")
            addAssBinding!!.etStore.setText("")
            addAssBinding!!.etPhone.setText("")
            addAssBinding!!.cbForbid.isChecked = false
        }
        addAssPop!!.setBackgroundDrawable(null)
        // Touches outside do not close the popup. It closes through the close icon or after a
        // successful save.
        addAssPop!!.isOutsideTouchable = false
        addAssPop!!.isFocusable = true
        addAssPop!!.isTouchable = true
    }

    /**
     * Reloads the list and both pickers each time the fragment resumes, in addition to the load
     * done by initData().
     */
    override fun onResume() {
        super.onResume()
        showlist()
        getPicker()
    }

    /**
     * When the fragment becomes visible again, it posts the screen's title on the "title" bus
     * channel with code 5.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            LiveEventBus.get<TitleBean>("title").post(TitleBean(5, "店员管理"))

        }

    }

    override fun initData() {
        showlist()
        getPicker()
    }
    /**
     * Requests the page `page` of users matching `filter`. Page 1 replaces `list` and later pages
     * append to it. The callback also ends any refresh or load-more animation.
     */
    fun showlist(){
        val map = HashMap<String, Any>()
        map["filter"] = filter
        map["page"] = page
        BaseRequest.addDisposable(BaseRequest.getApiService().getUserList(map), object :
            BaseObserver<Any?>(mActivity, true) {
            override fun onSuccess(response: String) {
                if (srl_assistant.isRefreshing){
                    srl_assistant.finishRefresh()
                }
                if (srl_assistant.isLoading){
                    srl_assistant.finishLoadMore()
                }
                if (page == 1) {
                    list.clear()
                }
                // A null parse result leaves the list, form and load-more state unchanged.
                val bean = GsonUtil.GsonToBean<AssistantBean>(response, AssistantBean::class.java)
                if (bean != null) {
                    val data = bean.response.list.data
                    list.addAll(data)
                    if (lastPosition !in list.indices) lastPosition = 0
                    if (list.size > 0){
                        // Reselects the row at `lastPosition` after every load, or the first row
                        // when it lies past the rows loaded. A search resets it to 0, so the first
                        // result is selected.
                        val bean: AssistantBean.ResponseBean.ListBean.DataBean = list.get(lastPosition)
                        bean.isSelect = true
                        et_username.setText(bean.username)
                        et_realname.setText(bean.realname)
                        et_phone.setText(bean.phone)
                        et_store.setText(bean.store?.title)
                        cb_forbid.isChecked = bean.enable
                        mStoreId = bean.store?.id ?: 0
                        // As with a row click, the role fields change only when the user has a
                        // role.
                        if (bean.roles.size > 0) {
                            rolesId = bean.roles[0].id
                            role.clear()
                            role.add(rolesId)
                            et_role.setText(bean.roles[0].name)
                        }
                    }

                    adapter!!.setList(list)
                    adapter!!.notifyDataSetChanged()

                    // A short page means the end. For example, with perPage 10, a page of 7 rows
                    // disables further load-more, while a full page of 10 re-enables it.
                    if (data.size < bean.response.list.perPage) {
                        srl_assistant.finishLoadMoreWithNoMoreData()
                    } else {
                        srl_assistant.resetNoMoreData()
                    }

                }

            }

            // A failed load-more lowers `page`, undoing the increment in onLoadMore so the next
            // attempt asks for the same page again. A failed refresh leaves `page` at 1.
            override fun onErrorState(result: JSONObject) {
                if (srl_assistant.isRefreshing){
                    srl_assistant.finishRefresh()
                }
                if (srl_assistant.isLoading){
                    srl_assistant.finishLoadMore()
                    page--
                }
            }

            override fun onFailing(message: String, code: Int) {
                if (srl_assistant.isRefreshing){
                    srl_assistant.finishRefresh()
                }
                if (srl_assistant.isLoading){
                    srl_assistant.finishLoadMore()
                    page--
                }
            }
        })
    }
    /**
     * Starts two independent requests, one for all stores and one for all roles. Each rebuilds its
     * picker when its own reply arrives, in whatever order they come. Until then the matching
     * picker field is still null, and the `!!` show calls need it to be set.
     */
    fun getPicker(){
        val map = HashMap<String, Any>()
        map["filter"] = ""
        BaseRequest.addDisposable(BaseRequest.getApiService().getStoresList(map), object :
            BaseObserver<Any?>(mActivity, false) {
            override fun onSuccess(response: String) {
                storeList.clear()

                    Log.d(TAG, "onSuccess: $response")
                val bean = GsonUtil.GsonToBean<StoreBean>(response, StoreBean::class.java)
                // Each store becomes a StoreSelectBean of id and title, kept in server order so a
                // wheel index maps back to a store.
                for (datum in bean!!.response.list.data) {
                    val areaBean = StoreSelectBean(datum.id, datum.title)
                    storeList.add(areaBean)
                }
                // Rebuilds the store picker, preselecting the store whose title matches the form's
                // current store text.
                storeSelectDialog(et_store.text.toString().trim())
            }

            override fun onErrorState(result: JSONObject) {
            }

            override fun onFailing(message: String, code: Int) {
            }
        })
        // Reloads role names and finds the index of `rolesId` among them. For example, with roles
        // of ids [4, 9, 12] and rolesId 9, pos is 1 and the wheel opens on the second role.
        BaseRequest.addDisposable(BaseRequest.getApiService().getRoleList(), object :
            BaseObserver<Any?>(mActivity, false) {
            override fun onSuccess(response: String) {
                val rolesBean = GsonUtil.GsonToBean<RolesBean>(response, RolesBean::class.java)
                rolesList.clear()
                roles.clear()
                rolesList.addAll(rolesBean!!.response.list)

                val listSize = rolesList.size
                var pos = -1

                // If several roles share `rolesId`, the last match wins. An empty list leaves pos
                // at -1.
                if (listSize > 0) {
                    for (i in rolesList.indices) {
                        roles.add(rolesList[i].name)
                        val id = rolesList[i].id
                        if (id != null) {
                            if (rolesId == id) {
                                pos = i
                            }
                        }
                    }
                }
                // `rolepick(pos)` receives the index of the current user's role in `roles`, or 0
                // when none matches.
                if (pos > -1) {
                    rolepick(pos)
                } else {
                    rolepick(0)
                }
            }

            override fun onErrorState(result: JSONObject) {}
            override fun onFailing(message: String, code: Int) {}
        })
    }
    override fun setLayoutId(): Int {
        return R.layout.fragment_assistant_manager
    }

    /**
     * Wires the back button, refresh and load-more, search, pickers, disable, save and add, and
     * also sets the popup's click handler. It needs initAssAdd() to have run first.
     */
    override fun initListener() {
        iv_back.setOnClickListener {
            // Going back posts "mine" on the "mine" bus channel for another component to act on.
            LiveEventBus.get<String>("mine").post("mine")
        }
        srl_assistant.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                showlist()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                showlist()
            }
        })
        // Only the key-up of Enter triggers a search. Each search starts from page 1 with the
        // first row selected, and an empty box clears the filter.
        et_search.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                when (event.action) {
                    KeyEvent.ACTION_UP -> {
                        page = 1
                        if (et_search.text.toString().isNotEmpty()) {
                            hideKeyboard()
                            filter = et_search.text.toString()
                            lastPosition = 0
                            showlist()
                        } else {
                            filter = ""
                            lastPosition = 0
                            showlist()
                        }

                    }
                    else -> {}
                }
            }
            // Returning false leaves the key event unconsumed, so the text field still handles it
            // normally.
            false
        }

        et_store.setOnClickListener {
            storespicker!!.show()
        }
        et_role.setOnClickListener {
            rolespicker!!.show()
        }
        btn_forbid.setOnClickListener {
            forbid(lastPosition)
        }
        // Saves the edit form over the selected account. Checks run in order: account name, real
        // name, phone format, password match, store. The first check that fails shows a toast and
        // stops.
        btn_save.setOnClickListener {
            if (et_username.text.isNullOrEmpty()){
                ToastUtils.showShortToast(mActivity,"请输入账户名称")
                return@setOnClickListener
            }
            if (et_realname.text.isNullOrEmpty()){
                ToastUtils.showShortToast(mActivity,"请输入真实姓名")
                return@setOnClickListener
            }
            if (!InputCheckUtil.checkPhoneNum(et_phone.text.toString().trim())){
                ToastUtils.showShortToast(mActivity,"请输入正确的手机号码")
                return@setOnClickListener
            }
            // Both password fields empty is allowed, and the password is then sent as empty
            // strings. If either field has text, the trimmed values must be equal.
            if (et_psw.text.isNullOrEmpty() && et_confirm.text.isNullOrEmpty()){

            }else{
                if (et_psw.text.toString().trim()!=et_confirm.text.toString().trim()){
                    ToastUtils.showShortToast(mActivity,"两次密码不一致")
                    return@setOnClickListener
                }
            }
            if (mStoreId == 0){
                ToastUtils.showShortToast(mActivity,"请选择所属门店")
                return@setOnClickListener
            }
            val jsonObject1 = JSONObject()
            jsonObject1.put("username",et_username.text.toString().trim())
            jsonObject1.put("realname",et_realname.text.toString().trim())
            jsonObject1.put("phone",et_phone.text.toString().trim())
            jsonObject1.put("password",et_psw.text.toString().trim())
            jsonObject1.put("password_confirmation",et_confirm.text.toString().trim())
            jsonObject1.put("store_id",mStoreId)
            // The checkbox maps to 1 or 0 for "enable". The role list `role` is sent as a JSON
            // array of ids.
            jsonObject1.put("enable",if (cb_forbid.isChecked){
                1
            }else{
                0
            })
            jsonObject1.put("roles", JSONArray(role))
            saveAssistant(jsonObject1)
        }
        // Dims the window to 70%, switches `type` to 2 and clears the popup's store id, so a new
        // account must pick a store before it can be saved.
        btn_add.setOnClickListener {
            bgAlpha(0.7f)
            type = 2
            mStoreIds = 0
            addAssPop!!.showAtLocation(cl_assistant, Gravity.CENTER, 0, 0)
        }
        // Handles taps inside the add popup: close, open the store or role picker, and save. The
        // pickers are shared with the form and use `type` to know which fields to fill.
        addAssBinding!!.dataClick = object : DataBindClick(){
            override fun onClickView(v: View?) {
                super.onClickView(v)
                when(v!!.id){
                    R.id.iv_close_add_assistant->{
                        addAssPop!!.dismiss2()
                    }
                    R.id.et_store->{
                        storespicker!!.show()
                    }
                    R.id.et_role->{
                        rolespicker!!.show()
                    }
                    R.id.btn_add_save->{
                        if (addAssBinding!!.etUsername.text.isNullOrEmpty()){
                            ToastUtils.showShortToast(mActivity,"请输入账户名称")
                            return@onClickView
                        }
                        if (addAssBinding!!.etRealname.text.isNullOrEmpty()){
                            ToastUtils.showShortToast(mActivity,"请输入真实姓名")
                            return@onClickView
                        }
                        if (!InputCheckUtil.checkPhoneNum(addAssBinding!!.etPhone.text.toString().trim())){
                            ToastUtils.showShortToast(mActivity,"请输入正确的手机号码")
                            return@onClickView
                        }
                        // A new account (`type` 2) needs both password fields filled and equal.
                        // When `type` is 1, empty passwords are allowed, as in the edit form.
                        if (type == 2){
                            if (addAssBinding!!.etPsw.text.isNullOrEmpty()){
                                ToastUtils.showShortToast(mActivity,"请输入密码")
                                return@onClickView
                            }
                            if (addAssBinding!!.etConfirm.text.isNullOrEmpty()){
                                ToastUtils.showShortToast(mActivity,"请输入密码")
                                return@onClickView
                            }
                            if (addAssBinding!!.etPsw.text.toString().trim()!=addAssBinding!!.etConfirm.text.toString().trim()){
                                ToastUtils.showShortToast(mActivity,"两次密码不一致")
                                return@onClickView
                            }
                        } else if(type == 1) {
                            if (addAssBinding!!.etPsw.text.isNullOrEmpty() && addAssBinding!!.etConfirm.text.isNullOrEmpty()){

                            }else{
                                if (addAssBinding!!.etPsw.text.toString().trim()!=addAssBinding!!.etConfirm.text.toString().trim()){
                                    ToastUtils.showShortToast(mActivity,"两次密码不一致")
                                    return@onClickView
                                }
                            }
                        }

                        // The popup checks `mStoreIds`, which only the store picker, btn_add and
                        // storeSelectDialog() set. It never checks the form's `mStoreId`.
                        if (mStoreIds == 0){
                            ToastUtils.showShortToast(mActivity,"请选择所属门店")
                            return@onClickView
                        }
                        val jsonObject1 = JSONObject()
                        jsonObject1.put("username",addAssBinding!!.etUsername.text.toString().trim())
                        jsonObject1.put("realname",addAssBinding!!.etRealname.text.toString().trim())
                        jsonObject1.put("phone",addAssBinding!!.etPhone.text.toString().trim())
                        jsonObject1.put("password",addAssBinding!!.etPsw.text.toString().trim())
                        jsonObject1.put("password_confirmation",addAssBinding!!.etConfirm.text.toString().trim())
                        jsonObject1.put("store_id",mStoreIds)
                        jsonObject1.put("enable",if (addAssBinding!!.cbForbid.isChecked){
                            1
                        }else{
                            0
                        })
                        jsonObject1.put("roles", JSONArray(role1))
                        saveAssistant(jsonObject1)
                    }
                }
            }
        }

    }
    /**
     * Sends the JSON body to addUsers when `type` is 2, or to editUsers with the id of the row at
     * `lastPosition` otherwise.
     */
    private fun saveAssistant(jsonObject: JSONObject){
        // An edit with no valid selected row, such as when the list is empty, returns without a
        // request or any message.
        if (type != 2 && lastPosition !in list.indices) return
        val addUserList: Observable<ResponseBody> = if (type == 2) {
            //添加
            BaseRequest.getApiService().addUsers(GsonUtil.jsonToBody(jsonObject.toString()))
        } else {
            //编辑
            BaseRequest.getApiService().editUsers(list[lastPosition].id,GsonUtil.jsonToBody(jsonObject.toString()))
        }
        BaseRequest.addDisposable(addUserList, object : BaseObserver<Any?>(mActivity,true) {
            override fun onSuccess(response: String) {
                // After a successful save the popup is closed, which resets `type` to 1, and the
                // list is reloaded from its first page.
                addAssPop!!.dismiss2()
                page = 1
                showlist()
            }

            override fun onErrorState(result: JSONObject) {

            }

            override fun onFailing(message: String, code: Int) {

            }
        })
    }
    /**
     * Sends enable value 0 for the account at `position`, whatever its current state. An index
     * outside `list` does nothing.
     */
    private fun forbid(position: Int) {
        if (position !in list.indices) return
        val bean: AssistantBean.ResponseBean.ListBean.DataBean = list[position]
        //Suspended
        BaseRequest.addDisposable(BaseRequest.getApiService().editUserEnable(bean.id,0), object :
            BaseObserver<Any?>(mActivity, true) {
            // On success it resets to page 1 and runs initData(), so both the list and the pickers
            // reload.
            override fun onSuccess(response: String) {
                page = 1
                initData()
            }

            override fun onErrorState(result: JSONObject) {}
            override fun onFailing(message: String, code: Int) {}
        })
    }
    /**
     * Builds the role wheel with `position` preselected. A choice writes the role's name and id
     * into the form and `role` when `type` is 1, or into the popup and `role1` otherwise. Each
     * call replaces the previous picker.
     */
    fun rolepick(position: Int){
        rolespicker = OptionsPickerBuilder(
            mActivity,
            OnOptionsSelectListener{ options1: Int, option2: Int, options3: Int, v: View? ->
                if (type==1){
                    et_role.setText(rolesList[options1].name)
                    role.clear()
                    role.add(rolesList[options1].id)

                }else{
                    addAssBinding!!.etRole.setText(rolesList[options1].name)
                    role1.clear()
                    role1.add(rolesList[options1].id)
                }
            })
            .setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText("职位选择")
            .setTitleSize(20) //设置标题字体大小
            .setContentTextSize(18) //设置滚轮文字大小
            .setSelectOptions(position, 1, 1) //默认选中
            .setOutSideCancelable(false) //点击外部dismiss
            .isDialog(true)
            .isRestoreItem(true)
            .setOutSideCancelable(true) //点击外部dismiss
            .build()
        // The wheel lists `roles`, so the chosen index `options1` also indexes `rolesList`.
        rolespicker!!.setPicker(roles) //一级选择器

        // Makes the picker dialog span the full width at the bottom of the window, with no side
        // margins.
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        lp.leftMargin = 0
        lp.rightMargin = 0
        rolespicker!!.dialogContainerLayout.layoutParams = lp
        rolespicker!!.dialog.window!!.setGravity(Gravity.BOTTOM)
        rolespicker!!.dialog.window!!.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }
    /**
     * Rebuilds the store wheel from `storeList` and preselects the store whose title equals `str`.
     * A match also sets `mStoreIds` to that store's id. For example, with stores [(3,"A"),
     * (7,"B")] and str "B", mSelect becomes 1 and mStoreIds becomes 7.
     */
    fun storeSelectDialog(str: String) {
        //先遍历数据填充至list，再传入
        mSelect = 0

        //遍历数据
        val list: MutableList<String> = ArrayList<String>()

        // The loop counter `i` tracks the index in `storeList`. If titles repeat, the last match
        // sets mSelect and mStoreIds, and with no match mSelect stays 0.
        var i = 0
        for (bean in storeList) {
            // The local `list` of titles shadows the fragment's `list` field inside this method.
            if (str == bean.getTitle()) {
                mSelect = i
                mStoreIds = bean.getId()
            }
            list.add(bean.getTitle())
            i++
        }

        // A choice writes the store's title and id to the form and `mStoreId` when `type` is 1, or
        // to the popup and `mStoreIds` otherwise. The initial wheel position is `mSelect` for type
        // 1 and index 1 for type 2, using `type` as it was when the picker was built.
        storespicker = OptionsPickerBuilder(
            mActivity,
            OnOptionsSelectListener { options1: Int, option2: Int, options3: Int, v: View? ->
                if (type==1){
                    et_store.setText(storeList[options1].getTitle())
                    mStoreId = storeList[options1].getId()
                }else{
                    addAssBinding!!.etStore.setText(storeList[options1].getTitle())
                    mStoreIds = storeList[options1].getId()
                }

            }
        )
            .setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText("门店选择")
            .setTitleSize(20) //设置标题字体大小
            .setContentTextSize(18) //设置滚轮文字大小
            .setSelectOptions(if (type==1) mSelect else 1, 1, 1) //默认选中
            .setOutSideCancelable(true) //点击外部dismiss
            .isDialog(true)
            .isRestoreItem(true)
            .build()

        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        lp.leftMargin = 0
        lp.rightMargin = 0
        // Same full-width, bottom-aligned layout as the role picker.
        storespicker!!.dialogContainerLayout.layoutParams = lp
        storespicker!!.dialog.window!!.setGravity(Gravity.BOTTOM)
        storespicker!!.dialog.window!!.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The title list is set after the builder has already fixed the preselected index, and its
        // indices match `storeList`.
        storespicker!!.setPicker(list) //一级选择器
    }
}
