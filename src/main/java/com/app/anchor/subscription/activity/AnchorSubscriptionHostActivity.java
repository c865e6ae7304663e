/*
 * Hosts the anchor-side subscription pages in one container, handing page navigation to a
 * SubscriptionPageManager built over this activity. start launches it with mode 1, and onCreate
 * shows the host details page only for mode 1. The activity registers on EventBus in onCreate and
 * unregisters in onDestroy, so it can receive AnchorSubErrorInfo events. The back key is routed to
 * the manager. The Page methods report role HOST, the container id, ACTIVITY page type and the
 * support FragmentManager.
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
import com.app.anchor.subscription.bean.AnchorSubErrorInfo;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.util.SubscriptionPageManager;
import com.app.util.immersive.ImmersionStatusUtils;
import com.vk.sdk.api.model.b;
import de.greenrobot.event.EventBus;

public class AnchorSubscriptionHostActivity extends BaseActivity implements AnchorSubscriptionInterface$Page {

    /**
     * Intent extra key, written by start and read in onCreate.
     */
    public static final String EXTRA_MODE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public SubscriptionPageManager presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, AnchorSubscriptionHostActivity.class);
        // A non-activity context (for example an application context) needs FLAG_ACTIVITY_NEW_TASK
        // to start an activity; an AppCompatActivity context launches into its own task.
        if (!(context instanceof AppCompatActivity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_MODE, 1);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_anchor_subscription_act_group);

        presenter = new SubscriptionPageManager(this);

        // Defaults to 1 when the extra is missing, so a launch without the extra still shows the
        // details page. Any other explicit value closes the activity at once.
        int mode = getIntent().getIntExtra(EXTRA_MODE, 1);
        // The isRegistered check keeps a re-created or repeated onCreate from registering the same
        // subscriber twice, which greenrobot EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (mode == 1) {
            ImmersionStatusUtils.setStatusBarColorAutoLight(Color.WHITE, this);
            presenter.showHostDetailsPage(AnchorSubscriptionInterface.PageAnim.NONE);
        } else {
            finish();
        }
    }

    @Override
    public final AnchorSubscriptionInterface.Role getRole() {
        // createItemData checks this role, through the manager's target, to give rows a remind
        // button instead of a subscribe button.
        return AnchorSubscriptionInterface.Role.HOST;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        presenter.postEvent();

        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering releases the bus's reference to this activity, so no error events are
            // delivered after destruction.
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is always consumed here, so the system's default back handling never runs; what
            // happens next is up to popFragment.
            case KeyEvent.KEYCODE_BACK:
                presenter.popFragment();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Following EventBus's onEventMainThread naming, this runs on the main thread. It does nothing
     * when the activity is no longer alive or the event is null.
     */
    public void onEventMainThread(AnchorSubErrorInfo errorInfo) {
        if (!isActivityAlive()) {
            return;
        }

        if (errorInfo == null) {
            return;
        }

        // Assembles the displayed text from fixed pieces, errorInfo.state, another fixed piece and
        // errorInfo.message, in that order, then opens it full-screen.
        StringBuilder variation = new StringBuilder();
        KeyedValueHelpers.appendTo("", "", b.m(variation, "", ""), variation);
        variation.append(errorInfo.state);
        KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), variation);

        ActivityAct.startWithFullScreen(
                this,
                variation.append(errorInfo.message).toString(),
                true
        );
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
