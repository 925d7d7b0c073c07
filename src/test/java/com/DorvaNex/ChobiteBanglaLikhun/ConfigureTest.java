/*
 * Tests of the configure screen and its three tabs, checked through the same stored settings that
 * the app reads. open starts a screen with the "Button" extra naming the line, as the editing
 * screen does. The tests check that each tab receives that line, that the Text tab restores stored
 * values, stores seek bar moves at once but the font only on OK, and that the colour tabs store
 * the tapped colour. The final default checks rely on each test starting with empty settings, as
 * Robolectric gives each test a new application.
 */
package com.DorvaNex.ChobiteBanglaLikhun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigureTest {
    /**
     * Built on the same application that the screens use, so it sees their writes and they see
     * its.
     */
    private final DorvaNex_Store_Pref_Activity pref = new DorvaNex_Store_Pref_Activity(RuntimeEnvironment.getApplication());

    private static <T extends Activity> T open(Class<T> type, String line) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("Button", line);
        // setup drives the screen through create, start and resume, so onCreate's restore has run
        // before any check.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void bottomConfigureScreenGivesEveryTabTheBottomLine() {
        Activity screen = open(DorvaNex_Custom_Activity.class, "Bottom");
        assertEquals("Configure Bottom Text", screen.getTitle().toString());
        TabHost tabs = screen.findViewById(android.R.id.tabhost);
        // The tags must match the configure screen's exactly, including the lower-case "tab" of
        // the third.
        String[] tags = { "First Tab", "Second Tab", "Third tab" };
        Class<?>[] types = { DorvaNex_Tab1_Activity.class, DorvaNex_Color_Picker_Activity.class, DorvaNex_Tab2_Activity.class };
        for (int i = 0; i < tags.length; i++) {
            // The tab's content is the intent that starts its screen, so its own "Button" extra is
            // checked, not the parent's.
            Intent tab = shadowOf(shadowOf(tabs).getSpecByTag(tags[i])).getContentAsIntent();
            assertEquals(types[i].getName(), tab.getComponent().getClassName());
            assertEquals("Bottom", tab.getStringExtra("Button"));
        }
    }

    @Test
    public void textTabRestoresStoresSizesAtOnceAndStoresTheFontOnOk() {
        // Stored before the tab opens, so its restore in onCreate reads these.
        pref.set_bottom_pos("3");
        pref.set_bottom_text_size("40");
        pref.set_bottom_border_size("5");
        Activity tab = open(DorvaNex_Tab1_Activity.class, "Bottom");
        Spinner spinner = tab.findViewById(R.id.spinner1);
        SeekBar size = tab.findViewById(R.id.seekBar1);
        SeekBar border = tab.findViewById(R.id.seekBar2);
        // Spinner position and seek bar progress equal the stored numbers with no offset: "3"
        // selects row 3, "40" sets progress 40.
        assertEquals(3, spinner.getSelectedItemPosition());
        assertEquals(40, size.getProgress());
        assertEquals(5, border.getProgress());

        // A change made in code still fires the listeners, so these writes happen with no OK
        // press.
        size.setProgress(20);
        border.setProgress(9);
        assertEquals("20", pref.get_bottom_text_size());
        assertEquals("9", pref.get_bottom_border_size());

        spinner.setSelection(5);
        tab.findViewById(R.id.button2).performClick();
        assertEquals("5", pref.get_bottom_pos());
        assertEquals("Ekushey_Godhuli", pref.get_bottom_style());
        // The top pos keeps its default "0": a bottom tab writes only bottom keys.
        assertEquals("0", pref.get_top_pos());
        assertEquals(Activity.RESULT_OK, shadowOf(tab).getResultCode());
        assertTrue(tab.isFinishing());
    }

    @Test
    public void everyFontRowLoadsItsFont() {
        // Each drop-down row must carry a font other than the default, so every listed font file
        // has to load from the assets.
        Spinner spinner = open(DorvaNex_Tab1_Activity.class, "Top").findViewById(R.id.spinner1);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            TextView row = (TextView) spinner.getAdapter().getDropDownView(i, null, spinner);
            assertNotEquals(Typeface.DEFAULT, row.getTypeface());
        }
    }

    /**
     * x and y are fractions of the picker's size; a single ACTION_DOWN is enough for the picker to
     * take the colour under it. At (0, 0.5) the hue is 0, saturation min(1, 0.5×2) = 1 and value
     * min(1, 0.5×2) = 1, giving #FF0000; at (0.5, 0.5) the hue is 180, giving #00FFFF.
     */
    private void tapAndOk(Activity tab, int picker, float x, float y) {
        View view = tab.findViewById(picker);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x * view.getWidth(), y * view.getHeight(), 0));
        tab.findViewById(R.id.button2).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(tab).getResultCode());
    }

    @Test
    public void colourTabsStoreTheTappedColour() {
        tapAndOk(open(DorvaNex_Color_Picker_Activity.class, "Top"), R.id.colorPicker, 0, 0.5f);
        assertEquals("#FF0000", pref.get_top_text_color());
        tapAndOk(open(DorvaNex_Tab2_Activity.class, "Bottom"), R.id.colorPicker3, 0.5f, 0.5f);
        assertEquals("#00FFFF", pref.get_bottom_text_border_color());
        // Untouched keys keep their defaults: each colour tab writes only its own key for its own
        // line.
        assertEquals("#FFFFFF", pref.get_bottom_text_color());
        assertEquals("#000000", pref.get_top_text_border_color());
    }
}
