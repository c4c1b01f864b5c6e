/*
 * Launches the activity that the app's launch intent names, checks that it is the login screen
 * with its button shown, and draws its window into target/screenshots/launch.png. The stub server
 * is set up through Flow.server() before the activity is built. Native graphics mode is needed so
 * that drawing the decor view onto a Canvas produces real pixels.
 */
package com.quarira.jingshangebchd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The start command (README): the launcher's activity, shown and saved to target/screenshots/launch.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {
    @Test
    public void theLauncherOpensTheSignInScreen() throws Exception {
        Flow.server();
        // The activity class is taken from the package manager's launch intent, so the test
        // follows whatever the manifest marks as the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes the activity through create, start, post-create, resume and visible, which
        // lays out the window before it is drawn.
        Activity shown = Robolectric.buildActivity(type, launch).setup().get();
        Flow.settle();
        assertEquals("com.quarira.jingshangebchd.ui.login.LoginActivity", type.getName());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.btn_login).getVisibility());

        View decor = shown.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a width or height of 0 would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/launch.png");
        // The directory is relative to the working directory; mkdirs returns false when it already
        // exists, which is harmless here.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 has no effect; compress returns false if
            // encoding fails, and the test then fails.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
    }
}
