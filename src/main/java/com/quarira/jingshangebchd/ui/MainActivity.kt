/*
 * Main screen that hosts six fragments in a ViewPager, with a bottom tab bar and a cart-count
 * badge. initView reads the company "auth" flag and the stored user, then builds the pages, and
 * initData fetches the cart count. Tab clicks and events from other screens on the "main"
 * LiveEventBus channel both go through changeNav, which lets an unauthenticated company stay only
 * on the first page. Other LiveEventBus channels refresh the badge, set the title and show or hide
 * the tab bar. Back presses and activity results are also handled here.
 */
package com.quarira.jingshangebchd.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseActivity
import com.quarira.jingshangebchd.base.DataBindClick
import com.quarira.jingshangebchd.databinding.ActivityMainBinding
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.bill.BillBean
import com.quarira.jingshangebchd.ui.bill.BillFragment
import com.quarira.jingshangebchd.ui.cashier.CashierFragment
import com.quarira.jingshangebchd.ui.goods.GoodsFragment
import com.quarira.jingshangebchd.ui.home.HomesFragment
import com.quarira.jingshangebchd.ui.login.LoginBean
import com.quarira.jingshangebchd.ui.mine.MineBaseFragment
import com.quarira.jingshangebchd.ui.price.PriceFragment
import com.quarira.jingshangebchd.utils.GlideUtils
import com.quarira.jingshangebchd.utils.GsonUtil
import com.quarira.jingshangebchd.utils.MyCustomAlertDialog
import com.quarira.jingshangebchd.utils.MyPopUtils
import com.quarira.jingshangebchd.utils.ScreenUtils

import kotlinx.android.synthetic.main.activity_main.*

import org.json.JSONObject

import kotlin.system.exitProcess

@SuppressLint("CheckResult")
class MainActivity : BaseActivity<ActivityMainBinding>() {


    //popupwindow工具类
    var popUtils : MyPopUtils? =null
    /**
     * List order is the page index used by changeNav and selectedId: 0 home, 1 goods, 2 price, 3
     * cashier, 4 bill, 5 mine.
     */
    private var fragmentList = arrayListOf<Fragment>()
    var userbean: LoginBean.ResponseBean.UserBean? = null
    /**
     * Time of the last back press; starting at 0 means the first press always shows the toast.
     */
    private var exitTime: Long = 0
    /**
     * Only one receiver of forwarded activity results; stays null until setListener is called.
     */
    private var listener: ActivityResultListener? = null

    //公司是否已认证
    private var auth=false
    override fun isDataBingEnabled(): Boolean {
        return true
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    /**
     * Must run before initData, since getCart depends on the auth flag read here.
     */
    override fun initView() {
        auth= mActivity!!.getSharedPreferences("login", Context.MODE_PRIVATE).getBoolean("auth",true)
        popUtils= MyPopUtils(this,cl_main)
        val user= isUsable()!!.getStrParam("user")
        val avatar= isUsable()!!.getStrParam("avatar")
        // The !! throws if the stored "user" string cannot be parsed into a LoginBean.
        val userbean = GsonUtil.GsonToBean(user, LoginBean::class.java)!!
        userbean.response.user.apply {
            tv_username.text=username
        }

        //图片加载
        GlideUtils.LoadCircleImage(mActivity!!, avatar, iv_avatar, 3, R.color.colorWhite)
        // selectedId is always the page index plus one, so 1 highlights the first tab, matching
        // page 0.
        dataBing!!.selectedId=1
        val homesFragment = HomesFragment()
        val bundle = Bundle()
        homesFragment.setArguments(bundle)
        fragmentList.add(homesFragment)
        fragmentList.add(GoodsFragment())
        fragmentList.add(PriceFragment())
        fragmentList.add(CashierFragment())
        fragmentList.add(BillFragment())
        fragmentList.add(MineBaseFragment())
        // With six pages, the off-screen limit of 5 set next keeps every fragment alive, so
        // switching tabs never recreates them.
        vp_main.adapter = MainVpAdapter(supportFragmentManager, 0, fragmentList)
        //保留全部页面
        vp_main.setOffscreenPageLimit(5)

    }

    override fun initData() {

        getCart()

    }

    /**
     * Does nothing unless the company is authenticated. Otherwise it requests the cart for the
     * stored "cusid" and counts the entries in response.total.list. It shows the badge only when
     * the count is above zero and saves the count under "cartnum". Errors and failures are
     * ignored, so the badge keeps its last value.
     */
    private fun getCart() {
       if (!auth){
           return
       }
        BaseRequest.addDisposable(BaseRequest.getApiService().getCartList(0,0, isUsable()!!.getIntParam("cusid")
            ), object : BaseObserver<Any>(mActivity,false) {
            override fun onErrorState(result: JSONObject) {

            }

            override fun onFailing(message: String, code: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun onSuccess(response: String?) {
                val cartbean = GsonUtil.GsonToBean(response, BillBean::class.java)!!
                // For example, 3 entries show a visible badge reading "3"; 0 entries hide it.
                val size = cartbean.response.total.list.size
                tv_num_cart.visibility=if (size>0)VISIBLE else GONE
                tv_num_cart.text=size.toString()
                isUsable()!!.putParam("cartnum",size)

            }

        })
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // Re-reads auth before calling initData so that getCart's gate sees the new value;
        // reversing the order would check the old flag.
        LiveEventBus.get("company", String::class.java).observe(this, Observer {
            if ("refresh".equals(it)){
                auth= mActivity!!.getSharedPreferences("login", Context.MODE_PRIVATE).getBoolean("auth",true)

                initData()

            }
        })
        // The title is applied only when the event names the page on screen, so background pages
        // cannot replace the visible title.
        LiveEventBus.get("title", TitleBean::class.java).observe(this, Observer {
            if(vp_main.getCurrentItem()==it.vpnum){
                title_main.text=it.title

            }
        })

        // Lets other screens switch tabs, still subject to the auth check in changeNav.
        LiveEventBus.get("main", Int::class.java).observe(this, Observer {
            changeNav(it)
        })


        LiveEventBus.get("goods", String::class.java).observe(this, Observer {
            when(it){
                "refresh"->getCart()

            }
        })

        LiveEventBus.get("categoryDatas", String::class.java).observe(this, Observer {
            when(it){
                "refresh"->getCart()

            }
        })


        // true shows the tab bar and false hides it; each change then posts "img" on the "zooms"
        // channel.
        LiveEventBus.get("zoom", Boolean::class.java).observe(this, Observer {
            ll_tab.visibility=if (it)VISIBLE else GONE

            LiveEventBus.get<String>("zooms").post("img")

        })

        dataBing!!.dataClick=object : DataBindClick() {
            override fun onClickView(v: View?) {
                super.onClickView(v)
                // Each tab view maps to a page index; ll_customer opens page 0, the home fragment.
                when (v!!.id) {
                    //切换tab
                    //账单
                    R.id.ll_bill -> {
                        changeNav(4)
                    }
                    R.id.ll_mine -> {
                        changeNav(5)
                    }
                    R.id.ll_customer -> {
                        changeNav(0)
                    }
                    R.id.ll_goods -> {
                        changeNav(1)
                    }
                    R.id.ll_cashier -> {
                        changeNav(3)

                    }
                    R.id.ll_price -> {
                        changeNav(2)
                    }
                }
            }

        }

        //设置popwindow
        view_setting.setOnClickListener{
            //popwindow 弹出
            popUtils!!.showSetting(view_setting)

        }

    }

    /**
     * On "sure", opens the company login popup through popUtils; any other choice just closes the
     * dialog.
     */
    private fun showdialog() {
        val verifyDialog = MyCustomAlertDialog()

        verifyDialog.setOnDialogItemClickListener(object : MyCustomAlertDialog.OnDialogItemClickListener {
            override fun onItemClickListener(clickStr: String?, tvStr: String?, etStr: String?) {
                if ("sure" == clickStr) {
                    popUtils!!.showCompanyLogin(false,null)
                }
            }
        })

        verifyDialog.showCommonDialog(mActivity, "", "尚未认证公司，是否去认证？",
            Gravity.CENTER, true)
    }

    /**
     * Shows or hides the view_bg overlay.
     */
    fun setbg(isShow:Boolean){
        view_bg.visibility=if (isShow)VISIBLE else GONE
    }



    /*
    * 切换nav      显示当前nav
    * */
    private fun changeNav(i: Int) {


          // When unauthenticated, any index above 0 opens the verification prompt and the page
          // stays put; index 0 is ignored. For example, changeNav(3) shows the dialog, while
          // changeNav(0) does nothing.
          if (!auth) {
              if (i>0) {
                  showdialog()
              }


        } else {
              // Only logs the screen size in dp; it has no effect on navigation.
              val context: Context = this
              val screenHeight = ScreenUtils.getScreenHeight(context)
              val screenWidth = ScreenUtils.getScreenWidth(context)

              val px2dipHeight = ScreenUtils.px2dip(context, screenHeight)
              val px2dipWidth = ScreenUtils.px2dip(context, screenWidth)
              Log.d(TAG, "initView: "+px2dipHeight +"-----------"+px2dipWidth)





              // For example, the bill tab (i = 4) sets selectedId to 5; passing false switches
              // pages without the scroll animation.
              dataBing!!.selectedId=i+1
              vp_main.setCurrentItem(i,false)

        }
    }

    //监听返回键 退出程序
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //判断是否是返回键并且没有重复
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            //当前时间减去点击按钮的时间是否大于两秒钟 如果大于两秒钟 则重新点击 否则直接退出程序
            if (System.currentTimeMillis() - exitTime > 2000) {
                //吐丝！
                Toast.makeText(applicationContext,"再按一次退出程序",Toast.LENGTH_SHORT).show()
                //保存当前时间
                exitTime = System.currentTimeMillis()
            } else {
                //回到桌面
                val intent = Intent(Intent.ACTION_MAIN)
                // A second press within 2000 ms opens the home screen and then ends the whole
                // process, not just this activity.
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
                exitProcess(0)
            }
            // Consuming the first press keeps the base class from finishing the activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun setLayoutId(): Int {
        return R.layout.activity_main
    }
    interface ActivityResultListener {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }
    /**
     * super runs first, then the result goes to whichever listener was last set, if any.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        listener?.onActivityResult(requestCode,resultCode,data)

    }

    /**
     * Replaces any earlier listener; only one receives results.
     */
    fun setListener(listener: ActivityResultListener){
        this.listener = listener
    }



}
