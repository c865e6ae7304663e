// Stand-in for the Facebook SDK: an internal hook that app code calls; the SDK internals do not run here, so it does nothing.
package com.facebook.appevents.codeless;

public class CodelessMatcher {
    public static void a(CodelessMatcher matcher) {
    }
}
