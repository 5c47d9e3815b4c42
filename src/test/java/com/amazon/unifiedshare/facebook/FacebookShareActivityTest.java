/*
 * Robolectric tests checking that launching FacebookShareActivity with a text ACTION_SEND intent
 * forwards it, wrapped in EXTRA_INTENT, to another package's activity, then finishes and bumps a
 * counter in the metrics preferences.
 */
package com.amazon.unifiedshare.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacebookShareActivityTest {

    /**
     * Runs setup so the activity's lifecycle start does the forwarding and counting before any
     * assertion.
     */
    private Activity start() {
        Intent intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "hi");
        return Robolectric.buildActivity(FacebookShareActivity.class, intent).setup().get();
    }

    @Test
    public void forwardsCallerIntentAndFinishes() {
        Activity activity = start();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.amazon.socialplatform/.activities.FacebookShareActivity",
                next.getComponent().flattenToShortString());
        Intent nested = next.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hi", nested.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void countsEachUse() {
        start();
        // The two starts each add one to the same key, so the count is 2.
        assertEquals(2, start().getSharedPreferences("metrics", 0)
                .getInt("FacebookShareActivity.FB_ProxyPackageCallCount", 0));
    }
}
