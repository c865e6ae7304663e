// Stand-in for the Facebook SDK: the app-events start-up; internal type that app code names; it does not run here.
package com.facebook.appevents;

public class AppEventsManager {
}
