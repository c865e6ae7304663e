/*
 * Shows a one-time image reminder dialog built from a JSON record stored in CrashPrefs under
 * KEY_LETTER_REMINDER. tryShowDialog reads the record and pulls a nested JSON string from it. It
 * then checks the expiry and image URL, shows a ReminderDialog, reports the display, and clears
 * the stored record. delLetterReminderByUid clears the same record when its stored uid matches the
 * one given. The manager keeps the open dialog in mDialog; clear and the dismiss listener reset it
 * to null, and the dialog reports its own close and image taps through the static report fields.
 */
package com.app.letter.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.core.state.d_2;

import com.app.live.activity.dialog.BaseDialog;

import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.view.FrescoImageWarpper;

import stats.StatReporter2;

import ha.ClickReporter;

import hi.TrackEvent;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.json.JSONObject;

import p1.AppEnv;

import com.cmcm.live.utils.DimenUtils;

import logging.Logger;

import com.app.livesdk.StringDecoder;

import com.app.crash.CrashPrefs;
import app.AppGlobals;

import v4.CodecHolder;

import y9.JumpLink;

public class LinkVLetterReminderDiaManager {

    private static final String TAG;

    /**
     * Shared by tryShowDialog and ReminderDialog as the message type and id passed to
     * ClickReporter; the id starts empty.
     */
    public static int reportMsgType = 1024;

    public static String reportMsgId = "";

    public ReminderDialog mDialog;

    /**
     * JSON keys for the image URL, jump URL and type inside the nested reminder, decoded once per
     * manager in the constructor.
     */
    private String mParam_imgUrl;
    private String mParam_jumpUrl;
    private String mParam_type;

    static {
        byte[] tagBytes = {};
        byte[] xorKey = {-126, 58};
        // XOR-decode the tag in place
        for (int i = 0, k = 0; i < tagBytes.length; i++, k++) {
            // k wraps to 0 at the key length, so the two key bytes alternate across the message
            // bytes.
            if (k >= xorKey.length) {
                k = 0;
            }
            tagBytes[i] ^= xorKey[k];
        }
        TAG = new String(tagBytes, StandardCharsets.UTF_8);
    }


    public LinkVLetterReminderDiaManager() {
        StringDecoder decoder = CodecHolder.decoder;
        mParam_imgUrl = decoder.decode(new byte[]{}, new byte[]{});
        mParam_jumpUrl = decoder.decode(new byte[]{}, new byte[]{});
        mParam_type = decoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Static, so it needs no manager instance. It wipes the stored record only when the uid under
     * the decoded key equals the given uid. A missing key reads as an empty string, so a null uid
     * never clears the record. Invalid JSON is caught and the record is left as it is.
     */
    public static void delLetterReminderByUid(String uid) {

        String reminderStr = CrashPrefs.getInstance(AppGlobals.application).getString(CrashPrefs.KEY_LETTER_REMINDER, "");
        if (TextUtils.isEmpty(reminderStr)) {
            return;
        }

        try {
            JSONObject object = new JSONObject(reminderStr);
            byte[] uidKey = {};
            byte[] xorKey = {105, 90};
            // XOR-decode the uid key in place
            for (int i = 0, k = 0; i < uidKey.length; i++, k++) {
                if (k >= xorKey.length) {
                    k = 0;
                }
                uidKey[i] ^= xorKey[k];
            }
            String leaveUid = object.optString(new String(uidKey, StandardCharsets.UTF_8));
            if (TextUtils.equals(uid, leaveUid)) {
                CrashPrefs.getInstance(AppGlobals.application).putString(CrashPrefs.KEY_LETTER_REMINDER, ""
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Sends one tracking event with three integer fields and two strings. A null link or uid is
     * sent as an empty string, so the event always carries both keys.
     */
    private void report_kewl_lm_fb_popwindow(int flag, int pageId, int action, String link, String toUid) {
        StringDecoder decoder = CodecHolder.decoder;
        TrackEvent event = TrackEvent.create(decoder.decode(new byte[]{}, new byte[]{}));
        event.params.put(decoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(flag));
        event.params.put(decoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(pageId));
        event.params.put(decoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(action));
        event.put(decoder.decode(new byte[]{}, new byte[]{}), link == null ? "" : link);
        event.put(decoder.decode(new byte[]{}, new byte[]{}), toUid == null ? "" : toUid);
        event.send();
    }


    /**
     * Dismisses the dialog if it is showing and drops the reference either way.
     */
    public void clear() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = null;
        }
    }


    /**
     * Returns without effect, and without clearing the record, in any of these cases: nothing is
     * stored, the activity is finishing or destroyed, the nested reminder is empty, it has
     * expired, or it has no image URL.
     */
    public void tryShowDialog(Activity activity) {

        String shortMsgStr = CrashPrefs.getInstance(AppGlobals.application).getString(CrashPrefs.KEY_LETTER_REMINDER, "");
        if (TextUtils.isEmpty(shortMsgStr)) {
            return;
        }

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        try {
            JSONObject object = new JSONObject(shortMsgStr);
            StringDecoder decoder = CodecHolder.decoder;
            String letterReminderStr = object.optString(decoder.decode(new byte[]{}, new byte[]{-99, -6}));
            if (TextUtils.isEmpty(letterReminderStr)) {
                return;
            }
            JSONObject reminderJb = new JSONObject(letterReminderStr);
            long expiredTime = reminderJb.optLong(decoder.decode(new byte[]{}, new byte[]{}));
            // A missing or non-positive expiry means no limit. With expiredTime 1000 and a clock
            // of 2000, the reminder is skipped and the record stays stored.
            if (expiredTime > 0 && System.currentTimeMillis() > expiredTime) {
                return;
            }

            String reminderUrl = reminderJb.optString(mParam_imgUrl);
            String jumpUrl = reminderJb.optString(mParam_jumpUrl);
            int type = reminderJb.optInt(mParam_type, 0);
            if (TextUtils.isEmpty(reminderUrl)) {
                return;
            }
            // This local reportMsgId shadows the static field. It goes to the dialog as extraParam
            // and as the last ClickReporter argument, while the static one is named through the
            // class on the report below.
            String reportMsgId = object.optString(decoder.decode(new byte[]{}, new byte[]{}));

            // An open dialog is dismissed first so only one reminder is on screen.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = new ReminderDialog(activity);
            mDialog.imageUrl = reminderUrl;
            mDialog.jumpUrl = jumpUrl;
            mDialog.extraParam = reportMsgId;
            mDialog.type = type;
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mDialog = null;
                }
            });
            mDialog.show();

            Logger.e(TAG, decoder.decode(new byte[]{}, new byte[]{}) + reminderUrl + decoder.decode(new byte[]{}, new byte[]{}) + jumpUrl);

            // Action code 3 marks the display; the dialog uses 4 for a jump and 6 for a close.
            ClickReporter.report(jumpUrl, "", "", reminderUrl, reportMsgType, LinkVLetterReminderDiaManager.reportMsgId, 3, reportMsgId);

            // The record is cleared only here, after the dialog is shown, which makes the reminder
            // one-time. Any exception above skips this and leaves the record for another attempt.
            CrashPrefs.getInstance(AppGlobals.application).putString(CrashPrefs.KEY_LETTER_REMINDER, ""
            );
            // Flag 2, page 3 and action 1 go to the tracking event along with the jump URL and the
            // current user's id.
            report_kewl_lm_fb_popwindow(2, 3, 1, jumpUrl, AccountManager2.instance.getUserId());
            StatReporter2.report(4040);
        } catch (Exception e) {
            e.printStackTrace();
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            byte[] messageBytes = {};
            byte[] xorKey = {81, 49};
            // XOR-decode the log message in place
            for (int i = 0, k = 0; i < messageBytes.length; i++, k++) {
                if (k >= xorKey.length) {
                    k = 0;
                }
                messageBytes[i] ^= xorKey[k];
            }
            d_2.B(builder, new String(messageBytes, StandardCharsets.UTF_8), e, tag);
        }
    }

    /**
     * Image dialog whose fields must be set before show, because onCreate reads imageUrl and
     * jumpUrl to decide whether to load the image and accept taps.
     */
    public static class ReminderDialog extends BaseDialog implements View.OnClickListener {
        public String imageUrl = "";
        public String jumpUrl = "";
        public String extraParam = "";
        public View progressView;
        public int type = 0;


        public ReminderDialog(@NonNull Context activity) {
            super(activity, com.cmcm.live.R.style.TransparentBgDialogNoTitle);
        }


        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case com.cmcm.live.R.id.letter_remind_close_img_button:
                    // A close is reported with action code 6 before dismissing.
                    ClickReporter.report(jumpUrl, "", "", imageUrl, reportMsgType, reportMsgId, 6, extraParam);
                    dismiss();
                    break;
                case com.cmcm.live.R.id.letter_remind_img:
                    if (getContext() == null) {
                        return;
                    }
                    try {
                        // Type 0 opens the jump URL full screen and then reports action 4.
                        if (type == 0) {
                            JumpLink link = new JumpLink(jumpUrl);
                            ActivityAct.startWithFullScreen(getContext(), link.toString(), false);
                            ClickReporter.report(jumpUrl, "", "", imageUrl, reportMsgType, reportMsgId, 4, extraParam);
                        } else if (type == 1) {
                            AppEnv.RouterType router = AppEnv.router;
                            getContext();
                            AccountManager2.instance.getUserId();
                            Objects.requireNonNull(router);
                        } else if (type == 2) {
                            AppEnv.RouterType router = AppEnv.router;
                            getContext();
                            AccountManager2.instance.getUserId();
                            Objects.requireNonNull(router);
                        }
                        // Reached for any type, including values other than 0 to 2. If a step
                        // above throws, this and dismiss are skipped and the dialog stays open.
                        StatReporter2.report(4041);
                        dismiss();
                    } catch (Exception e) {

                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(com.cmcm.live.R.layout.dialog_letter_reminder);
            FrameLayout closeBtn = findViewById(com.cmcm.live.R.id.letter_remind_close_img_button);
            closeBtn.setOnClickListener(this);
            progressView = findViewById(com.cmcm.live.R.id.progress);
            // Without an image URL nothing is loaded. The image takes taps only when a jump URL is
            // also set, so a tap never opens an empty link.
            if (!TextUtils.isEmpty(imageUrl)) {
                FrescoImageWarpper imgHeader = findViewById(com.cmcm.live.R.id.letter_remind_img);
                imgHeader.displayImage(imageUrl, com.cmcm.live.R.drawable.bg_letter_reminder, new GiftEditor(this, imgHeader), false);
                if (!TextUtils.isEmpty(jumpUrl)) {
                    imgHeader.setOnClickListener(this);
                }
            }
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is 80 percent of the screen and height is 4/3 of that, so a 1080px screen
            // gives 864 by 1152. Integer division truncates, so 1081px also gives 864 by 1152.
            int width = DimenUtils.getScreenWidth();
            int percent = 80;
            width = width * percent / 100;
            int height = width * 4 / 3;
            params.width = width;
            params.height = height;
            window.setAttributes(params);
            // Lets a back press dismiss the dialog.
            setCancelable(true);
        }


    }


}
