/*
 * Robolectric tests walk each reading menu through its buttons and check the screens they open.
 * The first test taps the three plain buttons of every menu, matches each started intent's class,
 * builds that screen from the same intent and checks its string, font and scroll method, then
 * requires a back press to finish the menu. Two tests cover the text button: with an interstitial
 * loaded, TextActivity2 starts only once the ad's close is delivered on the main looper; with the
 * ad already spent, a second tap starts it at once. The last test checks TextActivity2's toolbar
 * and text.
 */
package com.lanralor.masail_e.talaq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    /** Each package's reading menu and the TextActivity2 that it opens. */
    private static final Class<?>[][] MENU_AND_TEXT2 = {
            {ReadActivity.class, TextActivity2.class},
            {com.lanralor.islamic_book.fazail_e_ammal.ReadActivity.class, TextActivity2.class},
            {com.lanralor.Karamat.e_sahabah.ReadActivity.class,
                    com.lanralor.Karamat.e_sahabah.TextActivity2.class}};

    @Test
    public void eachMenuOpensItsReadingScreensWithTheirText() {
        // The three arrays are parallel: index i pairs a button with the screen it must start and
        // the string that screen must show, e.g. i = 1 is mBtnText, TexViewActivity and
        // texViewText.
        int[] buttons = {R.id.mBtnRead, R.id.mBtnText, R.id.mBtnText3};
        Class<?>[] screens = {OpenBookActivity.class, TexViewActivity.class, TextActivity3.class};
        int[] texts = {R.string.openBookText, R.string.texViewText, R.string.text3Text};
        for (Class<?>[] pair : MENU_AND_TEXT2) {
            // setup() takes the menu through create, start and resume, so its views and its ad
            // state exist before any click.
            Activity menu = open(pair[0], null);
            TextView title = menu.findViewById(R.id.textT);
            assertNastaleeq(title);
            // The title must be selected, which a TextView needs for marquee scrolling.
            assertTrue(title.isSelected());
            for (int i = 0; i < buttons.length; i++) {
                menu.findViewById(buttons[i]).performClick();
                // getNextStartedActivity removes the intent from the shadow's queue, so each pass
                // checks only the intent its own click started.
                Intent started = shadowOf(menu).getNextStartedActivity();
                assertEquals(screens[i].getName(), started.getComponent().getClassName());
                // The screen is built from the started intent, so it gets whatever extras the menu
                // attached; its text is compared with the menu's copy of the same string.
                TextView text = open(screens[i], started).findViewById(R.id.bookText);
                assertEquals(menu.getString(texts[i]), text.getText().toString());
                assertNastaleeq(text);
                assertTrue(text.getMovementMethod() instanceof ScrollingMovementMethod);
            }
            menu.onBackPressed();
            assertTrue(menu.isFinishing());
        }
    }

    @Test
    public void textButtonShowsTheLoadedInterstitialThenOpensTextActivity2() {
        for (Class<?>[] pair : MENU_AND_TEXT2) {
            Activity menu = open(pair[0], null);
            // The field is read by name, so renaming interstitialAdR in a menu breaks this test;
            // it must already be loaded after setup, since loadAd fills at once.
            InterstitialAd ad = ReflectionHelpers.getField(menu, "interstitialAdR");
            assertTrue(ad.isLoaded());
            menu.findViewById(R.id.mBtntext).performClick();
            // Nothing may start on the tap itself: show() clears the loaded flag and posts
            // onAdClosed to the main looper, so the menu has to start TextActivity2 from that
            // callback.
            assertNull(shadowOf(menu).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pair[1].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            // Loaded again after the close means the menu asks for a new ad once the shown one is
            // closed.
            assertTrue(ad.isLoaded());
        }
    }

    @Test
    public void textButtonOpensTextActivity2AtOnceWhileNoInterstitialIsLoaded() {
        for (Class<?>[] pair : MENU_AND_TEXT2) {
            Activity menu = open(pair[0], null);
            menu.findViewById(R.id.mBtntext).performClick();
            // The first tap spent the ad; its close has not come yet.
            menu.findViewById(R.id.mBtntext).performClick();
            // The second tap finds isLoaded false and must start TextActivity2 directly; it is the
            // first intent queued because the first tap started nothing.
            assertEquals(pair[1].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void textActivity2ShowsItsToolbarAndTheLongText() {
        // Parallel arrays; only two TextActivity2 classes appear because the first two menu rows
        // share this package's TextActivity2.
        String[] titles = {"Nimbus Studio", "ExampleStudio"};
        Class<?>[] screens = {TextActivity2.class, com.lanralor.Karamat.e_sahabah.TextActivity2.class};
        for (int i = 0; i < screens.length; i++) {
            AppCompatActivity screen = (AppCompatActivity) open(screens[i], null);
            Toolbar toolbar = screen.findViewById(R.id.toolbar);
            // The title must match on both the action bar and the toolbar, so the toolbar has to
            // be installed as the support action bar.
            assertEquals(titles[i], screen.getSupportActionBar().getTitle());
            assertEquals(titles[i], toolbar.getTitle());
            assertEquals("اردو لطیفے", toolbar.getSubtitle());
            TextView text = screen.findViewById(R.id.text2);
            // Only the opening of the long text is checked, so later edits to the string do not
            // break the test.
            assertTrue(text.getText().toString().startsWith("استاد: مشہور لڑائیوں کے متعلق بتاؤ۔"));
            assertNastaleeq(text);
            assertTrue(text.getMovementMethod() instanceof ScrollingMovementMethod);
        }
    }

    private static Activity open(Class<?> type, Intent intent) {
        // asSubclass fails with ClassCastException for a non-Activity type; a null intent lets
        // Robolectric build a default one.
        return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
    }

    private static void assertNastaleeq(TextView view) {
        ShadowTypeface font = Shadow.extract(view.getTypeface());
        // endsWith is used because the shadow records the font's asset path as the family name;
        // only the file name part is fixed.
        assertTrue(font.getFontDescription().getFamilyName().endsWith("Nafees Nastaleeq(Updated).ttf"));
    }
}
