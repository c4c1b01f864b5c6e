/*
 * Shows a settings screen whose rows open dialogs: one with three text fields, one confirming
 * logout, and one confirming an offline content update that calls getData. The three-field dialog
 * stays open after its confirm button because stillShowDialog uses reflection to clear the
 * platform dialog's private mShowing flag. Its cancel button sets the flag back with dismissDialog
 * so the dialog can close. On confirm, the field texts go to editPsd, which resets the shared map.
 */
package com.quarira.jingshangebchd.ui.price

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment

class SettingFragment : BaseImmersionFragment<ViewDataBinding>() {
    private val isDataBingEnabled: Boolean = false
    var map: HashMap<String, Any>? = null

    override fun initView() {

    }

    override fun isDataBingEnabled(): Boolean {
        return isDataBingEnabled
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_setting
    }

    override fun initListener() {
        // requireView throws IllegalStateException when the fragment has no view, so these
        // listeners can only be wired after the view exists.
        requireView().findViewById<LinearLayout>(R.id.ll_edit_psd).setOnClickListener {

            // Inflating with a null parent means the root layout params from the XML are not
            // applied. The three EditTexts are found in this detached view before it becomes the
            // dialog content.
            val inflate = LayoutInflater.from(mActivity).inflate(R.layout.changepwd, null)
            val name = inflate.findViewById<EditText>(R.id.new_name)
            val cname = inflate.findViewById<EditText>(R.id.new_cname)
            val phone = inflate.findViewById<EditText>(R.id.new_phone)
            // This dialog is android.app.AlertDialog, whose superclass Dialog declares mShowing.
            // The reflection helpers depend on that class chain, unlike the androidx dialogs
            // below.
            AlertDialog.Builder(mActivity).setView(inflate)
                .setNegativeButton("取消") { it1, _ -> dismissDialog(it1) }
                .setPositiveButton("确定") { it1, _ ->
                    stillShowDialog(it1)
                    // Arguments follow field order: new_name text, new_cname text, new_phone text,
                    // then the dialog itself.
                    editPsd(
                        name.getText().toString(),
                        cname.getText().toString(),
                        phone.getText().toString(),
                        it1
                    )
                }
                .create()
                .show()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_login_out).setOnClickListener {
            val create =
                androidx.appcompat.app.AlertDialog.Builder(mActivity!!).setTitle("提示").setMessage("是否退出登录")
                    .setNegativeButton("取消") { dialog: DialogInterface, _ ->
                        dialog.dismiss()
                    }.setPositiveButton("确定") { dialog: DialogInterface, _ ->
                        dialog.dismiss()
                    }.create()
            create.show()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_download).setOnClickListener {
            val create =
                androidx.appcompat.app.AlertDialog.Builder(mActivity!!).setTitle("提示").setMessage("是否更新离线内容")
                    .setNegativeButton("取消") { dialog: DialogInterface, _ ->
                        dialog.dismiss()
                    }.setPositiveButton("确定") { dialog: DialogInterface, _ ->
                        dialog.dismiss()
                        // Runs only on confirmation, after the dialog has been dismissed.
                        getData()
                    }.create()
            create.show()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_user_agreement).setOnClickListener {
        }
        requireView().findViewById<LinearLayout>(R.id.ll_privacy_policy).setOnClickListener {
        }
    }

    override fun initData() {

    }

    private fun getData() {

    }

    private fun stillShowDialog(dialog: DialogInterface) {
        try {
            // getDeclaredField searches only the direct superclass. If that class has no mShowing,
            // the exception's stack trace is printed and the dialog closes as usual.
            val field = dialog.javaClass.superclass!!.getDeclaredField("mShowing")
            field.isAccessible = true
            //   将mShowing变量设置为false，表示对话框已关闭
            field.set(dialog, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dismissDialog(dialog: DialogInterface) {
        try {
            // Setting true restores the normal shown state, so the cancel button's automatic
            // dismiss goes ahead even if stillShowDialog cleared the flag on an earlier confirm.
            val field = dialog.javaClass.superclass!!.getDeclaredField("mShowing")
            field.isAccessible = true
            //   将mShowing变量设置为true，使对话框可以正常关闭
            field.set(dialog, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun editPsd(old: String, pass: String, passs: String, dialog: DialogInterface) {
        if (map == null) {
            map = HashMap()
        }
        // Cleared on every call, including right after creation, so each submit starts from an
        // empty map.
        map!!.clear()

    }
}
