/*
 * Checks that every generated R id maps back to its own resource type and entry name, then
 * spot-checks values: Expo splash and system-UI strings, the React Native dev server address and
 * port, a bundled icon font and a navigation back-icon bitmap.
 */
package com.pelrotec.app;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyFieldOfRResolves() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Each nested class of R is one resource type, such as string or drawable, and its static
        // int fields hold that type's ids.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field f : type.getFields()) {
                int id = f.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // Entry names may contain dots, which R field names write as underscores, so dots
                // are replaced before comparing.
                assertEquals(f.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
        assertEquals("contain", res.getString(R.string.expo_splash_screen_resize_mode));
        assertEquals("false", res.getString(R.string.expo_splash_screen_status_bar_translucent));
        assertEquals("light", res.getString(R.string.expo_system_ui_user_interface_style));
        assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
        try (DataInputStream font = new DataInputStream(res.openRawResource(
                R.raw.node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons))) {
            // A TrueType font file begins with the version tag 0x00010000, so this shows the raw
            // resource holds font data.
            assertEquals(0x00010000, font.readInt());
        }
        // A positive width shows the drawable actually decodes as a bitmap image.
        assertEquals(true, BitmapFactory.decodeResource(res,
                R.drawable.node_modules_reactnavigation_elements_src_assets_backicon).getWidth() > 0);
    }
}
