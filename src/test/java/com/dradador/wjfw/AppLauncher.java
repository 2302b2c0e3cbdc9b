/*
 * Runs the app under Robolectric against the local server replacement, from the start screen
 * through the guide to the main screen. Each step opens the activity that the previous step
 * started. It prints each screen's class name and then every visible, non-empty text in the main
 * screen's view tree. The server is stopped in the finally block even if a step throws.
 */
package com.dradador.wjfw;

import static com.dradador.wjfw.TestApp.nextStarted;
import static com.dradador.wjfw.TestApp.open;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradador.wjfw.module.sys.ui.StartUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its users would, here under Robolectric, and prints what the main screen shows.
 * Not one of the tests: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        TestApp.startServer();
        try {
            open(StartUI.class);
            // The start screen starts the next one itself; nextStarted waits for that intent and
            // open builds whatever activity it names.
            Activity guide = open(nextStarted());
            System.out.println("Started on a fresh install: " + guide.getClass().getSimpleName());
            ((ViewPager) guide.findViewById(R.id.notice_vp)).setCurrentItem(4, false);
            // Jumps to page index 4 without animation and goes on only once the guide button can
            // be found.
            TestApp.waitUntil(() -> guide.findViewById(R.id.btn_guide) != null);
            guide.findViewById(R.id.btn_guide).performClick();
            Activity main = open(nextStarted());
            // waitUntil with a condition that is always true returns after one idle pass; the
            // real-time sleep between two passes gives background work a second, and the second
            // pass runs whatever it posted before printing.
            TestApp.waitUntil(() -> true);
            Thread.sleep(1000);
            TestApp.waitUntil(() -> true);
            System.out.println("Main screen: " + main.getClass().getSimpleName());
            print(main.getWindow().getDecorView(), "  ");
        } finally {
            TestApp.stopServer();
        }
    }

    private static void print(View view, String indent) {
        // Views that are not VISIBLE are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Any TextView subclass with text prints, buttons and edit fields included; the indent
        // never grows, so the output is a flat list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
