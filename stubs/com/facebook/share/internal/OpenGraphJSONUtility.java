// Stand-in for the Facebook SDK: an internal type that app code names; the SDK internals do not run here.
package com.facebook.share.internal;

import com.facebook.share.model.SharePhoto;
import org.json.JSONObject;

public class OpenGraphJSONUtility {
    public interface PhotoJSONProcessor {
        JSONObject toJSONObject(SharePhoto photo);
    }
}
