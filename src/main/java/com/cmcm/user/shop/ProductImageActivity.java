/*
 * Opens a screen holding a ProductImageFragment for a given user and source. start puts both ids
 * in static fields instead of intent extras, and onCreate reads those fields to build the fragment
 * with entry 6, vid "0" and fromType 3.
 */
package com.cmcm.user.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cmcm.live.R;
import com.torrovex.tasksystem.TaskBaseActivity;

public class ProductImageActivity extends TaskBaseActivity {
    private ProductImageFragment fragment;
    /**
     * Static, so the value lasts across launches and is changed only by the next start call.
     */
    private static String userId;
    private static String sourceId;

    public static void start(Activity activity, String userId2, String sourceId2) {
        userId = userId2;
        sourceId = sourceId2;
        Intent intent = new Intent(activity, ProductImageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_image);
        // Uses the id-only factory, so the fragment loads the shop itself before it shows
        // anything.
        this.fragment = ProductImageFragment.newInstance(this, userId, sourceId, 6, "0", 3);
        getSupportFragmentManager().beginTransaction().replace(R.id.product_image_fragment, this.fragment).commitAllowingStateLoss();
    }
}
