/*
 * Signs in through the test-side Flow helper first. It then reads every activity the package
 * manager reports for the app, and builds each one through Robolectric's create, start and resume
 * setup. After each setup, Flow.settle is called, and the test asserts that the activity either
 * finished or added a view to its content root.
 */
package com.quarira.jingshangebchd;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every activity the manifest declares opens, signed in, and shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
    @Test
    @SuppressWarnings("unchecked")
    public void everyDeclaredActivityShowsItsLayout() throws Exception {
        // Signing in first means activities that need a signed-in user are opened in that state.
        Flow.signIn("13800000001", "123456");
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        for (ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities) {
            Activity shown = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(info.name)).setup().get();
            // Lets queued work complete before the layout is checked.
            Flow.settle();
            ViewGroup content = shown.findViewById(android.R.id.content);
            // An activity that finishes during setup passes, since it never has to show a layout;
            // the activity's class name is the failure message.
            assertTrue(info.name, shown.isFinishing() || content.getChildCount() > 0);
        }
    }
}
