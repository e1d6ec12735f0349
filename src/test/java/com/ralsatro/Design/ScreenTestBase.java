/*
 * Runs every screen test under Robolectric, gives each media source a default media info before
 * each test, and offers start and latestToast to the tests.
 */
package com.ralsatro.Design;

import android.app.Activity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Robolectric plays the device: it starts each screen and stands in for the media service. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    @Before
    public void registerMedia() {
        // Robolectric's shadow player needs a media info for each data source it is given; this
        // supplies a default one for any source.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    static <T extends Activity> T start(Class<T> screen) {
        // setup runs create, start and resume, so the returned screen is visible and ready for
        // clicks.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static String latestToast() {
        // Gives only the latest toast's text, so each assertion must follow the tap whose toast it
        // checks.
        return ShadowToast.getTextOfLatestToast();
    }
}
