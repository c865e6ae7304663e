// Stand-in for Google data transport: where events go; internal type that app code names.
package com.google.android.datatransport.runtime;

public class TransportContext {
}
