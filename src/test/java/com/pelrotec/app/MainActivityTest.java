/*
 * Checks under Robolectric that the package's launcher intent opens MainActivity, that the
 * manifest gives it the splash-screen theme, and that the running activity's theme supplies the
 * app's colours, edit-text background and title rather than the splash background.
 */
package com.pelrotec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsMainActivityUnderAppTheme() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.pelrotec.app");
        // The class comes from the launcher component's name, so the test follows the activity
        // marked as launcher and only then checks that it is MainActivity.
        Class<? extends Activity> cls =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        assertEquals(MainActivity.class, activity.getClass());
        assertEquals(R.style.Theme_App_SplashScreen,
                app.getPackageManager().getActivityInfo(launch.getComponent(), 0).theme);
        // The splash colour must no longer be the window background, because MainActivity applies
        // AppTheme before super.onCreate.
        assertNotEquals(R.color.splashscreen_background, attr(activity, android.R.attr.windowBackground));
        assertEquals(R.color.colorPrimary, attr(activity, android.R.attr.colorPrimary));
        assertEquals(R.drawable.rn_edit_text_material, attr(activity, android.R.attr.editTextBackground));
        assertEquals(app.getString(R.string.app_name), activity.getTitle());
    }

    private static int attr(Activity activity, int attr) {
        TypedValue value = new TypedValue();
        // Passing true follows attribute references, so resourceId names the final resource rather
        // than an intermediate attribute.
        activity.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }
}
