/*
 * Starts the launcher screen, prints the text of its visible views, then follows the activity that
 * screen started, if that intent names a class, by building that class with the same intent and
 * printing it too. The screen reached last is drawn from its decor view into a bitmap and written
 * as a PNG. Native graphics mode is what makes the drawing produce real pixels.
 */
package com.DorvaNex.ChobiteBanglaLikhun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, run by the README's start command: it does the host's part, starting the launcher
 * screen as Android would and following to the screen that it opens, prints each screen and saves
 * the last one as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // With fresh settings this screen opens the policy screen and finishes, as StartScreenTest
        // shows, so that is the screen followed.
        Activity screen = Robolectric.buildActivity(DorvaNex_MainItem_Activity.class).setup().get();
        print(screen);
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Null when nothing was started; an intent without a component, such as a chooser or a
        // view intent, cannot be built by class name and is skipped.
        if (next != null && next.getComponent() != null) {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
            print(screen);
        }
        View root = screen.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this relies on setup having laid the
        // decor view out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path resolved from the working directory; the target directory must already
        // exist, or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Returning here skips the whole subtree of a view that is not visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            System.out.println("  WebView: " + ((WebView) view).getUrl());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
