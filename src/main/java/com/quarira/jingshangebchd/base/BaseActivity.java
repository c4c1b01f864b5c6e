/*
 * Template for screens. onCreate builds the layout from setLayoutId and may colour the status bar
 * before it calls the three init hooks, so subclasses can already use dataBing, mActivity and
 * isUsable inside them. hideKeyboard is a helper that every screen shares.
 */
package com.quarira.jingshangebchd.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.utils.IsUsable;

/**
 * Base of the app's screens. onCreate sets the layout (through data binding when
 * isDataBingEnabled), then runs initView, initData and initListener in that order.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    protected String TAG = getClass().getSimpleName();
    protected Activity mActivity;
    /**
     * Null when isDataBingEnabled returns false, because the layout is then set without binding.
     */
    protected T dataBing;
    private IsUsable isUsable;

    protected abstract int setLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected boolean isDataBingEnabled() {
        return true;
    }

    /** When true the status bar takes the app's colour. */
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Created before the layout and the hooks, so initView and every later step can already
        // call isUsable().
        isUsable = new IsUsable(this);
        if (isDataBingEnabled()) {
            dataBing = DataBindingUtil.setContentView(this, setLayoutId());
        } else {
            setContentView(setLayoutId());
        }
        if (isImmersionBarEnabled()) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
        // The hooks run only after the content view is set, so views and dataBing exist when
        // initView starts.
        initView();
        initData();
        initListener();
    }

    public IsUsable isUsable() {
        return isUsable;
    }

    public void hideKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from, so the method
        // does nothing.
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
