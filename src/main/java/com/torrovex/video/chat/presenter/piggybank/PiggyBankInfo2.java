/*
 * Builds a piggy bank snapshot from a JSON object for the presenter to display. parse reads each
 * field with a 0 fallback passed to the helper, turns the open flag into a boolean and clamps the
 * status to the four values the presenter draws.
 */
package com.torrovex.video.chat.presenter.piggybank;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

public final class PiggyBankInfo2 {
    public boolean isOpen;
    public String title;
    public int targetCount;
    public int currentCount;
    public String userId;
    public int status;


    /**
     * Returns null for a null object; otherwise returns a new instance with each field read from
     * its own key.
     */
    public static PiggyBankInfo2 parse(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        PiggyBankInfo2 bankInfo = new PiggyBankInfo2();
        // Open only when the stored value is exactly 1; 0 and any other number, such as 2, read as
        // closed.
        bankInfo.isOpen = KeyedValueHelpers.optKeyedIntOrDefault("", "", StringDecryptor.decrypt("", ""), obj, 0) == 1;
        bankInfo.title = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), obj);
        obj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        obj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        bankInfo.targetCount = KeyedValueHelpers.optKeyedIntOrDefault("", "", StringDecryptor.decrypt("", ""), obj, 0);
        bankInfo.currentCount = KeyedValueHelpers.optKeyedIntOrDefault("", "", StringDecryptor.decrypt("", ""), obj, 0);
        bankInfo.userId = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), obj);
        // For example, a stored 5 becomes 0, the state the presenter draws with the
        // piggy_bank_not_buy text.
        int status = KeyedValueHelpers.optKeyedIntOrDefault("", "", StringDecryptor.decrypt("", ""), obj, 0);
        // Unknown statuses fall back to 0
        if (status != 0
                && status != 1
                && status != 2
                && status != 3) {
            status = 0;
        }
        bankInfo.status = status;
        return bankInfo;
    }
}
