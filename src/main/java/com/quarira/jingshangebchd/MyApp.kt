/*
 * Sets up process-wide state when the app starts: it stores itself in mContext and initializes the
 * map SDK, and its companion holds values that the app's screens share.
 */
package com.quarira.jingshangebchd

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.Context
import com.baidu.mapapi.SDKInitializer
import com.rscja.deviceapi.RFIDWithUHFBLE

class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else, so code that reads mContext from here on finds it set.
        mContext = this
        SDKInitializer.initialize(this)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var mContext: Context
        var lastTime: Long = 0
        var orderId: Int = 0
        var kw: String = ""
        var mDevice: BluetoothDevice? = null
        val uhf = RFIDWithUHFBLE()
    }
}
