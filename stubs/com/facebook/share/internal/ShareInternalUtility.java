// Stand-in for the Facebook SDK: an internal hook that app code calls; the SDK internals do not run here, so it does nothing.
package com.facebook.share.internal;

import com.facebook.share.model.SharePhoto;
import java.util.ArrayList;
import java.util.UUID;
import org.json.JSONObject;

public class ShareInternalUtility {
    public static JSONObject a(UUID callId, ArrayList<?> attachments, SharePhoto photo) {
        return new JSONObject();
    }
}
