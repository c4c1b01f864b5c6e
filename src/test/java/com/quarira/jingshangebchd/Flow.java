package com.quarira.jingshangebchd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.PopupWindow;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarira.jingshangebchd.http.RetrofitManager;
import com.quarira.jingshangebchd.ui.MainActivity;
import com.quarira.jingshangebchd.ui.login.LoginActivity;
import com.quarira.jingshangebchd.utils.IsUsable;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import stubserver.ShopServer;

/** How the tests run the app: against the stub server, from the launcher, as a person would. */
public final class Flow {
    private Flow() {
    }

    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Starts the stub server once and has RetrofitManager read this test's session from now on. */
    public static ShopServer server() throws Exception {
        ShopServer server = ShopServer.start();
        Field usable = RetrofitManager.class.getDeclaredField("isUsable");
        usable.setAccessible(true);
        usable.set(null, new IsUsable(RuntimeEnvironment.getApplication()));
        // LiveEventBus keeps the first test's Application: events posted across processes need this test's.
        Field app = Class.forName("com.jeremyliao.liveeventbus.utils.AppUtils").getDeclaredField("sApplication");
        app.setAccessible(true);
        app.set(null, RuntimeEnvironment.getApplication());
        Object bus = LiveEventBusCore.get();
        Field registered = bus.getClass().getDeclaredField("isRegisterReceiver");
        registered.setAccessible(true);
        registered.set(bus, false);
        Method register = bus.getClass().getDeclaredMethod("registerReceiver");
        register.setAccessible(true);
        register.invoke(bus);
        return server;
    }

    /** Runs the main looper until the condition holds: network answers come back on it. */
    public static void idleUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        fail("timed out waiting for " + what);
    }

    /** Lets the requests in flight come back, then settles the main looper. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The activity that `from` started, created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        Intent[] started = new Intent[1];
        idleUntil(type.getSimpleName() + " to start", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        ActivityController<T> shown = Robolectric.buildActivity(type, started[0]).setup();
        opened.add(shown);
        return shown.get();
    }

    /** Signs in on the launcher's screen, with no session kept, and returns the main screen it opens. */
    public static MainActivity signIn(String username, String password) throws Exception {
        server();
        // The screens an earlier test signed in to would still answer the app's events: close them.
        for (ActivityController<? extends Activity> open : opened) {
            try {
                open.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already closed by its own test
            }
        }
        opened.clear();
        new IsUsable(RuntimeEnvironment.getApplication()).clearSp();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText name = login.findViewById(R.id.et_username_login);
        EditText psw = login.findViewById(R.id.et_psw_login);
        name.setText(username);
        psw.setText(password);
        login.findViewById(R.id.btn_login).performClick();
        MainActivity main = next(login, MainActivity.class);
        assertNotNull(main);
        settle();
        return main;
    }

    /** The fragment of this type in the activity, child fragments included. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = fragment(activity.getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName(), found);
        return found;
    }

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The shown view with this id in the newest window (popups and dialogs included). */
    public static View find(int id) {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    /** The popup shown last, with its bindings (and so its click handlers) run. */
    public static View popup() {
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop.getContentView();
    }

    /** The row at this position as the list lays it out, the list scrolled to it first when it is off screen; null once the list holds no such row. */
    public static View row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) list.scrollToPosition(position);
        try {
            idleUntil("row " + position + " laid out", () -> list.findViewHolderForAdapterPosition(position) != null
                    || position >= list.getAdapter().getItemCount());
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The text of the view with this id in each row of the list, row by row as {@link #row} reaches it. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView view = row == null ? null : row.findViewById(id);
            if (view != null) texts.add(view.getText().toString());
        }
        return texts;
    }

    /** A finger dragging the view up from near its bottom. */
    public static void pullUp(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() - 10;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, y - 40 * i, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    /** How many rows the list with this id holds. */
    public static int rows(View root, int id) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter()).getData().size();
    }
}
