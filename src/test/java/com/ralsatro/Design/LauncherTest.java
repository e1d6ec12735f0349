/*
 * Asks the package manager for the launcher activities of the com.ralsatro package and expects
 * ten. Each entry must have a non-empty label, and each is started by the class name in its entry
 * to check it shows an action bar with a non-empty title.
 */
package com.ralsatro.Design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class LauncherTest extends ScreenTestBase {
    @Test
    public void theLauncherListsTenScreensThatEachOpenWithTheirActionBar() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.ralsatro");
        List<ResolveInfo> entries = packageManager.queryIntentActivities(launcher, 0);
        assertEquals(10, entries.size());
        for (ResolveInfo entry : entries) {
            assertFalse(entry.loadLabel(packageManager).toString().isEmpty());
            // The class is loaded from the entry's activity name, so each launcher entry must name
            // an AppCompatActivity; asSubclass throws ClassCastException otherwise.
            AppCompatActivity screen = (AppCompatActivity) start(Class.forName(entry.activityInfo.name).asSubclass(AppCompatActivity.class));
            // The activity name is the assertion message, so a failure names the screen.
            assertTrue(entry.activityInfo.name, screen.getSupportActionBar().isShowing());
            assertFalse(screen.getSupportActionBar().getTitle().toString().isEmpty());
        }
    }
}
