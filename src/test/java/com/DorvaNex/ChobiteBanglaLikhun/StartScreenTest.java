/*
 * Tests of the start flow around two flags, "status" and "terms", in the "MyPref" file. Without
 * "status" the launcher screen opens the policy screen and finishes; the policy checkbox stores
 * "terms" as it toggles and Agree stores "status" and returns to the launcher. Once "status" is
 * set, the launcher stays, its main button opens the picture grid, and its store buttons send a
 * share chooser or a view intent for the app's and the developer's store pages.
 */
package com.DorvaNex.ChobiteBanglaLikhun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * The app's store page: the shared text must contain it, and the rate and update buttons must
     * open exactly it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.DorvaNex.ChobiteBanglaLikhun";

    /**
     * The same file the screens use, so what they write is read here and what is written here is
     * seen by them.
     */
    private final SharedPreferences pref = RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private Activity acceptedStartScreen() {
        // Committed before the screen is built, so its onCreate already sees the acceptance.
        pref.edit().putBoolean("status", true).commit();
        return Robolectric.buildActivity(DorvaNex_MainItem_Activity.class).setup().get();
    }

    @Test
    public void firstStartOpensThePolicyAndFinishes() {
        // No "status" was stored, so this is a first start.
        Activity start = Robolectric.buildActivity(DorvaNex_MainItem_Activity.class).setup().get();
        assertEquals(Policy_Activity.class.getName(), next(start).getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void tickingStoresTermsAndAgreeOpensTheStartScreen() {
        Activity policy = Robolectric.buildActivity(Policy_Activity.class).setup().get();
        // Each click flips the checkbox and the stored "terms" follows it: true, then false, then
        // true again, so the box is ticked when Agree is pressed.
        policy.findViewById(R.id.terms_condition).performClick();
        assertTrue(pref.getBoolean("terms", false));
        policy.findViewById(R.id.terms_condition).performClick();
        assertFalse(pref.getBoolean("terms", true));
        policy.findViewById(R.id.terms_condition).performClick();
        policy.findViewById(R.id.Agree_Btn).performClick();
        assertTrue(pref.getBoolean("status", false));
        assertEquals(DorvaNex_MainItem_Activity.class.getName(), next(policy).getComponent().getClassName());
        assertTrue(policy.isFinishing());

        // A new policy screen shows the tick restored from the stored "terms".
        Activity again = Robolectric.buildActivity(Policy_Activity.class).setup().get();
        assertTrue(((CheckBox) again.findViewById(R.id.terms_condition)).isChecked());
        again.findViewById(R.id.Agree_Btn).performClick();
        assertEquals(DorvaNex_MainItem_Activity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void acceptedStartScreenStaysAndStartOpensThePictures() {
        Activity start = acceptedStartScreen();
        assertFalse(start.isFinishing());
        start.findViewById(R.id.main_button).performClick();
        assertEquals(MainActivity.class.getName(), next(start).getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void storeButtonsShareAndOpenTheStorePages() {
        Activity start = acceptedStartScreen();
        start.findViewById(R.id.share_apps).performClick();
        Intent chooser = next(start);
        // The share goes through a chooser that carries the send intent in EXTRA_INTENT, which is
        // read out below.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
        int[] buttons = { R.id.rate_apps, R.id.update_apps, R.id.more_apps };
        // Parallel to buttons: the last entry is the developer's page rather than the app's.
        String[] pages = { STORE, STORE, "https://play.google.com/store/apps/developer?id=Sample+Developer" };
        for (int i = 0; i < buttons.length; i++) {
            start.findViewById(buttons[i]).performClick();
            // Each click starts one activity and next returns the started ones in order, so
            // reading right after each click pairs every button with its own intent.
            Intent view = next(start);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(pages[i], view.getDataString());
        }
    }
}
