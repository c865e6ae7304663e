/*
 * Hosts the viewer-side subscription pages, mirroring the host activity with role USER, its own
 * layout and the user tab page as the first page. Unlike the host activity, onCreate defaults the
 * mode extra to -1, so only an intent carrying mode 1 (as start sets) stays open. This activity
 * does not register on EventBus, so it has no error-event handler. Back presses go to the
 * SubscriptionPageManager, and onDestroy calls its postEvent.
 */
package com.app.anchor.subscription.activity;

import androidx.fragment.app.FragmentManager;

import com.app.anchor.subscription.AnchorSubscriptionInterface$Page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.AnchorSubscriptionInterface;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.SubscriptionPageManager;
import com.app.util.immersive.ImmersionStatusUtils;

public class AnchorSubscriptionUserActivity extends BaseActivity implements AnchorSubscriptionInterface$Page {

    /**
     * Key of the mode extra that start writes and onCreate reads.
     */
    public static final String EXTRA_MODE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    static {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    public SubscriptionPageManager presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, AnchorSubscriptionUserActivity.class);
        // Outside an activity context, starting an activity requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof AppCompatActivity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_MODE, 1);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_anchor_subscription_group);

        presenter = new SubscriptionPageManager(this);

        // With -1 as the default, a launch that omits the extra, or passes anything but 1,
        // finishes immediately without showing a page.
        int mode = getIntent().getIntExtra(EXTRA_MODE, -1);
        if (mode == 1) {
            ImmersionStatusUtils.setStatusBarColorAutoLight(Color.WHITE, this);
            presenter.showUserTabPage(AnchorSubscriptionInterface.PageAnim.NONE);

        } else {
            finish();
        }
    }

    @Override
    public final AnchorSubscriptionInterface.Role getRole() {
        // Reports USER, so rows built by createItemData's role check under this page get the
        // subscribe button rather than remind.
        return AnchorSubscriptionInterface.Role.USER;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The manager's postEvent runs after super.onDestroy, as in the host activity.
        presenter.postEvent();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Consumes back unconditionally and leaves navigation to popFragment instead of the
            // default finish.
            case KeyEvent.KEYCODE_BACK:
                presenter.popFragment();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final int getContainerId() {
        return R.id.container_fl;
    }

    @Override
    public final AnchorSubscriptionInterface.PageType getPageType() {
        return AnchorSubscriptionInterface.PageType.ACTIVITY;
    }

    @Override
    public final FragmentManager getInnerFragmentManager() {
        return getSupportFragmentManager();
    }
}
