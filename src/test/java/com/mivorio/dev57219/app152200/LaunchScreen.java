/*
 * Starts the activity named by the screen property, optionally with a page extra, and prints its
 * title, loaded URL, options menu titles and whether a banner was added to the content layout. It
 * then measures, lays out and draws the window's decor view into a 480 by 800 bitmap and saves it
 * as a PNG. NATIVE graphics mode makes the drawing produce real pixels instead of blank shadows.
 */
package com.mivorio.dev57219.app152200;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.android.internal.view.menu.MenuBuilder;
import com.mivorio.dev57219.app1522002015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts one screen (-Dscreen, default Website70501; -Dpage sets NAVIGATION_PAGE), prints what it
 * shows and writes its picture to target/screen.png. Run it by name: surefire does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchScreen
{
    @Test
    public void start() throws Exception
    {
        // Class.forName throws ClassNotFoundException for an unknown name, and asSubclass throws
        // ClassCastException if the class is not an Activity.
        Class<? extends Activity> screen = Class.forName(LaunchScreen.class.getPackage().getName() + "."
                + System.getProperty("screen", "Website70501")).asSubclass(Activity.class);
        Intent intent = new Intent();
        if (System.getProperty("page") != null)
            intent.putExtra("com.mivorio.dev57219.app152200.NAVIGATION_PAGE", System.getProperty("page"));
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();

        System.out.println("Screen:  " + screen.getSimpleName());
        System.out.println("Title:   " + activity.getTitle());
        System.out.println("URL:     " + shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl());
        MenuBuilder menu = ScreenMenus.create(activity);
        for (int i = 0; i < menu.size(); i++)
            System.out.println("Menu:    " + menu.getItem(i).getTitle());
        ViewGroup content = (ViewGroup) activity.findViewById(R.id.contentLayout);
        System.out.println("Banner:  " + (content.findViewById(R.id.applovin) != null ? "added" : "none"));

        View decor = activity.getWindow().getDecorView();
        // The decor view is given a fixed 480 by 800 size. Measure and layout must run before draw
        // so that every view has bounds to paint into.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist. try-with-resources
        // closes the file even when compress fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png"))
        {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }
}
