/*
 * Builds SplashActivity through its full create, start and resume setup, then takes whichever
 * screen is in front: the dialog that Ui.dialog returns if it is showing, or else the splash
 * window. It prints every shown, non-empty TextView of the splash, and of that dialog when it
 * differs. It then draws the front view into a PNG and prints where the file went.
 */
package com.lannetia.qiaojianew;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a fresh install would, with Robolectric as the host: Myaplctn, then the
 * launcher SplashActivity. Prints the texts of the screen that shows and saves a screenshot to
 * target/start.png. Run by the README's start command; not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = Ui.dialog();
        View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : splash.getWindow().getDecorView();
        print(splash.getWindow().getDecorView());
        if (screen != splash.getWindow().getDecorView()) {
            print(screen);
        }
        // The bitmap takes the front view's laid-out size. The test fails if PNG compression
        // reports failure, and the file can only be written if the target directory exists.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void print(View view) {
        // Walks the view tree depth first; Buttons and EditTexts are TextViews too, so their texts
        // also print.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
