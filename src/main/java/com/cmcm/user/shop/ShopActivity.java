/*
 * Opens the shop screen for one user. start packs the launch values into intent extras,
 * parseIntent reads them back into fields, and onCreate passes them to ShopFragment.newInstance
 * and places the result in R.id.fragment_shop. parseIntent has to run before the fragment is
 * built, because the fragment is created from those fields.
 */
package com.cmcm.user.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;

public class ShopActivity extends BaseActivity {
    private int entry;
    private boolean fromReplay;
    private String pageFrom;
    private int pageFromCode;
    private String shopUserId;
    private String userName;

    /**
     * Short form: no page-from text or user name, entry 0 and page-from code 7.
     */
    public static void start(Context context, String userId) {
        start(context, userId, "", "", 0, 7);
    }

    public static void start(Context context, String userId, String pageFrom, String userName, int entry, int pageFromCode) {
        // A null context is ignored, so nothing is launched.
        if (context != null) {
            Intent intent = BaseActivity.createIntent(context, ShopActivity.class, (byte) 0);
            intent.putExtra("shop_user_id", userId);
            intent.putExtra("shop_page_from", pageFrom);
            intent.putExtra("shop_user_name", userName);
            // Always false here, so fromReplay in the fragment is false for every launch that goes
            // through start.
            intent.putExtra("shop_is_from_replay", false);
            intent.putExtra("shop_entry", entry);
            intent.putExtra("shop_page_from_code", pageFromCode);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_shop);
        // Fills the fields used on the next line. Its boolean result is not checked.
        parseIntent();
        ShopFragment shopFragment = ShopFragment.newInstance(this, this.shopUserId, this.pageFrom, this.userName, this.fromReplay, this.entry, this.pageFromCode);
        // Uses plain commit, so onCreate must run before state is saved. A recreated activity
        // replaces any restored fragment with a new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_shop, shopFragment).commit();
    }

    @Override
    protected final boolean parseIntent() {
        Intent intent = getIntent();
        // With no intent the fields stay at their defaults. Missing extras give null strings, 0
        // for entry and page-from code, and false for fromReplay.
        if (intent != null) {
            this.shopUserId = intent.getStringExtra("shop_user_id");
            this.pageFrom = intent.getStringExtra("shop_page_from");
            this.userName = intent.getStringExtra("shop_user_name");
            this.fromReplay = intent.getBooleanExtra("shop_is_from_replay", false);
            this.entry = intent.getIntExtra("shop_entry", 0);
            this.pageFromCode = intent.getIntExtra("shop_page_from_code", 0);
        }
        return super.parseIntent();
    }
}
