// Stand-in for the Facebook SDK: an internal hook that app code calls; the SDK internals do not run here, so it does nothing.
package com.facebook.internal.security;

import java.net.URL;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Ref;

public class OidcSecurityUtil {
    public static void a(URL url, Ref.ObjectRef<String> result, String kid, ReentrantLock lock, Condition condition) {
    }
}
