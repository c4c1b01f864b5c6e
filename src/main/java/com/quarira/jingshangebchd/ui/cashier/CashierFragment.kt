/*
 * Hosts four child pages in fl_cashier, keeps one of them visible at a time, and puts an
 * account-opening overlay in front of them. initView adds all four children, hides all but the
 * detail page, and records that page in lastFragment. Later switches arrive as strings on the
 * "cashier" LiveEventBus channel. Each switch begins a fresh transaction in the shared transaction
 * field, which fragmentShow then fills and commits. Both getStatus overloads query searchOpen: the
 * no-argument one chooses between cl_cashier and fl_cashier, and the openType one, started from
 * the company and person rows, opens an account screen or a waiting dialog.
 */
package com.quarira.jingshangebchd.ui.cashier

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.bill.TemporarysFragment
import com.quarira.jingshangebchd.ui.home.HomeFragment
import com.quarira.jingshangebchd.ui.mine.manager.OpenBean
import com.quarira.jingshangebchd.utils.GsonUtil
import com.quarira.jingshangebchd.utils.MyCustomAlertDialog

import org.json.JSONObject

class CashierFragment : BaseImmersionFragment<ViewDataBinding>(){
    override fun isDataBingEnabled(): Boolean {
        return false
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_cashier
    }

    /**
     * fragmentShow works on whatever transaction is stored here, so it must hold a begun,
     * uncommitted transaction when fragmentShow runs; this is why every event handler begins a new
     * one first.
     */
    var manager: FragmentManager? = null
    var transaction: FragmentTransaction? = null
    /**
     * The child currently shown; fragmentShow hides it before showing the next one.
     */
    var lastFragment: Fragment? = null
    /**
     * Each child is created once with the host and then only hidden or shown, so its state
     * survives switches.
     */
    var cashierDetailFragment = CashierDetailFragment()
    var cashierTempFragment = CashierTempFragment()
    var homeFragment = HomeFragment()
    var temporarysFragment = TemporarysFragment()

    override fun initView() {
        manager = childFragmentManager
        transaction = manager!!.beginTransaction()

        // The detail page starts with isRefresh false; only the "cashiers" event later replaces
        // this with true.
        val bundle = Bundle()
        bundle.putBoolean("isRefresh", false)
        cashierDetailFragment.arguments = bundle

        val bundle1 = Bundle()
        bundle1.putBoolean("isbill", true)
        bundle1.putInt("num", 3)
        homeFragment.arguments = bundle1

        val bundle2 = Bundle()
        bundle2.putBoolean("ishome", true)
        bundle2.putInt("num", 3)
        temporarysFragment.arguments = bundle2

        // All four children share one container, and the show/hide chain below leaves only the
        // detail page visible.
        transaction!!.add(R.id.fl_cashier, cashierDetailFragment)
        transaction!!.add(R.id.fl_cashier, cashierTempFragment)
        transaction!!.add(R.id.fl_cashier, homeFragment)
        transaction!!.add(R.id.fl_cashier, temporarysFragment)

        transaction!!.show(cashierDetailFragment)
            .hide(cashierTempFragment).hide(homeFragment).hide(temporarysFragment)
        lastFragment = cashierDetailFragment

        transaction!!.commit()

        //开通存管-前往绑定
        val spannableString = SpannableStringBuilder()
        val sc_str = "已开通存管，进行绑定"
        spannableString.append(sc_str)
        // The string has ten characters and "绑" is at index 8, so the span covers 8 to 10, the
        // closing "绑定".
        val index = sc_str.indexOf("绑")
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val myCustomAlertDialog = MyCustomAlertDialog()
                myCustomAlertDialog.setSureStr("企业", "#4c8d89")
                myCustomAlertDialog.setCancelStr("个人", "#666666")
                myCustomAlertDialog.setOnDialogItemClickListener(object :
                    MyCustomAlertDialog.OnDialogItemClickListener {
                    override fun onItemClickListener(
                        clickStr: String,
                        tvStr: String,
                        etStr: String
                    ) {
                        // The confirm button is labelled company and maps to type 0, and the other
                        // maps to type 1, the same numbering that the company and person rows pass
                        // to getStatus.
                        if ("sure" == clickStr) {
                            startActivity(
                                Intent(mActivity, CheckBindActivity::class.java)
                                    .putExtra("type", 0)
                            )
                        } else {
                            startActivity(
                                Intent(mActivity, CheckBindActivity::class.java)
                                    .putExtra("type", 1)
                            )
                        }
                    }
                })
                myCustomAlertDialog.showCommonDialog(
                    mActivity, "",
                    "请选择开户类型", Gravity.CENTER, true
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Recolours the link text and drops the default underline.
                ds.color = mActivity!!.resources.getColor(R.color.colorPrimary)
                ds.isUnderlineText = false
            }
        }, index, index + 2, 0)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        requireView().findViewById<TextView>(R.id.tv_check).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.tv_check).setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    override fun initData() {
        // Only the overlay check runs at startup; the typed overload waits for a row tap.
        getStatus()
    }

    //查询开户状态，按开户类型跳转或提示等待
    private fun getStatus(openType:Int) {
        val observable1 = BaseRequest.getApiService().searchOpen()
        BaseRequest.addDisposable(
            observable1,
            object : BaseObserver<Any>(mActivity, true) {
                override fun onSuccess(result: String) {
                    val openBean = GsonUtil.GsonToBean(result, OpenBean::class.java)
                    val suning = openBean!!.response.suning

                    // A missing, empty or "wait" status sends the user to AccountActivity whatever
                    // openType is.
                    val status = suning.status.isNullOrEmpty()||"wait".equals(suning.status)
                    if (status){
                        startActivity(Intent(mActivity, AccountActivity::class.java)
                            .putExtra("type", openType))
                        return
                    }
                    // The server type is one above openType, so company (0) matches type 1 and
                    // person (1) matches type 2; a match opens AccountInfoActivity.
                    if (openType + 1 == suning.type){
                        startActivity(Intent(mActivity, AccountInfoActivity::class.java)
                            .putExtra("type", openType))
                    }else {
                        // For a mismatched type, "failed" or "frozen" lets the user open an
                        // account again, and any other status only shows the waiting dialog.
                        if ("failed".equals(suning.status)||"frozen".equals(suning.status)){
                            startActivity(Intent(mActivity, AccountActivity::class.java)
                                .putExtra("type", openType))
                        }else{
                            val myCustomAlertDialog = MyCustomAlertDialog()
                            // The listener is empty, so the dialog is purely informational.
                            myCustomAlertDialog.setOnDialogItemClickListener(object : MyCustomAlertDialog.OnDialogItemClickListener {
                                override fun onItemClickListener(clickStr: String, tvStr: String, etStr: String) {
                                }
                            })
                            myCustomAlertDialog.showCommonDialog(mActivity, "",
                                "开户已提交，请耐心等待", Gravity.CENTER, true)
                        }
                    }
                }

                // Request failures are ignored here, so the tap does nothing visible.
                override fun onFailing(errMsg: String, errCode: Int) {}
                override fun onErrorState(result: JSONObject) {
                }
            })
    }

    //未开通状态下全屏显示收银开通蒙版，
    private fun getStatus() {
        val observable1 = BaseRequest.getApiService().searchOpen()
        BaseRequest.addDisposable(observable1, object : BaseObserver<Any>(mActivity,false){
            override fun onSuccess(result: String?) {
                val openBean = GsonUtil.GsonToBean(result, OpenBean::class.java)
                // A null status becomes empty and counts as not succeeded, so the overlay is
                // shown.
                val equals = "succeeded".equals(openBean!!.response.suning.status?:"")
                // The overlay and the child container are always set to opposite visibilities.
                requireView().findViewById<ConstraintLayout>(R.id.cl_cashier).visibility = if (equals) View.GONE else View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.fl_cashier).visibility = if (equals) View.VISIBLE else View.GONE
            }

            // On failure neither view is changed, so both keep their layout visibility.
            override fun onFailing(errMsg: String?, errCode: Int) {

            }

            override fun onErrorState(result: JSONObject?) {

            }
        })
    }

    override fun initListener() {
        // The observer is bound to this fragment's lifecycle, so it only receives messages while
        // the fragment is active.
        LiveEventBus
            .get("cashier", String::class.java)
            .observe(
            this,
            Observer<String?> { s ->
                manager = null
                manager = childFragmentManager
                // A new transaction for each message, because fragmentShow commits the one it is
                // given; a string that matches no branch shows nothing.
                transaction = manager!!.beginTransaction()
                if ("cashier" == s) {
                    manager = childFragmentManager
                    // Animations must be set before the hide and show calls inside fragmentShow to
                    // apply to them.
                    transaction!!.setCustomAnimations(R.anim.slide_null, R.anim.slide_right_out)
                    fragmentShow(cashierDetailFragment)
                } else if ("home" == s) {
                    val bundle = Bundle()
                    bundle.putBoolean("isbill", true)
                    bundle.putInt("num", 3)
                    homeFragment.arguments = bundle
                    transaction!!.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_null)
                    fragmentShow(homeFragment)
                } else if ("homes" == s) {
                    val bundle = Bundle()
                    bundle.putBoolean("isbill", true)
                    bundle.putInt("num", 3)
                    homeFragment.arguments = bundle
                    transaction!!.setCustomAnimations(R.anim.slide_null, R.anim.slide_right_out)
                    fragmentShow(homeFragment)
                } else if ("cashiers" == s) {
                    // Same as "cashier", except the detail page is told to refresh.
                    manager = childFragmentManager
                    val bundle = Bundle()
                    bundle.putBoolean("isRefresh", true)
                    cashierDetailFragment.arguments = bundle
                    transaction!!.setCustomAnimations(R.anim.slide_null, R.anim.slide_right_out)
                    fragmentShow(cashierDetailFragment)
                } else if ("temp" == s) {
                    // The temp page is shown without new arguments.
                    transaction!!.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_null)
                    fragmentShow(cashierTempFragment)
                } else if ("temps" == s) {
                    val bundle = Bundle()
                    bundle.putInt("num", 3)
                    bundle.putBoolean("ishome", true)
                    temporarysFragment.arguments = bundle
                    transaction!!.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_null)
                    fragmentShow(temporarysFragment)
                }
            })
        // Company passes 0 and person passes 1 into the typed getStatus.
        requireView().findViewById<LinearLayout>(R.id.ll_cashier_company).setOnClickListener {
            getStatus(0)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_cashier_person).setOnClickListener {
            getStatus(1)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Hidden children get no callback when this page becomes visible, so the current one
            // is told directly. Before initView has set lastFragment there is no child to tell.
            lastFragment?.onHiddenChanged(false)
        }
    }

    fun fragmentShow(fg: Fragment) {
        // All four children are added in initView, so they take this branch, which hides the
        // previous page and shows the new one.
        if (fg.isAdded) {
            transaction!!.hide(lastFragment!!)
            transaction!!.show(fg)
        } else {
            // A fragment not yet added is added without hiding lastFragment.
            transaction!!.add(R.id.fl_cashier, fg)
        }
        // lastFragment is updated before the commit runs, because the commit is only scheduled to
        // happen later.
        lastFragment = fg
        transaction!!.commit()
    }
}
