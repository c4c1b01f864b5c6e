/*
 * Runs a cashier screen: a numeric keypad builds the amount string receipt, the confirm key turns
 * it into a temporary goods line in list, and initAmount recomputes the goods subtotal, subtracts
 * the discount distant, applies the store's wipe-zero rule and shows the totals. The wipe rule and
 * its switch state come from the getWipe request in loadWipe, and the customer comes from the
 * "cus" value read in getCus; both reload whenever the fragment's hidden state changes. Holding an
 * order serializes list into the "templist" value. Paying posts list as JSON items to tempDone,
 * then opens either a success screen or a payment popup and empties the cart. initView must run
 * before the listeners and onHiddenChanged, since they dereference adapter and popUtils with !!.
 */
package com.quarira.jingshangebchd.ui.cashier

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.TitleBean
import com.quarira.jingshangebchd.ui.bill.PaySuccessActivity
import com.quarira.jingshangebchd.ui.home.DataBean
import com.quarira.jingshangebchd.utils.DateUtils
import com.quarira.jingshangebchd.utils.GlideUtils
import com.quarira.jingshangebchd.utils.GsonUtil
import com.quarira.jingshangebchd.utils.MyCustomAlertDialog
import com.quarira.jingshangebchd.utils.MyPopUtils
import com.quarira.jingshangebchd.utils.PayUtils
import com.quarira.jingshangebchd.utils.StringUtils
import com.quarira.jingshangebchd.utils.StyledDialogUtils
import com.quarira.jingshangebchd.utils.ToastUtils
import com.quarira.jingshangebchd.weiget.ClearEditTexts
import com.quarira.jingshangebchd.weiget.SwitchButton
import org.json.JSONObject
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Date

class CashierDetailFragment : BaseImmersionFragment<ViewDataBinding>() {
    var popUtils: MyPopUtils? = null
    var adapter: TempGoodsAdapter? = null
    private var isDataBingEnabled = false
    var orderId = 0
    /**
     * Wipe-zero rule taken from the server's wipe_zero. initAmount rounds for 1, 2 and 3, and any
     * other value, including the initial 0, leaves the total unrounded. The switch can only be
     * toggled while this is above 0.
     */
    var zero = 0
    /**
     * The server's is_wipe flag; a value of 1 turns the zero switch on. Inside loadWipe a local
     * request variable shadows this name, so the assignment there is qualified.
     */
    var wipe = 0
    /**
     * Subtotal of list (each line's amount times num), rounded to two decimals by initAmount. It
     * never includes the receipt still being typed.
     */
    var amount = 0.00
    /**
     * Keypad input such as "12.3". initAmount allows at most two decimals, and the string is
     * emptied after confirm or when the cart empties.
     */
    var receipt = ""
    /**
     * Discount from the keyboard popup, subtracted from amount before the wipe rule is applied; an
     * empty popup result sets it to 0.
     */
    var distant: Double = 0.00
    var remark = ""
    /**
     * Cart lines shared with adapter. Edits go through changeList or initAmount so that the totals
     * follow the list.
     */
    var list = ArrayList<TemporaryListBean.DataBean.TemporaryGoodsBean>()
    private val TAG = "CashierDetailFragment"

    override fun isDataBingEnabled(): Boolean {
        return isDataBingEnabled
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Runs on both hide and show, so the customer and wipe rule are reloaded each time; the title
     * is posted only when the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        initData()
        Log.e(TAG, "onHiddenChanged: " + hidden)
        if (!hidden) {
            LiveEventBus.get<TitleBean>("title").post(
                TitleBean(
                    3,
                    "收银"
                )
            )
        }
        //刷新
        val arguments = requireArguments()
        // When isRefresh is set, the cart is replaced once by the order stored as JSON under
        // "tem", and the flag is then cleared so a later toggle does not reload it.
        if (arguments.getBoolean("isRefresh")) {
            val strParam = isUsable!!.getStrParam("tem")
            if (!strParam.isNullOrEmpty()) {
                val bean =
                    GsonUtil.GsonToBean<TemporaryListBean.DataBean>(strParam, TemporaryListBean.DataBean::class.java)
                list.clear()
                // If the stored order has no goods, the cart stays empty after the clear above.
                if (bean!!.goods != null) for (temporaryGoodsBean in bean.goods)
                    list.add(temporaryGoodsBean)
                adapter!!.setList(list)
            }
            // Recalculates even when nothing was stored, so the totals match the current list.
            initAmount("")
            arguments.putBoolean("isRefresh", false)
        }
    }
    /**
     * 初始化控件
     */
    override fun initView(){
        requireView().findViewById<RecyclerView>(R.id.rv_goods_cashier).layoutManager =
            LinearLayoutManager(
                mActivity
            )
        // The adapter and popup helper are created here; every later listener and refresh depends
        // on them existing.
        adapter = TempGoodsAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_goods_cashier).adapter = adapter
        adapter!!.setOnItemClickListener(object : TempGoodsAdapter.onItemClickListener {
            override fun onItemClick(position: Int, type: String) {
                // Removes the line at the clicked position, then refreshes the adapter and the
                // totals.
                if (type == "delete") {
                    list.remove(list[position])
                    changeList()
                }
            }

            // Only the quantity changes; the line's unit amount is kept, so the subtotal becomes
            // amount times the new num.
            override fun onNumChange(position: Int, num: Int) {
                list[position].num = num
                changeList()
            }
        })
        popUtils =
            MyPopUtils(
                mActivity as Activity,
                requireView().findViewById(R.id.cl_cashier)
            )
        popUtils!!.setOnKeybordListener(object : MyPopUtils.onKeybordConfirmListener {
            // The popup's discount string becomes distant (empty gives 0), is echoed into
            // et_finally, and the totals are recomputed.
            override fun setString(str: String) {
                if (!str.isEmpty())
                    distant = str.toDouble()
                else
                    distant = 0.00
                requireView().findViewById<TextView>(R.id.et_finally)!!.text =
                    str
                initAmount("")
            }
        })
        popUtils!!.setOnRemarkListener(object : MyPopUtils.onRemarkConfirmListener {
            override fun setString(str: String) {
                requireView().findViewById<TextView>(R.id.et_remark)!!.text = str
                remark = str
            }
        })
        popUtils!!.setOnCusListener(object : MyPopUtils.onCusConfirmListener {
            // The cusId passed in is not used; the customer is re-read from the stored "cus"
            // value.
            override fun setCusId(cusId: Int) {
                this@CashierDetailFragment.getCus()
            }

        })

    }



    fun changeList() {
        // Pushes the current list to the adapter, and when the list is empty also drops the typed
        // receipt and the discount, so an empty cart shows no leftover figures.
        adapter!!.setList(list)
        adapter!!.notifyDataSetChanged()
        if (list.size == 0) {
            receipt = ""
            distant = 0.00
            requireView().findViewById<TextView>(R.id.et_finally)!!.text = ""
        }
        val dataBean = TemporaryListBean.DataBean()
        dataBean.goods = list
        initAmount("")
    }

    fun getCus() {
        // Parses the stored "cus" JSON into a DataBean. When the value is missing or empty, the
        // customer views keep their previous content.
        val strParam = isUsable!!.getStrParam("cus")
        var customersDetailBean: DataBean? = null
        if (!strParam.isNullOrEmpty()) customersDetailBean = GsonUtil.GsonToBean(strParam, DataBean::class.java)
        if (customersDetailBean != null) {
            GlideUtils.LoadImage(
                requireView().findViewById<ImageView>(R.id.iv_avatar),
                customersDetailBean.avatarUrl
            )
            requireView().findViewById<TextView>(R.id.name_customer_home)!!.text = customersDetailBean.username
            requireView().findViewById<TextView>(R.id.tv_phone_customer)!!.text =
                StringUtils.setPhoneFormat(customersDetailBean.phone)
            requireView().findViewById<TextView>(R.id.tv_balance_customer)!!.text =
                StringUtils.setPriceFormat(customersDetailBean.balance!!.toDouble())
        }
    }


    fun loadWipe() {
        // Loads the store settings. On success it sets the rule number and the switch from the
        // response.store object, then recomputes the totals so the new rule applies at once.
        val wipe = BaseRequest.getApiService()
            .getWipe()
        BaseRequest.addDisposable(wipe, object :
            BaseObserver<Any?>(
                mActivity,
                true
            ) {
            override fun onSuccess(response: String) {
                Log.d(TAG, "onSuccess: $response")
                val store =
                    JSONObject(response).getJSONObject("response").getJSONObject("store")
                zero = store.getInt("wipe_zero")
                this@CashierDetailFragment.wipe = store.getInt("is_wipe")
                requireView().findViewById<SwitchButton>(R.id.switch_zero).isChecked =
                    this@CashierDetailFragment.wipe == 1
                initAmount("")
            }

            // Both failure handlers do nothing, so zero and wipe keep their earlier values and no
            // recalculation happens.
            override fun onErrorState(result: JSONObject) {}
            override fun onFailing(message: String, code: Int) {}
        })
    }


    /**
     * 初始化数据
     */
    override fun initData() {
        getCus()
        loadWipe()

    }

    /**
     * 设置监听器
     */
    override fun initListener() {
        // The observer is bound to this fragment's lifecycle; any post on "wipe" reloads the store
        // rule.
        LiveEventBus.get("wipe", String::class.java).observe(this
        ) { loadWipe() }
        // Digit keys all go through initAmount, which applies the length and leading-zero rules.
        requireView().findViewById<TextView>(R.id.btn_1)!!.setOnClickListener { initAmount("1") }
        requireView().findViewById<TextView>(R.id.btn_2)!!.setOnClickListener { initAmount("2") }
        requireView().findViewById<TextView>(R.id.btn_3)!!.setOnClickListener { initAmount("3") }
        requireView().findViewById<TextView>(R.id.btn_4)!!.setOnClickListener { initAmount("4") }
        requireView().findViewById<TextView>(R.id.btn_5)!!.setOnClickListener { initAmount("5") }
        requireView().findViewById<TextView>(R.id.btn_6)!!.setOnClickListener { initAmount("6") }
        requireView().findViewById<TextView>(R.id.btn_7)!!.setOnClickListener { initAmount("7") }
        requireView().findViewById<TextView>(R.id.btn_8)!!.setOnClickListener { initAmount("8") }
        requireView().findViewById<TextView>(R.id.btn_9)!!.setOnClickListener { initAmount("9") }
        // The decimal point is accepted only after at least one digit and only once. For example,
        // "12" becomes "12.", while "12.3" ignores it.
        requireView().findViewById<TextView>(R.id.btn__)!!.setOnClickListener {
            val i = receipt.indexOf(".")
            Log.d(TAG, "initListener: $i")
            if (receipt.isNotEmpty() && i <= -1) initAmount(".")
        }
        // Ignored when receipt is exactly "0", so the input cannot become "00".
        requireView().findViewById<TextView>(R.id.btn_0)!!.setOnClickListener {
            if (receipt == "0") return@setOnClickListener
            initAmount("0")
        }
        // The double-zero key does nothing on empty input, so an amount cannot start with "00".
        requireView().findViewById<TextView>(R.id.btn_00)!!.setOnClickListener {
            if (receipt.isEmpty()) return@setOnClickListener
            initAmount("00")
        }
        requireView().findViewById<LinearLayout>(R.id.btn_delete)!!.setOnClickListener {
            if (receipt.isEmpty()) {
                return@setOnClickListener
            }
            // Drops the last character, for example "12.3" becomes "12.", and then refreshes the
            // display.
            receipt = receipt.substring(0, receipt.length - 1)
            initAmount("")
        }


        // Turns the typed amount into a cart line named from et_name_goods. It rejects empty input
        // and values above 10000, then clears the input and the name field.
        requireView().findViewById<TextView>(R.id.btn_confirm_pay)!!.setOnClickListener {
            if (receipt.isEmpty()) {
                ToastUtils.showShortToast(mActivity, "请输入商品金额")
                return@setOnClickListener
            }
            if (receipt.toDouble() > 10000) {
                ToastUtils.showShortToast(mActivity, "收款金额不能超过10000元")
                return@setOnClickListener
            }
            val etNameGoods = requireView().findViewById<ClearEditTexts>(R.id.et_name_goods).text
            var name_goods: String
            // A blank goods name falls back to the default temporary-goods label; otherwise the
            // name is trimmed.
            name_goods = if (etNameGoods.isNullOrEmpty()) {
                "临时商品"
            } else {
                etNameGoods.toString().trim()
            }
            val money = receipt.toDouble()
            list.add(TemporaryListBean.DataBean.TemporaryGoodsBean(name_goods, money))
            adapter!!.setList(list)
            receipt = ""
            requireView().findViewById<ClearEditTexts>(R.id.et_name_goods)!!.setText("")
            initAmount("")
            val dataBean = TemporaryListBean.DataBean()
            dataBean.goods = list
            dataBean.amount = amount
        }


        // Both popups open prefilled with the text currently shown, so editing starts from the
        // existing discount or remark.
        requireView().findViewById<TextView>(R.id.et_finally)!!.setOnClickListener { popUtils!!.showKeybordPop(requireView().findViewById<TextView>(R.id.et_finally)!!.text.toString()) }
        requireView().findViewById<TextView>(R.id.et_remark)!!.setOnClickListener { popUtils!!.showRemarkPop(requireView().findViewById<TextView>(R.id.et_remark)!!.text.toString()) }


        // Navigation goes through the "cashier" channel; whoever observes it decides what "home"
        // and "temp" show.
        requireView().findViewById<ImageView>(R.id.iv_arrow_item).setOnClickListener {
            LiveEventBus.get<String>("cashier").post("home")
        }

        // Holds the current cart. It needs at least one line, asks for confirmation, and then
        // appends the cart with its amount and a timestamp to the list stored under "templist".
        requireView().findViewById<LinearLayout>(R.id.btn_temp).setOnClickListener {
            if (list.size == 0) {
                StyledDialogUtils.getInstance()!!.loadingWarning(
                    mActivity as Activity,
                    "请先添加商品",
                    700
                )
                return@setOnClickListener
            }
            val dialog = MyCustomAlertDialog()
            dialog.setOnDialogItemClickListener(object :
                MyCustomAlertDialog.OnDialogItemClickListener {
                override fun onItemClickListener(
                    clickStr: String,
                    tvStr: String,
                    etStr: String
                ) {
                    if (clickStr == "sure") {
                        val str = isUsable!!.getStrParam("templist")
                        val temporaryList =
                            TemporaryListBean.DataBean()
                        temporaryList.goods = list
                        temporaryList.amount = amount
                        temporaryList.date = DateUtils.parseYmdHms(Date())
                        // When nothing is stored yet, a new TemporaryListBean with this single
                        // entry is written; otherwise the stored JSON is parsed, appended to and
                        // written back.
                        if (str.isNullOrEmpty()) {
                            val bean = TemporaryListBean()
                            // This local list shadows the cart field inside this branch only;
                            // temporaryList.goods above already refers to the cart.
                            val list: MutableList<TemporaryListBean.DataBean> =
                                ArrayList()
                            list.add(temporaryList)
                            bean.data = list
                            isUsable!!.putParam("templist", Gson().toJson(bean))
                        } else {
                            val bean =
                                GsonUtil.GsonToBean(
                                    str,
                                    TemporaryListBean::class.java
                                )
                            bean!!.data.add(temporaryList)
                            isUsable!!.putParam("templist", Gson().toJson(bean))
                        }
                        // After saving, the cart is emptied and the totals reset through
                        // changeList.
                        list.clear()
                        changeList()
                    }
                }

            })

            dialog.showCommonDialog(
                mActivity,
                "",
                "确定要挂单这些商品吗？",
                Gravity.CENTER,
                true
            )
        }

        requireView().findViewById<LinearLayout>(R.id.btn_temp_list).setOnClickListener {
            LiveEventBus.get<String>("cashier").post("temp")
        }

        requireView().findViewById<LinearLayout>(R.id.btn_select).setOnClickListener { popUtils!!.showCusSelect() }

        // Submits the cart as an order. The payload holds the customer id from "cusid", the wipe
        // rule (0 when the switch is off), the discount, the remark and one item per cart line
        // with title, number and unit price.
        requireView().findViewById<TextView>(R.id.btn_pay).setOnClickListener {
            // For example, a subtotal of 50.00 with a discount of 60.00 gives -10 and is rejected.
            if (amount - distant < 0) {
                ToastUtils.showShortToast(
                    mActivity,
                    "请输入正确优惠金额"
                )
                return@setOnClickListener
            }
            val jsonObject = JsonObject()
            val jsonArray = JsonArray()
            jsonObject.addProperty("customer", isUsable!!.getIntParam("cusid"))
            // Only the rule number is sent, not the wiped difference shown on screen.
            jsonObject.addProperty(
                "wipe_zero",
                if (requireView().findViewById<SwitchButton>(R.id.switch_zero).isChecked) zero else 0
            )
            jsonObject.addProperty("discount", distant)
            jsonObject.addProperty("remark", remark)
            for (temporaryGoodsBean in list) {
                val jsonObject1 = JsonObject()
                jsonObject1.addProperty("title", temporaryGoodsBean.name)
                jsonObject1.addProperty("number", temporaryGoodsBean.num)
                jsonObject1.addProperty("price", temporaryGoodsBean.amount)
                jsonArray.add(jsonObject1)
            }
            jsonObject.add("items", jsonArray)
            val done = BaseRequest.getApiService()
                .tempDone(GsonUtil.jsonToBody(jsonObject.toString()))
            BaseRequest.addDisposable(done, object :
                BaseObserver<Any?>(
                    mActivity,
                    true
                ) {
                override fun onSuccess(response: String) {
                    val jsonObject = JSONObject(response)
                    // Asks other listeners, even in other processes, to refresh their goods data
                    // after the order is created.
                    LiveEventBus.get<String>("goods")
                        .postAcrossProcess("refresh")
                    orderId = jsonObject.getJSONObject("response").getJSONObject("order")
                        .getInt("id")
                    val dataBean = TemporaryListBean.DataBean()
                    dataBean.goods = ArrayList()
                    // Resets the discount, and stores an empty goods list under "tem" so a later
                    // isRefresh restores nothing.
                    requireView().findViewById<TextView>(R.id.et_finally)!!.text = ""
                    this@CashierDetailFragment.distant = 0.00
                    isUsable!!.putParam("tem", Gson().toJson(dataBean))
                    val amount = jsonObject.getJSONObject("response").getJSONObject("order")
                        .getDouble("order_amount")
                    //是否结清
                    if (jsonObject.getJSONObject("response")
                            .getBoolean("is_pay")
                    ) {
                        //结清
                        startActivityForResult(
                            Intent(
                                mActivity,
                                PaySuccessActivity::class.java
                            )
                                .putExtra("orderId", orderId), 12
                        )
                    } else { //转账弹窗
                        // The popup receives the order_amount returned by the server rather than
                        // the locally computed total.
                        PayUtils(
                            mActivity as Activity,
                            requireView().findViewById(R.id.cl_cashier)
                        ).showHookPop(
                            0.00,
                            amount,
                            true,
                            orderId
                        )
                    }
                    //清空列表
                    this@CashierDetailFragment.list.clear()
                    // The cart is cleared in both branches, after the next screen or popup has
                    // been started.
                    changeList()
                    Log.d(TAG, "onSuccess: $response")
                }

                override fun onErrorState(result: JSONObject) {}
                override fun onFailing(message: String, code: Int) {}
            })
        }

        requireView().findViewById<View>(R.id.view_switch).setOnClickListener {
            // With a rule set, the switch toggles and the totals are recomputed; with no rule
            // (zero is 0), only the prompt dialog appears and the switch stays unchanged.
            if (zero > 0) {
                requireView().findViewById<SwitchButton>(R.id.switch_zero).isChecked =
                    !requireView().findViewById<SwitchButton>(R.id.switch_zero).isChecked
                initAmount("")
            } else {
                val myCustomAlertDialog = MyCustomAlertDialog()
                myCustomAlertDialog.setOnDialogItemClickListener(object : MyCustomAlertDialog.OnDialogItemClickListener{
                    override fun onItemClickListener(clickStr: String, tvStr: String, etStr: String) {
                        if (clickStr == "sure") {
                        }
                    }
                })
                myCustomAlertDialog.showCommonDialog(
                    mActivity as Context,
                    "抹零规则尚未设置，是否前往设置",
                    "也可在设置-抹零设置中进行设置",
                    Gravity.CENTER,
                    true
                )
            }
        }

        requireView().findViewById<TextView>(R.id.tv_clear_cart).setOnClickListener {
            // Empties the cart only after the user confirms in the dialog.
            val dialog = MyCustomAlertDialog()
            dialog.setOnDialogItemClickListener(object : MyCustomAlertDialog.OnDialogItemClickListener{
                override fun onItemClickListener(clickStr: String, tvStr: String, etStr: String) {
                    if (clickStr == "sure") {
                        list.clear()
                        changeList()
                    }
                }
            })

            dialog.showCommonDialog(
                mActivity as Context,
                "",
                "确定清空购物车吗？",
                Gravity.CENTER,
                true
            )
        }
        requireView().findViewById<View>(R.id.view_select).setOnClickListener { popUtils!!.showCusSelect() }
    }


    /**
     * Appends plus ("" means refresh only) to receipt and shows it, then recomputes the subtotal,
     * discount and wipe. For example, receipt "12.3" plus "4" gives "12.34", and a further "5" is
     * refused because two decimals already exist.
     */
    fun initAmount(plus: String) {
        val i = receipt.indexOf(".")
        // The check is length minus dot index: for "12.34" that is 5-2=3 > 2, so new keys are
        // refused; for "12.3" it is 2, so one more digit is allowed.
        if (i > -1 && receipt.length - i > 2 && plus.isNotEmpty()) return
        // A lone "0" is replaced by the next digit, so "0" plus "5" gives "5", while "0" plus "."
        // gives "0.".
        if (receipt == "0" && plus != "." && !plus.isEmpty()) {
            receipt = ""
        }
        if (!plus.isEmpty()) {
            // After the dot, "00" adds only one zero when a decimal already exists: "12.3" becomes
            // "12.30", "12." becomes "12.00", and "12" becomes "1200".
            if ("00" == plus && receipt.length - i > 1 && i > -1) {
                receipt += "0"
            } else {
                receipt += plus
            }
        }
        if (!receipt.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_amount_goods)!!.text =
                if (receipt.isEmpty()) StringUtils.setPriceFormat(0.0) else "￥$receipt"
            // After a dot key the method stops, so "12." is displayed but the totals below are
            // left as they were.
            if ("." == plus) return
            val parseDouble = receipt.toDouble()
        } else {
            requireView().findViewById<TextView>(R.id.tv_amount_goods)!!.text = "输入商品收款金额"
        }
        // For example, lines of 2.50 x 3 and 1.20 x 1 give 8.70, which is then formatted to two
        // decimals with DecimalFormat's default half-even rounding.
        amount = 0.00
        for (temporaryGoodsBean in list) {
            amount += temporaryGoodsBean.amount * temporaryGoodsBean.num
        }
        amount =
            DecimalFormat("0.00").format(amount).toDouble()
        // The discount is subtracted and rounded again before the wipe step; the result can be
        // negative here, and only the display is clamped.
        var finalAmount =
            DecimalFormat("0.00").format(amount - distant).toDouble()
        val beforeWipe = finalAmount
        // 抹零规则：1 去掉分，2 去掉角和分，3 分小于5时去掉分
        finalAmount =
            if (amount > 0) if (requireView().findViewById<SwitchButton>(R.id.switch_zero).isChecked) {
                // The wipe works on the Double's string form and applies only when the subtotal is
                // positive and the switch is on.
                val w = finalAmount.toString()
                val a = w.indexOf(".")
                // Rule 1 keeps one decimal: 12.34 gives "12.34".substring(0, 4), which is 12.3.
                if (zero == 1) {
                    w.substring(
                        0,
                        a + 2
                    ).toDouble()
                } else if (zero == 2) {
                    // Rule 2 keeps the integer part: "12.34".substring(0, 3) is "12.", which is
                    // 12.0.
                    w.substring(0, a + 1).toDouble()
                } else if (zero == 3) {
                    // Rule 3 drops the cents only when they are below 5: 12.34 gives 12.3, while
                    // 12.37 stays 12.37; "12.3" has an empty cent part and stays as it is.
                    val substring = w.substring(a + 2)
                    if (substring.isNotEmpty() && substring.toInt() < 5) w.substring(
                        0,
                        a + 2
                    ).toDouble() else finalAmount
                } else {
                    finalAmount
                }
            } else {
                finalAmount
            } else {
                finalAmount
            }
        // Shows the goods subtotal, with a negative value shown as 0.
        requireView().findViewById<TextView>(R.id.et_discounts)!!.text =
            StringUtils.setPriceFormat(if (amount < 0) 0.0 else amount)
        // The wiped difference, for example 12.34 - 12.3 = 0.04, is shown only while the switch is
        // on.
        val s = beforeWipe - finalAmount
        requireView().findViewById<TextView>(R.id.tv_zero_info).visibility =
            if (requireView().findViewById<SwitchButton>(R.id.switch_zero).isChecked) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tv_zero_info)!!.text =
            "抹零金额：" + StringUtils.setPriceFormat(s)
        // The payable total is shown as 0 when the discount exceeds the subtotal.
        requireView().findViewById<TextView>(R.id.tv_amount)!!.text =
            StringUtils.setPriceFormat(if (finalAmount < 0) 0.0 else finalAmount)
        if (receipt.length > 0) {
        }
    }

    /**
     * 获取ContentViewID
     * @return ContentViewID
     */
    override fun setLayoutId(): Int {
        return R.layout.fragment_cashier_detail;
    }

}
