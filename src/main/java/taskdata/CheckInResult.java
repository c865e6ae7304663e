/*
 * Turns the data object of a claim answer into a CheckInResult by reading its award array and
 * keeping each entry that AcceptAwardBean$Awards.parse accepts.
 */
package taskdata;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.presenter.nonsignhosttask.bean.AcceptAwardBean$Awards;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** The answer to claiming a daily host task: the awards it gave (none when nothing was claimed). */
public final class CheckInResult {
    public final ArrayList<AcceptAwardBean$Awards> items = new ArrayList<>();

    public static CheckInResult parse(JSONObject data) {
        CheckInResult result = new CheckInResult();
        // A null data object or a missing array leaves the result with an empty items list, never
        // a null one.
        JSONArray awards = data != null ? data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) : null;
        if (awards != null) {
            for (int i = 0; i < awards.length(); i++) {
                AcceptAwardBean$Awards award = AcceptAwardBean$Awards.parse(awards.optJSONObject(i));
                // Entries that parse turns into null are skipped, so items can hold fewer awards
                // than the array has entries.
                if (award != null) {
                    result.items.add(award);
                }
            }
        }
        return result;
    }
}
