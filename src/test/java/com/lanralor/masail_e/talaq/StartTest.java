/*
 * Robolectric tests for the app's launch screens. One test asks the package manager for this
 * package's launcher activities, starts each and requires exactly three names. The others store
 * mobile and wifi network info through the ConnectivityManager shadow, then build a splash and tap
 * its start button: with either network connected the paired menu must start and the splash
 * finish, otherwise a toast appears and the splash stays. Each case sets the network before
 * tapStart, so the splash sees the new state when the button is clicked.
 */
package com.lanralor.masail_e.talaq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Each row pairs a splash with the menu its start button must open; the Karamat menu has no
     * row because its ReadActivity is itself a launcher.
     */
    private static final Class<?>[][] SPLASH_AND_MENU = {
            {SplashActivity.class, ReadActivity.class},
            {com.lanralor.islamic_book.fazail_e_ammal.SplashActivity.class,
                    com.lanralor.islamic_book.fazail_e_ammal.ReadActivity.class}};

    @Test
    public void eachLauncherOfTheManifestStarts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        Set<String> names = new TreeSet<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launcher, 0)) {
            names.add(info.activityInfo.name);
            // Each manifest name is loaded by reflection; a launcher that is not an Activity fails
            // at asSubclass, and none may finish itself during setup.
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            assertFalse(Robolectric.buildActivity(type).setup().get().isFinishing());
        }
        // Sets are compared so the order of the resolve results does not matter and a duplicate
        // entry collapses.
        assertEquals(new TreeSet<>(Arrays.asList(
                "com.lanralor.Karamat.e_sahabah.ReadActivity",
                "com.lanralor.islamic_book.fazail_e_ammal.SplashActivity",
                "com.lanralor.masail_e.talaq.SplashActivity")), names);
    }

    @Test
    public void startOpensTheMenuWhileMobileOrWifiIsConnected() {
        for (Class<?>[] pair : SPLASH_AND_MENU) {
            // Two cases: mobile connected with wifi disconnected, then no mobile info with wifi
            // connected.
            for (int connected : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
                // A device without a mobile radio reports no mobile info at all.
                network(connected == ConnectivityManager.TYPE_MOBILE ? State.CONNECTED : null,
                        connected == ConnectivityManager.TYPE_WIFI ? State.CONNECTED : State.DISCONNECTED);
                Activity splash = tapStart(pair[0]);
                Intent next = shadowOf(splash).getNextStartedActivity();
                assertEquals(pair[1].getName(), next.getComponent().getClassName());
                assertTrue(splash.isFinishing());
            }
        }
    }

    @Test
    public void startStaysWithAToastWhileNothingIsConnected() {
        for (Class<?>[] pair : SPLASH_AND_MENU) {
            // Neither network counts: wifi that is only connecting must not let the user through.
            network(State.DISCONNECTED, State.CONNECTING);
            Activity splash = tapStart(pair[0]);
            assertEquals("Please Connect to the internet to proceed", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertFalse(splash.isFinishing());
        }
    }

    private static void network(State mobile, State wifi) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile == null ? null
                : ShadowNetworkInfo.newInstance(DetailedState.IDLE, ConnectivityManager.TYPE_MOBILE, 0, true, mobile));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(DetailedState.IDLE, ConnectivityManager.TYPE_WIFI, 0, true, wifi));
    }

    private static Activity tapStart(Class<?> splashType) {
        Activity splash = Robolectric.buildActivity(splashType.asSubclass(Activity.class)).setup().get();
        // The click happens after setup, so the splash's views and listeners are in place.
        splash.findViewById(R.id.mBtnStart).performClick();
        return splash;
    }
}
