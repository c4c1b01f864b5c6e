package com.quarira.jingshangebchd.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quarira.jingshangebchd.utils.IsUsable;

/**
 * Base of the app's fragments. The view is inflated through data binding when isDataBingEnabled;
 * once it exists initView and initListener run, and initData runs while the fragment is visible to
 * the user: at once, or, for a pager page not shown yet, each time the pager shows it (as in
 * BaseVpLazyFragment). Java, so that callers may use both the field isUsable and the method
 * isUsable(), and both mActivity and getMActivity().
 */
public abstract class BaseImmersionFragment<T extends ViewDataBinding> extends Fragment {
    public FragmentActivity mActivity;
    public IsUsable isUsable;
    public T dataBing;
    private boolean prepared;

    protected abstract int setLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected boolean isDataBingEnabled() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
        isUsable = new IsUsable(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (isDataBingEnabled()) {
            dataBing = DataBindingUtil.inflate(inflater, setLayoutId(), container, false);
            if (dataBing != null) {
                return dataBing.getRoot();
            }
        }
        return inflater.inflate(setLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        prepared = true;
        if (getUserVisibleHint()) {
            initData();
        }
        initListener();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && prepared) {
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        prepared = false;
    }

    public FragmentActivity getMActivity() {
        return mActivity;
    }

    public IsUsable isUsable() {
        return isUsable;
    }

    /** Dims (alpha below 1) or restores the host window behind a popup. */
    public void bgAlpha(float alpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public void hideKeyboard() {
        View focus = mActivity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
