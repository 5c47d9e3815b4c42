package com.amazon.unifiedshare.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.amazon.unifiedshare.utils.AmazonMetricsUtil;

/**
 * This activity is a proxy between the UnifiedShare facebook implementation and the
 * com.amazon.socialplatform facebook implementation.
 *
 * The incoming intent is wrapped as {@link Intent#EXTRA_INTENT} in a new intent and
 * forwarded to the actual activity in com.amazon.socialplatform, which continues the flow.
 */
public class FacebookShareActivity extends Activity {

    private static final String TAG = FacebookShareActivity.class.getName();
    private static final String METRIC_SOURCE = FacebookShareActivity.class.getSimpleName();

    // Constants for the actual FacebookShareActivity in the social platform package
    private static final String SOCIAL_PLATFORM_PACKAGE = "com.amazon.socialplatform";
    private static final String SOCIAL_PLATFORM_FACEBOOK_ACTIVITY =
             "com.amazon.socialplatform.activities.FacebookShareActivity";

    @Override
     protected void onCreate(final Bundle savedInstanceState) {
     Log.i(TAG, "onCreate");
         super.onCreate(savedInstanceState);

         // Initialize the metrics wrapper class.
         AmazonMetricsUtil.init(this);

        Intent newIntent = new Intent();
        // This is an explicit component, so startActivity throws ActivityNotFoundException when
        // the social platform package is not installed.
        newIntent.setClassName(SOCIAL_PLATFORM_PACKAGE, SOCIAL_PLATFORM_FACEBOOK_ACTIVITY);
        // The caller's whole intent travels nested as an extra, so the target can read the
        // caller's action, data and extras unchanged.
        newIntent.putExtra(Intent.EXTRA_INTENT, getIntent());
        Log.d(TAG, "Forwarding intent: " + newIntent);
        startActivity(newIntent);

        // Record a simple count metric for # of times this package is used.
        AmazonMetricsUtil.recordCountIncrement(METRIC_SOURCE,
                                               "FB_ProxyPackageCallCount");
        // Finishing right away keeps this proxy off the back stack, so leaving the target returns
        // to the caller.
        finish();
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy");
        super.onDestroy();
    }
 }
