/*
 * Turns the reply to the exp request into a SparseArray of seven strings for the wrapped callback.
 * On result 1 it parses the JSON text, takes a nested object and a string field from it, splits
 * that string into seven entries and each entry into a key and a value. The map is passed on only
 * when every entry carries its expected number and splits into exactly two parts; otherwise the
 * callback gets 1 with null. Result 2 is passed on as 2 with null and then logged with the code
 * and object.
 */
package com.app.user.checkin.presenter;

import android.text.TextUtils;
import android.util.SparseArray;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.activity.CardInfo;
import com.app.livesdk.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

class CheckInPresenter$1 implements ResultCallback {
    final CheckInPresenter this$0;
    final ResultCallback val$callback;

    public CheckInPresenter$1(CheckInPresenter this$0, ResultCallback callback) {
        super();
        this.this$0 = this$0;
        this.val$callback = callback;
    }

    @Override
    public void onResult(int i, Object obj) {
        SparseArray result = null;
        // Only codes 1 and 2 are handled; any other code reaches neither the callback nor the log.
        if (i == 1) {
            ResultCallback callback = this.val$callback;
            String content = (String) obj;
            // Empty content skips parsing, so the caller still receives 1 but with a null result.
            if (!TextUtils.isEmpty(content)) {
                try {
                    JSONObject json = new JSONObject(content);
                    JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (data != null) {
                        String awardText = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        SparseArray awardMap = new SparseArray(7);
                        String[] entries = awardText.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // Any count other than seven leaves result null.
                        if (entries != null && entries.length == 7) {
                            int index = 0;
                            // entries must be numbered 1..7 in order, otherwise parsing stops
                            while (true) {
                                if (index >= entries.length) {
                                    // An entry that doesn't split into two parts is skipped
                                    // without ending the loop, so this check rejects it: six good
                                    // entries give size 6 and result stays null.
                                    if (awardMap.size() == 7) {
                                        result = awardMap;
                                    }
                                    break;
                                }
                                int rewardKey = index + 1;
                                String[] parts = entries[index].split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // The third entry, at index 2, must have "3" as its first part;
                                // the first mismatch ends the loop with result still null.
                                if (!TextUtils.equals(parts[0], "" + rewardKey)) {
                                    new Exception(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + json.toString());
                                    break;
                                } else {
                                    if (parts.length == 2) {
                                        // parseInt can't fail here, because parts[0] has just
                                        // matched the decimal key.
                                        awardMap.put(Integer.parseInt(parts[0]), parts[1]);
                                    }
                                    index = index + 1;
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON is printed and then still reported as 1 with a null result.
                    e.printStackTrace();
                }
            }
            callback.onResult(1, result);
        } else if (i == 2) {
            // The caller hears of the failure first; the log line with code i and obj is built
            // afterwards.
            this.val$callback.onResult(2, null);
            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.q(i, "", "", StringDecryptor.decrypt("", ""), builder);
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, CardInfo.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, obj));
        }
    }
}
