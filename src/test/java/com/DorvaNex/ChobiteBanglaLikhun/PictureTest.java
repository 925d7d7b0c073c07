/*
 * Tests of the picture grid, the search filter and the editing screen. names reads the adapter's
 * current items back as names, so a filter's result can be compared as a list. The editing-screen
 * tests store settings first, then check that onResume applies them as font, size in sp, colour
 * and shadow, and that they are read again on each return.
 */
package com.DorvaNex.ChobiteBanglaLikhun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class PictureTest {

    private static List<String> names(ListAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((DorvaNex_Categories_Activity) adapter.getItem(i)).getName());
        }
        return names;
    }

    @Test
    public void gridShowsEveryPictureAndATapOpensTheEditingScreen() {
        // Runs any AsyncTask work at once on the calling thread; the idle below then runs posted
        // main-thread work, so the grid has made its rows before they are counted.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity grid = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView view = grid.findViewById(R.id.gridView1);
        // Must keep MainActivity's order, since row i is compared with images[i].
        int[] images = { R.drawable.red, R.drawable.blue, R.drawable.green, R.drawable.yellow, R.drawable.purple, R.drawable.orange };
        assertEquals(images.length, view.getChildCount());
        for (int i = 0; i < images.length; i++) {
            ImageView image = view.getChildAt(i).findViewById(R.id.imageView1);
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        // Row 2 is Green, so the editing screen must receive Green's drawable and name in the
        // extras it reads.
        view.getChildAt(2).performClick();
        Intent open = shadowOf(grid).getNextStartedActivity();
        assertEquals(DorvaNex_Set_Image_Section_Activity.class.getName(), open.getComponent().getClassName());
        assertEquals(R.drawable.green, open.getIntExtra("Actor_Image", 0));
        assertEquals("Green", open.getStringExtra("Actor_Text"));
    }

    @Test
    public void searchKeepsNamesHoldingTheTextAndClearingBringsAllBack() {
        Activity grid = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText search = grid.findViewById(R.id.search);
        ListAdapter adapter = ((GridView) grid.findViewById(R.id.gridView1)).getAdapter();
        // A name is kept when it holds the text anywhere, matched with case: "Red" is dropped
        // because its only r is upper case, while Green, Purple and Orange each hold a lower-case
        // r.
        search.setText("r");
        assertEquals(List.of("Green", "Purple", "Orange"), names(adapter));
        search.setText("");
        assertEquals(List.of("Red", "Blue", "Green", "Yellow", "Purple", "Orange"), names(adapter));

        // A filter that matches nothing leaves the list passed in at one item, so filtering works
        // on the adapter's own copy and never shrinks the caller's list.
        ArrayList<DorvaNex_Categories_Activity> callers = new ArrayList<>(List.of(new DorvaNex_Categories_Activity("Red", R.drawable.red)));
        new DorvaNex_New_Adapter_Activity(grid, callers).getFilter().filter("x");
        assertEquals(1, callers.size());
    }

    @Test
    public void editingScreenShowsTheStoredLinesAgainWhenItShows() {
        DorvaNex_Store_Pref_Activity pref = new DorvaNex_Store_Pref_Activity(RuntimeEnvironment.getApplication());
        // Pos "7" picks the font file checked below; the top line, left unset, falls back to pos
        // "0".
        pref.set_bottom_pos("7");
        pref.set_bottom_text_size("40");
        pref.set_bottom_text_color("#FF0000");
        pref.set_bottom_border_size("4");
        pref.set_bottom_text_border_color("#0000FF");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DorvaNex_Set_Image_Section_Activity.class)
                .putExtra("Actor_Image", R.drawable.blue).putExtra("Actor_Text", "Blue");
        ActivityController<DorvaNex_Set_Image_Section_Activity> controller = Robolectric.buildActivity(DorvaNex_Set_Image_Section_Activity.class, intent).setup();
        Activity screen = controller.get();
        assertEquals("Blue", screen.getTitle().toString());
        assertEquals(R.drawable.blue, shadowOf(((ImageView) screen.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
        EditText bottom = screen.findViewById(R.id.bottom_text);
        EditText top = screen.findViewById(R.id.top_text);
        // getTextSize is in pixels, so 40 sp reads back as 40 times the scaled density.
        float sp = screen.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(40 * sp, bottom.getTextSize(), 0.01);
        // A six-digit colour parses as opaque, so "#FF0000" reads back as 0xFFFF0000.
        assertEquals(0xFFFF0000, bottom.getCurrentTextColor());
        assertEquals(4, bottom.getShadowRadius(), 0);
        assertEquals(0xFF0000FF, bottom.getShadowColor());
        assertEquals(Typeface.createFromAsset(screen.getAssets(), "fonts/KhooaiMJ-Bold.ttf"), bottom.getTypeface());
        assertEquals(Typeface.createFromAsset(screen.getAssets(), "fonts/Abirvab.ttf"), top.getTypeface());
        assertEquals(0xFFFFFFFF, top.getCurrentTextColor());

        pref.set_top_text_color("#00FF00");
        // The settings change after the screen is shown; this cycle reaches onResume again, which
        // re-reads them without building the screen anew.
        controller.pause().stop().restart().start().resume();
        assertEquals(0xFF00FF00, top.getCurrentTextColor());
    }

    @Test
    public void topTextOpensTheConfigureScreenForTheTopLine() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DorvaNex_Set_Image_Section_Activity.class)
                .putExtra("Actor_Image", R.drawable.red).putExtra("Actor_Text", "Red");
        Activity screen = Robolectric.buildActivity(DorvaNex_Set_Image_Section_Activity.class, intent).setup().get();
        // The top button has to send "Top" in the "Button" extra, which the configure screen and
        // its tabs use to pick the keys they write.
        screen.findViewById(R.id.top_button).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(DorvaNex_Custom_Activity.class.getName(), open.getComponent().getClassName());
        assertEquals("Top", open.getStringExtra("Button"));
    }
}
