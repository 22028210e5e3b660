package com.i.n.c.wireless.display;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host here, Robolectric, as the home screen does:
 * mvn -q test -Dtest=Launch [-DcdvStartInBackground=true]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
    /** The intent the home screen sends, as the manifest declares it. */
    static Intent launcherIntent()
    {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** The URL that Cordova's web view (id 100) loaded. */
    static String loadedUrl(Activity activity)
    {
        return shadowOf((WebView) activity.findViewById(100)).getLastLoadedUrl();
    }

    @Test
    public void start() throws Exception
    {
        Intent intent = launcherIntent();
        if (Boolean.getBoolean("cdvStartInBackground")) {
            intent.putExtra("cdvStartInBackground", true);
        }
        Class<? extends Activity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        System.out.println("package:       " + activity.getPackageName());
        System.out.println("label:         " + activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
        System.out.println("loaded URL:    " + loadedUrl(activity));
        System.out.println("moved to back: " + shadowOf(activity).isTaskMovedToBack());
    }
}
