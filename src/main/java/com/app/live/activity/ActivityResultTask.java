/*
 * Runs on the VideoListActivity handler one of two follow-ups to a result, chosen by type. Type 0
 * handles a nobility dialog result. It wraps the bean's JSON in an object, stores it in CrashPrefs
 * under KEY_LETTER_REMINDER, records the current time against the user id and posts
 * VideoListActivity$50 to the main thread. Any other type handles a check-in result. It passes the
 * CheckInInfo to the activity's check-in dialog and marks today as checked in. In both cases
 * nothing happens unless resultCode is 1 and the payload has the expected class.
 */
package com.app.live.activity;

import com.cmcm.cmlive.activity.VideoListActivity;

import com.app.common.run.MainThreadHandler;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.user.checkin.presenter.CheckInPresenter;
import com.app.user.checkin.presenter.info.CheckInInfo;
import com.app.user.nvip.bean.NobilityDialogInfoBean;
import com.app.user.task.CheckInDialogFactory;

import org.json.JSONException;
import org.json.JSONObject;

import app.AppGlobals;

public final class ActivityResultTask implements Runnable {
    public final int type;
    public final VideoListActivity activity;
    public final int resultCode;
    public final Object payload;

    public ActivityResultTask(final VideoListActivity activity, int resultCode, Object data, int type) {
        super();
        this.type = type;
        this.activity = activity;
        this.resultCode = resultCode;
        this.payload = data;
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        int resultCode = this.resultCode;
        VideoListActivity activity = this.activity;
        switch(this.type) {
            case 0: {
                String logTag = VideoListActivity.LOG_TAG;
                activity.getClass();
                // A failed result, or a payload of any other class, ends the task with nothing
                // stored.
                if (resultCode != 1 || !(payload instanceof NobilityDialogInfoBean)) {
                    return;
                }

                NobilityDialogInfoBean dialogInfo = (NobilityDialogInfoBean) payload;
                JSONObject jsonObject = new JSONObject();
                try {
                    // If put throws JSONException, the stored JSON, the timestamp and the posted
                    // runnable are all skipped together, because they share this try block.
                    jsonObject.put(StringDecryptor.decrypt("",""), dialogInfo.toJson());

                    CrashPrefs encryptedPrefs = CrashPrefs.getInstance(AppGlobals.application);

                    String json = jsonObject.toString();
                    encryptedPrefs.putStringAndRecord(CrashPrefs.KEY_LETTER_REMINDER, json);

                    CrashPrefs prefs = CrashPrefs.getInstance(activity);
                    String userId = AccountManager2.instance.getUserId();
                    // The timestamp is the time this task ran, stored under the current user id.
                    prefs.setLongKeyed(System.currentTimeMillis(), userId);

                    MainThreadHandler.post(new VideoListActivity$50(activity));
                } catch(JSONException e) {
                    e.printStackTrace();
                }

                return;
            }
        }
        // Only case 0 returns early, so every other type value, not just 1, reaches the check-in
        // branch.
        String tag = VideoListActivity.LOG_TAG;

        // A finishing or destroyed activity is left untouched, so no dialog is updated after
        // teardown.
        if(!activity.isFinishing() && !activity.isDestroyed()) {
            if(resultCode != 1 || !(payload instanceof CheckInInfo)) {
                return;
            }

            CheckInDialogFactory checkInDialog = activity.checkInDialog;
            // With no dialog created, the result is dropped and today is not marked as checked in.
            if(checkInDialog == null) {
                return;
            }

            checkInDialog.setData(((CheckInInfo) payload));

            String logTag = StringDecryptor.decrypt("","");
            String logMessage = StringDecryptor.decrypt("","");

            com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, logMessage);
            CheckInPresenter.getInstance().getClass();
            // Marking happens only after the dialog has received its data.
            CheckInPresenter.markCheckedInToday();
        }
    }
}
