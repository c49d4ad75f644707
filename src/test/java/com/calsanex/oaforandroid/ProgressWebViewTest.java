/*
 * Inflates ProgressWebView by its class name with an empty attribute set, then checks the layer
 * type and WebSettings the view applies to itself while being constructed. This includes the cache
 * and database directories under the activity's private storage.
 */
package com.calsanex.oaforandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboWebSettings;

@RunWith(RobolectricTestRunner.class)
public class ProgressWebViewTest {
    @Test
    public void inflatedViewSetsItselfUp() throws Exception {
        // The activity is built but not driven through its lifecycle, since inflation only needs a
        // Context.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // With a null prefix createView takes the fully qualified name, so the constructor taking
        // Context and AttributeSet is the one exercised.
        View view = LayoutInflater.from(activity).createView(activity,
                "com.calsanex.oaforandroid.ProgressWebView", null, Robolectric.buildAttributeSet().build());
        // The cast holds only under Robolectric, whose fake settings record each value the view
        // set so the getters below can read it back.
        RoboWebSettings settings = (RoboWebSettings) ((ProgressWebView) view).getSettings();

        assertEquals(View.LAYER_TYPE_SOFTWARE, view.getLayerType());
        assertTrue(settings.getSupportZoom());
        assertFalse(settings.getBuiltInZoomControls());
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDatabaseEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertTrue(settings.getAllowFileAccess());
        assertTrue(settings.getAppCacheEnabled());
        assertEquals(WebSettings.LOAD_DEFAULT, settings.getCacheMode());
        assertFalse(settings.getSavePassword());
        assertTrue(settings.getSaveFormData());
        assertEquals(WebSettings.RenderPriority.HIGH, settings.getRenderPriority());
        assertTrue(settings.enableSmoothTransition());
        // 5 * 1024 * 1024 = 5,242,880 bytes.
        assertEquals(5 * 1024 * 1024, settings.getAppCacheMaxSize());

        // isDirectory shows the paths exist on disk, not just that strings were stored.
        assertTrue(new File(settings.getAppCachePath()).isDirectory());
        assertTrue(new File(settings.getDatabasePath()).isDirectory());
        assertEquals(activity.getDir("netCache", Context.MODE_PRIVATE).getAbsolutePath(), settings.getAppCachePath());
        assertEquals(activity.getDir("databases", Context.MODE_PRIVATE).getPath(), settings.getDatabasePath());
    }
}
