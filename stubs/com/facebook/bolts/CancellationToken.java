// Stand-in for the Facebook SDK: an internal type that app code names; the SDK internals do not run here.
package com.facebook.bolts;

public class CancellationToken {
}
