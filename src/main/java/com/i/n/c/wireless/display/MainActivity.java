/*
 * Starts a Cordova web app: it checks the package name against one built from string pieces and
 * crashes on a mismatch, may move itself to the background, then loads the start page.
 */
package com.i.n.c.wireless.display;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity
{
    String comSegment = "com.";
    String iSegment = "i.";
    String nSegment = "n.";
    String cSegment = "c.";
    String wirelessSegment = "wireless.";
    String displaySegment = "display";
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The pieces join to "com.i.n.c.wireless.display"; compareTo is 0 only on an exact match.
        if (getPackageName().compareTo(comSegment+iSegment+nSegment+cSegment+wirelessSegment+displaySegment) != 0) {
            // Deliberately crash when running under a different package name
            ((String) null).getBytes();
        }
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle or key counts as false, so the activity stays in front.
        if (extras != null && extras.getBoolean("cdvStartInBackground", false)) {
            moveTaskToBack(true);
        }
        loadUrl(launchUrl);
    }
}
