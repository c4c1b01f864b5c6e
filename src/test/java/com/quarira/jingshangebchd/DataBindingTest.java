/*
 * Checks the generated data-binding classes under Robolectric with a plain Application. It checks
 * four things: DataBindingUtil maps a layout to its binding, each layout that has a binding class
 * inflates with all its view fields set, a click in the remark layout reaches the DataBindClick
 * handler, and some resource ids keep fixed numeric values. One themed inflater is shared by every
 * test.
 */
package com.quarira.jingshangebchd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.quarira.jingshangebchd.base.DataBindClick;
import com.quarira.jingshangebchd.databinding.LayoutRemarkBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The committed binding classes, their layouts and the pinned numeric ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {
    /**
     * The AppTheme wrapper lets layouts that use theme attributes inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new android.view.ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(), R.style.AppTheme));

    @Test
    public void dataBindingUtilFindsTheAppMapper() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_remark, null, false);
        assertTrue(binding instanceof LayoutRemarkBinding);
        // getBinding on the root must return the same binding that inflate produced.
        assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void everyBindingInflatesItsLayoutWithEveryView() throws Exception {
        int checked = 0;
        // Each layout name is turned into its binding class name, for example layout_remark to
        // LayoutRemarkBinding. Layouts without such a class are skipped.
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> type;
            try {
                type = Class.forName("com.quarira.jingshangebchd.databinding." + name + "Binding");
            } catch (ClassNotFoundException notBound) {
                continue;
            }
            ViewDataBinding binding = (ViewDataBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            binding.executePendingBindings();
            for (Field view : type.getFields()) {
                // Only instance fields of View type are checked, so static and non-view fields are
                // left out.
                if (!Modifier.isStatic(view.getModifiers()) && View.class.isAssignableFrom(view.getType())) {
                    assertNotNull(type.getSimpleName() + "." + view.getName(), view.get(binding));
                }
            }
            checked++;
        }
        // Exactly 50 layouts must have a binding class, so adding or removing one changes this
        // count.
        assertEquals(50, checked);
    }

    @Test
    public void aClickReachesDataClickWithTheHandlersId() {
        LayoutRemarkBinding binding = LayoutRemarkBinding.inflate(inflater);
        AtomicInteger clicked = new AtomicInteger();
        binding.setDataClick(new DataBindClick() {
            @Override
            public void onClickView(View view) {
                clicked.set(view.getId());
            }
        });
        binding.executePendingBindings();
        binding.ivClose.performClick();
        // The click is on ivClose, but the id reported is tv_cancel's, which is the id of the view
        // passed to onClickView.
        assertEquals(R.id.tv_cancel, clicked.get());
    }

    @Test
    public void numericIdsInTheCodeAreTheNamedIds() {
        // These literals must equal the generated R values. The test fails if the resource build
        // gives any of these names another number.
        assertEquals(2131231506, R.id.ll_bill);
        assertEquals(2131231379, R.id.iv_close);
        assertEquals(2131231570, R.id.ll_title);
        assertEquals(2131231223, R.id.et_search);
        assertEquals(2131232711, R.id.vp_main);
    }
}
