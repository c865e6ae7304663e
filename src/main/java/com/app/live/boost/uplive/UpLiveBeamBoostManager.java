/*
 * Drives the boost feature of a live room. It opens the boost dialog, posts invite and tip tasks
 * on the supplied handler, positions and hides the bottom tip, and sends boost messages and
 * message-list requests over HttpClient. Views, handler, listener and room id come from the
 * builder once, in the constructor. As an Observable it keeps listeners that notifyObservers calls
 * for invite dialog show and dismiss events. The optional UpLiveInteractListener is asked about
 * call mode and handed a task through stopVideoOnAutoBeam.
 */
package com.app.live.boost.uplive;

import android.app.Activity;
import android.content.Context;
import android.database.Observable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import app.AppGlobals;
import app.feed.JsonRecord;
import app.net.http.UserSessionRequest;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.game.pk.rendabex.net.GameHttpMessage;
import com.app.immsg.msg.BeamBoostInviteConnectBeamMessage;
import com.app.live.StringDecryptor;
import com.app.live.boost.util.LiveVideoLauncher;
import com.app.live.boost.view.CommonWebViewDialog;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;

import java.util.Random;

public final class UpLiveBeamBoostManager extends Observable implements UpLiveBeamBoostCallback, CommonWebViewDialog.WebViewDialogListener {
    public static final String LOG_LINE;
    public static final String LOG_TAG;
    /** The boost intro page the dialog's intro tab opens. */
    public static final String INTRO_URL;
    public final Activity activity;
    public final View anchorView;
    public boolean autoShow = true;
    public int beamCount = 0;
    public int beamType = 0;
    /**
     * Optional; every use below checks it for null first.
     */
    public final UpLiveInteractListener callback;
    public final CrashPrefs crashReporter;
    /**
     * Fallback texts for sendMessage when the caller passes no text.
     */
    public final int[] defaultTextIds;
    /**
     * One shared instance, so removeCallbacks can cancel a hide that is still pending.
     */
    public final Runnable hideTipRunnable;
    public final Handler handler;
    public boolean hasPending;
    /**
     * Dialog most recently opened by showDialog; while it is showing, showDialog does nothing.
     */
    public UpLiveBeamBoostDialog dialog;
    public boolean dialogShowing;
    public boolean inviteMode;
    public boolean loggedIn;
    public int pendingCount;
    public final String roomId;
    public boolean sent;
    public boolean started;
    public final View tipAnchorView;
    public final String userId;

    public UpLiveBeamBoostManager(UpLiveBeamBoostManager$Builder builder) {
        this.defaultTextIds = new int[]{R.string.beam_boost_default1, R.string.beam_boost_default2, R.string.beam_boost_default3};
        this.inviteMode = false;
        this.beamCount = 0;
        this.beamType = 0;
        this.hasPending = false;
        this.autoShow = true;
        this.dialogShowing = false;
        this.started = false;
        this.hideTipRunnable = new UpLiveBeamBoostManager$1(this);
        this.loggedIn = false;
        this.sent = false;
        this.activity = UpLiveBeamBoostManager$Builder.getActivity(builder);
        this.anchorView = UpLiveBeamBoostManager$Builder.getRootView(builder);
        this.callback = UpLiveBeamBoostManager$Builder.getUpliveInteract(builder);
        this.handler = UpLiveBeamBoostManager$Builder.getHandler(builder);
        this.tipAnchorView = UpLiveBeamBoostManager$Builder.getBeamBoostButton(builder);
        this.roomId = UpLiveBeamBoostManager$Builder.getVid(builder);
        // Prefs and user id are read once here; the user id string is kept for the life of this
        // manager.
        this.crashReporter = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
        this.userId = AccountManager2.AccountUtil.getUserId();
    }

    /**
     * Before showing, writes false to the prefs under a key built from the user id. The inviteMode
     * argument goes only to the DismissListener and does not change the inviteMode field.
     */
    public final void showDialog(boolean inviteMode) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        CrashPrefs cp = this.crashReporter;
        StringBuilder sb = RendaBexUtils.newBuilder(cp);
        sb.append(userId);
        AnchorSubJsonUtils.appendAll("", "", StringDecryptor.decrypt("", ""), sb);
        cp.putBoolean(BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), sb), false);
        UpLiveBeamBoostDialog dlg = new UpLiveBeamBoostDialog(activity);
        dlg.roomId = roomId;
        dlg.manager = this;
        dlg.dismissListener = new DismissListener(this, inviteMode);
        dlg.show();
        this.dialog = dlg;
    }

    /** Another host's boost invite (the host room's letters): shown on the main thread (BoostTaskRunnable 1). */
    public final void showInvite(BeamBoostInviteConnectBeamMessage message) {
        handler.post(new BoostTaskRunnable(1, this, message));
    }

    /** The intro page closed: the boost dialog comes back. */
    @Override
    public final void onClose() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Records event 1631, then reopens the dialog with inviteMode false.
        ActionReporter.recordEvent(1631);
        showDialog(false);
    }

    public final void openGift(String url, String eventId, String giftName) {
    }

    @Override
    public final void onJsMessage(String name, String responseCallbackName, String data) {
        // The intro page sends no message that the boost needs.
    }

    public final void stopVideoForGift(Context context, int code, String summary) {
        StringBuilder sb = new StringBuilder();
        String message = AnchorSubJsonUtils.appendAndBuild(code, "", "", StringDecryptor.decrypt("", ""), sb);
        LiveVideoLauncher.logMessage(LOG_TAG, message);
        new JsonRecord().summary = summary;
        // The summary travels in task 3; if no listener is set, only the log line is written.
        BoostTaskRunnable task = new BoostTaskRunnable(3, context, summary);
        UpLiveInteractListener cb = this.callback;
        if (cb != null) {
            cb.stopVideoOnAutoBeam(task);
        }
    }

    public final void showBottomTip(boolean show) {
        // Both the tip anchor and the root view are needed; a missing stub also ends the call.
        if (tipAnchorView == null || anchorView == null) {
            return;
        }

        ViewStub stub = anchorView.findViewById(R.id.beamBoostBottomButtonTip);
        if (stub == null) {
            return;
        }

        View tip = null;
        try {
            // A ViewStub inflates only once; a repeat call on the same stub throws, and the catch
            // below ends the call quietly.
            tip = stub.inflate();
            if (tip == null) {
                return;
            }

            positionAbove(tip, tipAnchorView);
            tip.setOnClickListener(new DialogClickListener(this, 3));

            // Showing posts task 4 after 1200 ms. Hiding cancels any pending hide and reposts it
            // after 300 ms, so several hide calls in a row end in one hide.
            if (show) {
                handler.postDelayed(new BoostTaskRunnable(4, this, tip), 1200L);
            } else {
                handler.removeCallbacks(hideTipRunnable);
                handler.postDelayed(hideTipRunnable, 300L);
            }
        } catch (Exception e) {
            // The tip is optional; errors while showing it are ignored.
        }
    }

    // Places the tip centered above the anchor view.
    public static void positionAbove(View tip, View anchor) {
        if (anchor == null) {
            return;
        }
        // Measured with UNSPECIFIED specs to get the tip's natural size even before it has been
        // laid out.
        int specUnspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tip.measure(specUnspecified, specUnspecified);
        int tipW = tip.getMeasuredWidth();
        int tipH = tip.getMeasuredHeight();
        int[] loc = new int[2];
        anchor.getLocationInWindow(loc);
        int anchorLeft = loc[0];
        int anchorTop = loc[1];
        int anchorW = anchor.getMeasuredWidth();
        int anchorH = anchor.getMeasuredHeight();
        // Example: anchor at (100, 1000), 60 by 60, tip 80 by 40, 2 dp at density 3 as 6 px: x =
        // 100 + 30 - 40 = 90, y = 1000 - 6 - 40 - 60 = 894.
        int x = anchorLeft + anchorW / 2 - tipW / 2;
        int y = anchorTop - DisplayUtils.dipToPxRounded(2.0f) - tipH - anchorH;
        tip.setTranslationX(x);
        tip.setTranslationY(y);
    }

    public final void confirmThen(Consumer<Boolean> action) {
        // In invite mode the action runs from the SimpleDialog2 callback; outside it the action
        // gets false at once. In invite mode with an activity that is not a FragmentActivity, no
        // dialog opens and the action is never called.
        if (inviteMode) {
            if (activity instanceof FragmentActivity) {
                SimpleDialog2 dlg = SimpleDialog2.newInstance(new UpLiveBeamBoostManager$2(this, action));
                dlg.showDialog(((FragmentActivity) activity).getSupportFragmentManager(),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        } else if (action != null) {
            action.accept(false);
        }
    }

    public final void reportShown(int eventKey) {
        String extra = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Both default to true when no listener is set.
        boolean vCallAudio = true;
        boolean freeJoin = true;
        UpLiveInteractListener cb = this.callback;
        if (cb != null) {
            vCallAudio = cb.isVCallAudio();
            freeJoin = cb.isFreeJoin();
        }
        LiveVideoLauncher.reportEvent(roomId, vCallAudio, eventKey, freeJoin, extra, false);
    }

    public final void loadMessages(boolean refresh) {
        // Each call sends a new request with fixed arguments 1 and 20, and the refresh flag rides
        // with ManagerResultHandler. Unlike BoostMessageLoader.loadPage, there is no in-flight
        // check here.
        UserSessionRequest req = new UserSessionRequest(
                new ManagerResultHandler(this, refresh),
                1, 20
        );
        HttpClient.getInstance().send(req);
    }

    public final void sendMessage(String token, String messageText, boolean checkFlag, Consumer<Boolean> callback) {
        String text = messageText;
        // TextUtils.isEmpty covers null and empty text. nextInt(3) picks index 0 to 2, so one of
        // the three defaults is sent instead.
        if (TextUtils.isEmpty(text)) {
            Random rnd = new Random();
            int[] ids = defaultTextIds;
            int idx = rnd.nextInt(ids.length);
            text = ResourceManager.getInstance().getString(ids[idx]);
        }
        GameHttpMessage req = new GameHttpMessage(token, text, checkFlag,
                new ConsumerResultHandler(this, callback));
        HttpClient.getInstance().send(req);
    }

    public static void notifyObservers(UpLiveBeamBoostManager manager, BeamBoostListener$MethodType type) {
        // Reads Observable's protected mObservers by index, with the size taken once. Each entry
        // is cast to SimpleBeamBoostListener, null entries are skipped, and method types other
        // than the two below are ignored.
        int size = manager.mObservers.size();
        for (int i = 0; i < size; i++) {
            BeamBoostListener$SimpleBeamBoostListener l = (BeamBoostListener$SimpleBeamBoostListener) manager.mObservers.get(i);
            if (l == null) {
                continue;
            }
            if (type == BeamBoostListener$MethodType.onInviteDialogShow) {
                l.onInviteDialogShow();
            } else if (type == BeamBoostListener$MethodType.onInviteDialogDismiss) {
                l.onInviteDialogDismiss();
            }
        }
    }

    static {
        LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        INTRO_URL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The same StringBuilder is passed to both calls that build LOG_LINE.
        StringBuilder builder = new StringBuilder();
        LOG_LINE = androidx.work.impl.workers.a_2.C("", "",
                com.vk.sdk.api.model.b.m(builder, "", ""), builder);
    }
}
