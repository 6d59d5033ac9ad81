/*
 * Runs ExampleActivity under Robolectric and prints its log view after six seconds of looper time,
 * enough to pass the five-second splash dismissal; it asserts nothing.
 */
package com.mob.adsdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/** Starts ExampleActivity, waits out the splash and prints the callbacks its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class ExampleRunner {

    @Test
    public void run() {
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        System.out.println("ExampleActivity shows:\n" + activity.log.getText());
    }
}
