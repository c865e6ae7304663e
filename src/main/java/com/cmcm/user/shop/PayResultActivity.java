/*
 * A headless activity that takes a payment-result deep link with authority "paid" and path
 * "shopify/<number>" and announces the number as a paid product id. It sends this over
 * LocalBroadcastManager under "action_shop_pay_success", and always finishes straight away,
 * whether or not the link matched.
 */
package com.cmcm.user.shop;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.UriMatcher;
import android.net.Uri;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.widget.FrameLayout;

public class PayResultActivity extends Activity {
    /**
     * -1 is UriMatcher.NO_MATCH, so any URI that does not match falls through the switch.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(-1);

    static {
        // UriMatcher checks only the authority and path, not the scheme. "#" accepts only a
        // numeric segment, so "shopify/42" gives code 1 and "shopify/abc" does not match.
        uriMatcher.addURI("paid", "shopify/#", 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        long productId;
        super.onCreate(savedInstanceState);
        // An empty FrameLayout is set so the activity has a content view for the short time it is
        // alive.
        setContentView(new FrameLayout(this));
        if (getIntent() != null && getIntent().getData() != null) {
            Uri uri = getIntent().getData();
            switch (uriMatcher.match(uri)) {
                case 1:
                    try {
                        // parseId reads the last path segment. Anything it cannot parse, such as a
                        // number too large for a long, becomes -1 and so is ignored below.
                        productId = ContentUris.parseId(uri);
                    } catch (Exception e) {
                        productId = -1;
                    }
                    if (productId > 0) {
                        Intent finishIntent = new Intent("action_shop_pay_success");
                        finishIntent.putExtra("long_shop_shopify_product_id", productId);
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(finishIntent);
                        break;
                    }
                    break;
            }
        }
        // Reached on every path, including a missing intent or data, so the activity never stays
        // open.
        finish();
    }
}
