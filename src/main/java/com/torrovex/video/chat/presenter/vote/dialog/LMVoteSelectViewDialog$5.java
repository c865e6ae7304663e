/*
 * Confirm button of the report alert: it dismisses the alert, builds a form map describing the
 * vote and its anchor, and sends that map as a ReportHttpMessage. The response goes to
 * LMVoteSelectViewDialog$6, which shows a submitted or failed toast. When the dialog has no
 * listener or no vote info, the request is still sent, with an empty map.
 */
package com.torrovex.video.chat.presenter.vote.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.report.ReportHttpMessage;
import com.app.common.http.HttpClient;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LMVoteSelectViewDialog$5 implements DialogInterface.OnClickListener {
    final LMVoteSelectViewDialog dialog;

    public LMVoteSelectViewDialog$5(LMVoteSelectViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialogInterface, int which) {
        HashMap map;
        dialogInterface.dismiss();
        // Both the listener and the vote info are needed to fill the map; if either is null, the
        // empty map is sent as it is.
        if (this.dialog.resultListener == null || this.dialog.voteInfo == null) {
            map = new HashMap();
        } else {
            map = new HashMap();
            String accountKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // putAccountEntry adds the account entry to the map, and its return value is decoded
            // into the key for the anchor name; the listener must be a ChatFraBase here, or the
            // cast throws.
            map.put(StringDecoder.decode(AnchorSubJsonUtils.putAccountEntry(AccountManager2.instance, map, accountKey, "", ""), StringDecryptor.decrypt("", "")), ((ChatFraBase) this.dialog.resultListener).anchorName);
            // The listener's getVid() value goes in under its own decoded key.
            map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.dialog.resultListener.getVid());
            String entryKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            AnchorSubJsonUtils.putDecoded("", "", StringDecryptor.decrypt("", ""), map, entryKey);
            map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONObject object = new JSONObject();
            try {
                // The JSON holds the vote's name and an array of its description followed by the
                // first two items' values, such as [desc, v0, v1]; with fewer than two items the
                // array holds only the description.
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.dialog.voteInfo.name);
                JSONArray array = new JSONArray();
                array.put(this.dialog.voteInfo.desc);
                if (this.dialog.voteInfo.items != null && this.dialog.voteInfo.items.size() >= 2) {
                    array.put(this.dialog.voteInfo.items.get(0).value);
                    array.put(this.dialog.voteInfo.items.get(1).value);
                }
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), array);
            } catch (JSONException e) {
                // A JSON error is only logged; fields already put into the object stay there and
                // are still sent.
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(object.toString())) {
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), object.toString());
            }
        }
        // The response callback keeps a reference to the vote dialog, not to this alert.
        ReportHttpMessage message = new ReportHttpMessage(new LMVoteSelectViewDialog$6(this.dialog), map);
        HttpClient.getInstance().sendRequest(message);
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which);
    }
}
