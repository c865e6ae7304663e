// Stand-in for the Facebook SDK: an internal hook that app code calls; the SDK internals do not run here, so it does nothing.
package com.facebook.appevents.suggestedevents;

import org.json.JSONObject;

public class ViewOnClickListener {
    public static void a(JSONObject viewData, String buttonText, ViewOnClickListener listener, String pathId) {
    }
}
