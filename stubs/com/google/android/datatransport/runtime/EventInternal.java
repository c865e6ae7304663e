// Stand-in for Google data transport: an event; internal type that app code names.
package com.google.android.datatransport.runtime;

public class EventInternal {
}
