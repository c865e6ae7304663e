/*
 * Shows an invite dialog, persists the user's boost opt-in choice and reports the outcome through
 * OnDialogListener. onAttached binds the views, selects the check view, saves it as true and fills
 * the content according to inviteType. onDidShow schedules an auto-dismiss after a
 * remote-configured number of seconds for types 1 and 2, and type 2 also stores the current time
 * in preferences. Close and accept clicks notify the listener, and accept on type 2 also launches
 * the live video and sends a stat. dismiss saves the final check state per user and cancels any
 * pending auto-dismiss.
 */
package com.app.live.boost.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.letter.view.gallery.DismissDispatcher;
import com.app.live.StringDecryptor;
import com.app.live.boost.util.LiveVideoLauncher;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import com.app.apollo.KeyDecoder;
import app.config.remote.RemoteConfig;
import app.feed.JsonRecord;
import app.AppContext;
import crypto.KeyDecryptor;

public class BoostInviteDialog extends LMDialogProxy implements View.OnClickListener {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public BaseImageView closeButton;
    public TextView descView;
    public TextView acceptView;
    public final int inviteType;
    public final OnDialogListener listener;
    public final JsonRecord inviteInfo;
    public TextView inviteCheckView;
    public LMCommonImageView userHeadImage;
    public LMCommonImageView advanceImage;

    @Override
    public final Showable createDialog(Context context) {
        // Builds the dialog with a fixed identify id and the invite layout; the view lookups in
        // onAttached depend on this layout.
        return AnchorSubJsonUtils.buildDialog(new LMDialog.Builder<>(context).setIdentifyId(
                ConstantStrings.BOOST_INVITE_DIALOG_ID), R.layout.dialog_boost_invite, false);
    }

    public BoostInviteDialog(Context context, JsonRecord inviteInfo, int type, OnDialogListener listener) {
        super(context);
        this.inviteInfo = inviteInfo;
        this.inviteType = type;
        this.listener = listener;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Relies on onAttached having bound inviteCheckView, and stores whatever selection the
        // check view shows at close, keyed by the current user id.
        CrashPrefs.getInstance(AppContext.application.getApplicationContext()).setBoostEnabled(AccountManager2.instance.getUserId(),
                inviteCheckView.isSelected());
        // Clears the pending auto-dismiss from onDidShow so it cannot fire after the dialog is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onAttached() {
        getParams().setSize(DisplayUtils.dipToPxRounded(303.f), -2);
        userHeadImage = (LMCommonImageView) findView(R.id.iv_user_head);
        inviteCheckView = (TextView) findView(R.id.tv_boost_invite);
        advanceImage = (LMCommonImageView) findView(R.id.iv_advance);
        // The dialog starts opted in, and the preference is written immediately so the stored
        // value matches the check view even if it is never tapped.
        inviteCheckView.setSelected(true);
        CrashPrefs.getInstance(AppContext.application.getApplicationContext()).setBoostEnabled(AccountManager2.instance.getUserId(),
                true);
        closeButton = (BaseImageView) findView(R.id.close_iv);
        descView = (TextView) findView(R.id.desc_tv);
        acceptView = (TextView) findView(R.id.accept_tv);
        closeButton.setOnClickListener(this);
        acceptView.setOnClickListener(this);
        inviteCheckView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Both lines read the selection before it flips, so the saved value and the new UI
                // state agree.
                CrashPrefs.getInstance(AppContext.application.getApplicationContext()).setBoostEnabled(AccountManager2.instance.getUserId(),
                        !inviteCheckView.isSelected());
                inviteCheckView.setSelected(!inviteCheckView.isSelected());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.onCanceled();
                }
            }
        };
        dismissListener = new DismissDispatcher(this, 1);
        showListener = new BoostInviteDialogShowListener(this);
        // With no inviteInfo the layout's default text and images stay as inflated.
        if (inviteInfo != null) {
            String userHead = inviteInfo.author;
            String firstContent;
            // Type 1 shows a fixed string and a static icon and hides the check view. Every other
            // type loads the author image and shows the invite description.
            if (inviteType == 1) {
                firstContent = ResourceManager.getInstance().getString(R.string.beam_boost_uplive_accept_invitation_tip);
                inviteCheckView.setVisibility(View.GONE);
                userHeadImage.setImageResource(R.drawable.icon_beam_im_one);
            } else {
                inviteCheckView.setVisibility(View.VISIBLE);
                userHeadImage.loadImage(R.drawable.icon_beam_im_one, userHead);
                firstContent = inviteInfo.description;
            }
            descView.setText(firstContent);
            advanceImage.setVisibility(inviteInfo.enabled ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onDidShow() {
        super.onDidShow();
        // Types other than 1 and 2 keep a delay of 0, so they never auto-dismiss.
        long delay = 0;
        if (inviteType == 1) {
            List launcherItems = LiveVideoLauncher.items;
            String keyHeader = AppConfig.keyHeaderName;
            // The configured value is in seconds and is multiplied by 1000, so 15 becomes a 15000
            // ms delay.
            delay = RemoteConfig.getInt(15,
                    KeyDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    KeyDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) * 1000;
        } else if (inviteType == 2) {
            List launcherItems = LiveVideoLauncher.items;
            String keyHeader = AppConfig.keyHeaderName;
            delay = RemoteConfig.getInt(15,
                    KeyDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    KeyDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) * 1000;
            CrashPrefs prefs = CrashPrefs.getInstance(AppContext.application.getApplicationContext());
            // Records when this invite was shown, in epoch milliseconds.
            prefs.putLong(System.currentTimeMillis(), KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        if (delay > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skips the dismiss if the dialog was already closed some other way.
                    if (isShowing()) {
                        dismiss();
                    }
                }
            }, delay);
        }
    }

    @Override
    public final void onClick(View v) {
        // Close dismisses first, which saves the check state, and then reports onClosed.
        if (v == closeButton) {
            dismiss();
            if (listener != null) {
                listener.onClosed();
            }
        } else if (v == acceptView) {
            // Accepting without inviteInfo does nothing except track the click.
            if (inviteInfo == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (inviteType == 2) {
                // Only type 2 launches the video itself. The stat code depends on whether the
                // invite is enabled.
                LiveVideoLauncher.launch(v.getContext(), 205, inviteInfo.summary);
                if (inviteInfo.enabled) {
                    LiveVideoLauncher.sendStat(14, 1, inviteInfo.title, inviteInfo.summary);
                } else {
                    LiveVideoLauncher.sendStat(11, 1, inviteInfo.title, inviteInfo.summary);
                }
            }
            if (listener != null) {
                // The dialog is not dismissed here; the listener gets the summary as its title
                // argument and enabled as showAdvance.
                listener.onAccepted(v.getContext(), inviteInfo.summary, inviteInfo.enabled);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Callbacks for the dialog's outcomes; this class calls onAccepted, onClosed and onCanceled
     * directly.
     */
    public interface OnDialogListener {

        void onAccepted(Context context, String title, boolean showAdvance);

        void onClosed();

        void onCanceled();

        void onDismiss();

        void onShow();
    }
}
