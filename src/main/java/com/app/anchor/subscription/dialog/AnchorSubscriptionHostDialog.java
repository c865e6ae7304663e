/*
 * Hosts the host-role subscription pages in a dialog that fills the screen width and 80% of its
 * height, and hands them to a SubscriptionPageManager created around this dialog. Through
 * AnchorSubscriptionInterface$Page the dialog reports the HOST role, the DIALOG page type and
 * container_fl as the page container, and closePage dismisses it. onRestore must run before
 * onShow2, because it creates the manager that onShow2 posts to. An argument chooses between
 * showing the details page and closing at once.
 */
package com.app.anchor.subscription.dialog;

import com.app.anchor.subscription.AnchorSubscriptionInterface$Page;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.app.ConstantStrings;
import com.app.anchor.subscription.AnchorSubscriptionInterface;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.SubscriptionPageManager;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class AnchorSubscriptionHostDialog extends LMDialogFragmentProxy implements AnchorSubscriptionInterface$Page {
    public static final String ARG_PAGE_ANIM_KEY = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Read in onRestore with a default of 1; any other value makes the dialog close itself
     * straight away.
     */
    public static final String ARG_SHOW_ANIM_KEY = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public SubscriptionPageManager pageManager;

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setContentView(R.layout.layout_anchor_subscription_group)
                .setIdentifyId(ConstantStrings.stringConstant144)
                .setGestureMode(2)
                .setGestureEnable(false)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // The result is truncated to an int; a 2400 px tall screen gives a height of 1920 px.
        int dialogHeightPx = (int) (DisplayUtils.metrics.heightPixels * 0.8F);
        // Full width, 80% of the screen height
        getDialogFrame().setWindowSize(WindowManager.LayoutParams.MATCH_PARENT, dialogHeightPx);

        pageManager = new SubscriptionPageManager(this);
        int showPage = getSavedArguments().getInt(ARG_SHOW_ANIM_KEY, 1);
        // Only the value 1 shows the details page, and it does so with no page animation.
        if (showPage == 1) {
            pageManager.showHostDetailsPage(AnchorSubscriptionInterface.PageAnim.NONE);
        } else {
            // Dismissal is posted to the handler, so it runs after onRestore returns instead of
            // tearing down the dialog during setup.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            });
        }

        // The back key is handled by the page manager instead of closing the dialog
        keyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key-up of the back key is consumed; the key-down and every other key
                // return false and are left unhandled here.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    pageManager.popFragment();
                    return true;
                } else {
                    return false;
                }
            }
        };
    }

    @Override
    public final void onShow2() {
        // Depends on the pageManager created in onRestore; calling this first would hit a null
        // field.
        pageManager.postEvent();
    }

    @Override
    public final AnchorSubscriptionInterface.Role getRole() {
        return AnchorSubscriptionInterface.Role.HOST;
    }

    @Override
    public final AnchorSubscriptionInterface.PageType getPageType() {
        return AnchorSubscriptionInterface.PageType.DIALOG;
    }

    @Override
    public final int getContainerId() {
        // Frame in layout_anchor_subscription_group that this page reports as its container.
        return R.id.container_fl;
    }

    @Override
    public final void closePage() {
        dismiss();
    }
}
