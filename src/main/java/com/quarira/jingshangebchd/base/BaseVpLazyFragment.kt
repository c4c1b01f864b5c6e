/*
 * Base fragment for pager pages that inflates setLayoutId() and, once the view exists, runs
 * initView, the data load and initListener in that order. With isLazyLoad true, initData waits
 * until two flags agree. mIsPrepare is set when the view is ready, and mIsVisible is set when
 * setUserVisibleHint reports the page as shown. Whichever of the two events comes last triggers
 * the load. After each load mIsVisible is cleared, so the next visible hint loads again, and
 * onDestroyView clears mIsPrepare so no load runs without a view.
 */
package com.quarira.jingshangebchd.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quarira.jingshangebchd.utils.IsUsable
import com.quarira.jingshangebchd.utils.LogUtil

abstract class BaseVpLazyFragment : Fragment() {
    protected var mRootView: View? = null//根View

    /**
     * True from onViewCreated until onDestroyView, and only ever set when isLazyLoad() is true.
     */
    protected var mIsPrepare = false
    protected var mIsVisible = false
    @JvmField protected var mActivity: Activity? = null
    fun getMActivity() = mActivity
    protected open fun isLazyLoad(): Boolean = true

    //初始化view
    protected abstract fun initView()

    //是否使用eventBus 默认不使用
    protected open fun useEventBus(): Boolean {
        return false
    }

    //初始化数据
    protected abstract fun initData()

    //设置监听
    protected abstract fun initListener()

    //获得布局id
    protected abstract fun setLayoutId(): Int

    @JvmField protected var isUsable: IsUsable? = null
    fun isUsable() = isUsable
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context is not an Activity.
        mActivity = context as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = inflater.inflate(setLayoutId(), container, false)
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created once and kept when the view is re-created; it is cleared only in onDestroy.
        if (null == isUsable) {
            isUsable = IsUsable(requireActivity())
        }
        //让子类实例化控件
        initView()
        if (useEventBus()) {
            LogUtil.e("成功注册")
        }
        //是否需要懒加载
        if (isLazyLoad()) {
            // Must be set before onLazyLoad, or a visible hint that arrived before the view would
            // be lost and initData would never run.
            mIsPrepare = true
            onLazyLoad()
        } else {
            initData()
        }
        //让子类设置监听listener
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (useEventBus()) {
            LogUtil.e("解除注册")
        }
        isUsable = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mIsPrepare = false
    }

    /**
     * If this runs before onCreateView, only mIsVisible is stored and the load waits for
     * onViewCreated.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        //setUserVisibleHint 可能在 onCreateView 之前执行
        super.setUserVisibleHint(isVisibleToUser)
        LogUtil.d("AAA", isVisibleToUser.toString())
        if (isVisibleToUser) {
            mIsVisible = true
            onVisible()
        } else {
            mIsVisible = false
            onInvisible()
        }
    }

    /**
     * 可见
     */
    protected fun onVisible() {
        onLazyLoad()
    }

    /**
     * 不可见
     */
    protected fun onInvisible() {}
    private fun onLazyLoad() {
        LogUtil.d("是否加载->", "" + mIsVisible + mIsPrepare)
        // Example: the hint is true first, so the flags are true and false and nothing happens;
        // onViewCreated then sets mIsPrepare and initData runs.
        if (mIsVisible && mIsPrepare) {
            LogUtil.e("是否加载->", "执行")
            initData()
            // Cleared so that a true, false, true sequence of hints runs initData once for each
            // true hint while the view lives.
            mIsVisible = false
        }
    }

    /**
     * Needs mActivity set by onAttach, and returns the view cast to whatever T the caller names.
     */
    protected fun <T : View?> findActivityViewById(id: Int): T {
        return mActivity!!.findViewById<View>(id) as T
    }
}
