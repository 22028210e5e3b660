/*
 * Builds MainActivity under Robolectric from the launcher intent and checks the URL loaded into
 * view 100 and whether the task moved back, using Launch's helpers for both. A subclass reporting
 * another package name must throw during create, before any web view exists.
 */
package com.i.n.c.wireless.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    static final String PAGE = "file:///android_asset/www/index.html";

    @Test
    public void launcherLoadsTheStartPageInFront() throws Exception
    {
        Activity activity = Robolectric.buildActivity(MainActivity.class, Launch.launcherIntent()).setup().get();
        assertEquals(PAGE, Launch.loadedUrl(activity));
        // Checks the bundled asset behind PAGE is present and holds an html tag, not just that the
        // URL was requested.
        assertTrue(new String(activity.getAssets().open("www/index.html").readAllBytes()).contains("<html>"));
        assertFalse(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void startInBackgroundMovesTheTaskBackAndStillLoads()
    {
        // The extra alone must move the task back, yet loading must still happen.
        Intent intent = Launch.launcherIntent().putExtra("cdvStartInBackground", true);
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertEquals(PAGE, Launch.loadedUrl(activity));
    }

    /** The same activity installed under another package name. */
    public static class Renamed extends MainActivity
    {
        @Override
        public String getPackageName()
        {
            return "com.example.other";
        }
    }

    @Test
    public void anotherPackageNameCrashesBeforeLoading()
    {
        // setClass retargets the launcher intent's component at Renamed.
        Intent intent = Launch.launcherIntent().setClass(RuntimeEnvironment.getApplication(), Renamed.class);
        var controller = Robolectric.buildActivity(Renamed.class, intent);
        assertThrows(NullPointerException.class, controller::create);
        // get() still returns the half-created instance; no view 100 shows the web view was never
        // added.
        assertNull(controller.get().findViewById(100));
    }
}
