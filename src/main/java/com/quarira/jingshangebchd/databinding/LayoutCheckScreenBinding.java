/*
 * Defines the typed view holder for R.layout.layout_check_screen. It keeps final references to the
 * name, start, end and state rows, the three unchecked, checked and cancel groups of image, text
 * and plain view, and the reset and sure buttons. It declares no bindable variable and attaches no
 * listeners, so calling code reads and wires these fields itself. Instances come from the inflate
 * overloads, which all reach ViewDataBinding.inflateInternal with this layout, or from bind on a
 * view that is already inflated. The concrete subclass supplies the located views.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.weiget.ClearEditTexts;

public abstract class LayoutCheckScreenBinding extends ViewDataBinding {
    @NonNull
    public final Button btnReset;
    @NonNull
    public final Button btnSure;
    @NonNull
    public final TextView etEndCheck;
    /**
     * The only field of the project's ClearEditTexts type. etStartCheck and etEndCheck are plain
     * TextView instances.
     */
    @NonNull
    public final ClearEditTexts etNameCheck;
    @NonNull
    public final TextView etStartCheck;
    /**
     * A ConstraintLayout container, not a text view, even though its name shares the prefix of the
     * text fields above it.
     */
    @NonNull
    public final ConstraintLayout etStateCheck;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivChecked;
    @NonNull
    public final ImageView ivUnchecked;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvChecked;
    @NonNull
    public final TextView tvEndKey;
    @NonNull
    public final TextView tvNameKey;
    @NonNull
    public final TextView tvStartKey;
    @NonNull
    public final TextView tvStateKey;
    @NonNull
    public final TextView tvUnchecked;
    /**
     * viewCancel, viewChecked and viewUnchecked are typed only as View, so code using them gets no
     * widget-specific methods.
     */
    @NonNull
    public final View viewCancel;
    @NonNull
    public final View viewChecked;
    @NonNull
    public final View viewUnchecked;

    /**
     * Takes the views in the order the subclass unpacks them from its bindings array.
     * _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected LayoutCheckScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnReset,
                                       Button btnSure, TextView etEndCheck, ClearEditTexts etNameCheck, TextView
                                               etStartCheck, ConstraintLayout etStateCheck, ImageView ivCancel,
                                       ImageView ivChecked, ImageView ivUnchecked, TextView tvCancel, TextView
                                               tvChecked, TextView tvEndKey, TextView tvNameKey, TextView tvStartKey,
                                       TextView tvStateKey, TextView tvUnchecked, View viewCancel, View viewChecked,
                                       View viewUnchecked) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReset = btnReset;
        this.btnSure = btnSure;
        this.etEndCheck = etEndCheck;
        this.etNameCheck = etNameCheck;
        this.etStartCheck = etStartCheck;
        this.etStateCheck = etStateCheck;
        this.ivCancel = ivCancel;
        this.ivChecked = ivChecked;
        this.ivUnchecked = ivUnchecked;
        this.tvCancel = tvCancel;
        this.tvChecked = tvChecked;
        this.tvEndKey = tvEndKey;
        this.tvNameKey = tvNameKey;
        this.tvStartKey = tvStartKey;
        this.tvStateKey = tvStateKey;
        this.tvUnchecked = tvUnchecked;
        this.viewCancel = viewCancel;
        this.viewChecked = viewChecked;
        this.viewUnchecked = viewUnchecked;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static LayoutCheckScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
            attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCheckScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
            attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the same layout resource, so the view tree they
        // produce is identical.
        return ViewDataBinding.<LayoutCheckScreenBinding>inflateInternal(inflater, R.layout.layout_check_screen, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent container, so the root's layout parameters are not resolved.
     */
    @NonNull
    public static LayoutCheckScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCheckScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutCheckScreenBinding>inflateInternal(inflater, R.layout.layout_check_screen, null
                , false, component);
    }

    /**
     * For a view inflated elsewhere from layout_check_screen. The result is cast to this type, so
     * the view must come from this layout.
     */
    public static LayoutCheckScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCheckScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutCheckScreenBinding) bind(component, view, R.layout.layout_check_screen);
    }
}
