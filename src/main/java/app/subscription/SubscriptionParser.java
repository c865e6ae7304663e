package app.subscription;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.presenter.nonsignhosttask.bean.DailyTaskInfoBean$TaskInfo;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The non-contracted host's daily tasks as AnchorSubscriptionRequest's answer gives them: the live duration
 * task (type 1) and the diamonds task (type 2), the two kinds NonHostTaskAdapter shows.
 */
public final class SubscriptionParser {
    public final ArrayList<DailyTaskInfoBean$TaskInfo> items = new ArrayList<>();

    public static SubscriptionParser parse(JSONObject result) {
        SubscriptionParser parser = new SubscriptionParser();
        DailyTaskInfoBean$TaskInfo durationTask = DailyTaskInfoBean$TaskInfo.parse(
                result.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), 1);
        if (durationTask != null) {
            parser.items.add(durationTask);
        }
        DailyTaskInfoBean$TaskInfo diamondTask = DailyTaskInfoBean$TaskInfo.parse(
                result.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), 2);
        if (diamondTask != null) {
            parser.items.add(diamondTask);
        }
        return parser;
    }
}
