/*
 * Parses a JSON object into a status and a name. Returns null when the object is null or lacks the
 * key checked through StringDecoder. Otherwise both fields are read using keys produced by
 * StringDecryptor.
 */
package app.subscription;

import com.app.livesdk.StringDecoder;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public final class SubscriptionInfo {

    public int status;

    public String name;


    public static SubscriptionInfo parse(JSONObject object) {

        if (object == null) {
            return null;
        }

        if (!object.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
            return null;

        SubscriptionInfo info = new SubscriptionInfo();
        info.status = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), object);
        info.name = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), object);

        return info;
    }
}
