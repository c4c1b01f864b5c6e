/*
 * Builds a two-page payment pager: page 0 is a ScanFragment and page 1 is a QRCodeFragment, and
 * both get the amount, orderId, recharge flag and qrcode read from the launching intent. A key
 * event from the scan page moves the pager to the QR page. An event from the QR page moves back to
 * page 0 and hands its code to the scan fragment. The screen closes on the back icon or when
 * "finish" arrives on the "order" event channel, and it stops TimerService when destroyed.
 */
package com.quarira.jingshangebchd.ui.bill

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.TimerService
import com.quarira.jingshangebchd.base.BaseActivity
import com.quarira.jingshangebchd.databinding.ActivityScanPayBinding
import com.quarira.jingshangebchd.ui.price.EGoodsVpAdapter
import com.quarira.jingshangebchd.weiget.ViewPagerScale

class ScanPayActivity : BaseActivity<ActivityScanPayBinding>() {
    override fun isDataBingEnabled() = true

    /**
     * Page order matters: the listeners below switch pages by index, so 0 must stay the scan page
     * and 1 the QR page.
     */
    private var fragmentList = arrayListOf<Fragment>()

    var orderId = 0
    var amount = 0.0
    var recharge = false // 是否是充值
    override fun initView() {

        findViewById<TextView>(R.id.tv_title_name).text = "扫码收款"

        //判断计时器是否在使用 可以使用
        TimerService.first = true

        // Missing extras fall back to 0.0, 0 and false, so a launch without them shows a
        // zero-amount, non-recharge payment.
        amount = intent.getDoubleExtra("amount", 0.0)
        orderId = intent.getIntExtra("orderId", 0)
        recharge = intent.getBooleanExtra("recharge", false)
        val qrcode = intent.getStringExtra("qrcode")

        // A single Bundle instance is set as the arguments of both fragments, so both read
        // identical values.
        val scanBundle = Bundle()
        scanBundle.putDouble("amount", amount)
        scanBundle.putInt("orderId", orderId)
        scanBundle.putBoolean("recharge", recharge)
        scanBundle.putString("qrcode",qrcode)
        val scanFragment = ScanFragment()
        scanFragment.arguments = scanBundle
        fragmentList.add(scanFragment)

        val qrCodeFragment = QRCodeFragment()
        qrCodeFragment.arguments = scanBundle
        fragmentList.add(qrCodeFragment)

        val adapter = EGoodsVpAdapter(
            fragmentList,
            lifecycle, supportFragmentManager
        )
        findViewById<ViewPager2>(R.id.vp_scan).adapter = adapter
        findViewById<ViewPager2>(R.id.vp_scan).setPageTransformer(ViewPagerScale())
        // There are only two pages, so a limit of 2 keeps both fragments alive while either is
        // shown.
        findViewById<ViewPager2>(R.id.vp_scan).offscreenPageLimit = 2
        // The type argument is not checked; any event from the scan page jumps to the QR page.
        scanFragment.setListener(object : ScanFragment.FragmentKeyeventListener {
            override fun onFragmentKeyEvent(type: String) {
                findViewById<ViewPager2>(R.id.vp_scan).setCurrentItem(1)
            }
        })

        qrCodeFragment.setListener(object : QRCodeFragment.FragmentKeyeventListener {
            override fun onFragmentKeyEvent(type : String,qrCode:String) {
                findViewById<ViewPager2>(R.id.vp_scan).setCurrentItem(0)
                // The QR page's code is pushed into the scan fragment after switching back to it.
                scanFragment.setQrCode(qrCode)
            }

        })
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_scan_pay
    }

    override fun initData() {
    }

    /**
     * The timer is stopped both through stopService and TimerService.stop, and this happens before
     * super.onDestroy.
     */
    override fun onDestroy() {
        stopService(Intent(this, TimerService::class.java))
        TimerService.stop(this)
        super.onDestroy()

    }

    override fun initListener() {
        // The observer is bound to this activity's lifecycle, and only the exact string "finish"
        // closes the screen.
        LiveEventBus.get<String>("order", String::class.java).observe(this) {
            if ("finish" == it) {
                finish()
            }
        }

        findViewById<ImageView>(R.id.iv_title_back).setOnClickListener {
            finish()
        }
    }
}
