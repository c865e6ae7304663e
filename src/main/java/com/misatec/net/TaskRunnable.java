/*
 * Holds one unit of deferred work so it can be posted to a Handler and run later on that handler's
 * thread. The kind field picks the branch in run, and target, data and code carry that branch's
 * arguments. TranslationClient.parseResponse uses the three-argument constructor to post a failed
 * translation, while the four-argument constructor lets the caller choose the kind. All four
 * fields are final, so a task's inputs are fixed once it is built.
 */
package com.misatec.net;

import android.app.Application;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.AppContext;
import com.app.crash.CrashPrefs;
import com.app.crash.CrashStrings;
import com.app.legion.LegionClickHandler;
import com.app.user.account.AccountManager2;
import com.misatec.R$id;
import com.misatec.R$layout;
import com.misatec.manager.tips.ChatCallTipsManager;
import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.xmagic.telicense.TELicenseCheck;

public final class TaskRunnable implements Runnable {

    /**
     * Any value other than 0 or 1 falls through to the chat tips branch, so target must then be a
     * ChatCallTipsManager or run throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object data;
    /**
     * For kind 0 this is the error code from the reply, for kind 1 it is passed on as the flags
     * argument, and in the default branch only the value 1 lets the tips work go ahead.
     */
    public final int code;
    /**
     * Always sets kind 0, so a task built this way runs the translation-error branch.
     */
    public TaskRunnable(final TranslationClient owner, final String result, final int code) {
        this.kind = 0;
        this.target = owner;
        this.data = result;
        this.code = code;
    }

    /**
     * Argument order differs from field order: code comes second and kind comes last.
     */
    public TaskRunnable(final Object target, final int code, final Object data, final int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.data = data;
    }

    // kind 0: translation error result, 1: license check callback, otherwise: chat call tips result
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {

                final TranslationClient client = (TranslationClient)this.target;
                // Wraps the error message and code in one result object, which the listener
                // receives with the first argument 2.
                final TextTranslationMessage2$TranslationResult result = new TextTranslationMessage2$TranslationResult((String)this.data, this.code);
                client.listener.onResult(2, result);
                return;
            }
            case 1: {
                final int flags = this.code;
                final String errorMsg = (String)this.data;
                // Passes the stored listener, flags and message unchanged to a static TEBeautyKit
                // method.
                TEBeautyKit.c((TELicenseCheck.TELicenseCheckListener) this.target, flags, errorMsg);
                return;

            }
            default: {

                final ChatCallTipsManager manager = (ChatCallTipsManager) this.target;
                // Nothing happens if the manager is destroyed, if code is not 1, or if data is not
                // a tips result.
                if (!manager.destroyed && this.code == 1) {
                    final Object data = this.data;
                    if (data instanceof ChatCallTipsMessage$Result) {
                        final String userId = AccountManager2.instance.getUserId();
                        final Application appContext = AppContext.application;
                        final ChatCallTipsMessage$Result tipsResult = (ChatCallTipsMessage$Result) data;
                        // Builds the preference key from a build-tag constant and the current user
                        // id, so the flag written next belongs to that account.
                        final String prefKey = android.support.v4.media.a_2.q(new StringBuilder(), CrashStrings.BUILD_TAG, userId);
                        // Stores true under this key whether or not the tips are then shown.
                        CrashPrefs.getInstance(appContext).putBooleanAndRecord(prefKey, true);
                        if (tipsResult.isTips) {
                            // groupRef may hand back null, and in that case no view is added.
                            final ViewGroup group = (ViewGroup) manager.groupRef.get();
                            if (group != null) {
                                // Both per-user flags are set to false before the tips view is
                                // built.
                                CrashPrefs.getInstance(appContext).putBooleanPrefixedAlt(userId, false);
                                CrashPrefs.getInstance(appContext).putBooleanStamped(userId, false);
                                final View tipsView = LayoutInflater.from(group.getContext()).inflate(R$layout.chat_call_config_tips_view, group, false);
                                final View tipsRoot = tipsView.findViewById(R$id.chat_call_config_tips_view_root);
                                final View settingView = group.findViewById(R$id.setting_iv);
                                final Rect rect = new Rect();
                                // The settings button's visible bounds in screen coordinates. For
                                // example, a button whose bottom is at y=180 puts the tips 180 px
                                // below the top of its frame.
                                settingView.getGlobalVisibleRect(rect);
                                // These casts require the tips root to sit in a FrameLayout and
                                // the settings button in a ConstraintLayout; any other parent
                                // throws ClassCastException.
                                final FrameLayout.LayoutParams frameMargin = (FrameLayout.LayoutParams) tipsRoot.getLayoutParams();
                                final ViewGroup.MarginLayoutParams constraintLayout = (ConstraintLayout.LayoutParams) settingView.getLayoutParams();
                                // place the tips right below the settings button, aligned to its end margin
                                frameMargin.topMargin = rect.bottom;
                                frameMargin.setMarginEnd(constraintLayout.getMarginEnd());
                                tipsRoot.setLayoutParams(frameMargin);
                                // The click handler gets the manager, the group and the tips view,
                                // together with the value 5.
                                tipsView.setOnClickListener(new LegionClickHandler(manager, 5, group, tipsView));
                                // A task built from the group and the tips view runs on the
                                // manager's handler 5000 ms later. It is posted before addView, so
                                // it is already queued when the view appears.
                                manager.handler.postDelayed(new com.facebook.appevents.codeless.a_2(26, group, tipsView), 5000L);
                                group.addView(tipsView);
                            }
                            return;
                        }
                    }
                }
            }
        }
    }
}
