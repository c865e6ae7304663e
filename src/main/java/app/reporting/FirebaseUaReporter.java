/*
 * Reporter that logs each event to Firebase Analytics under its name, sending the extras bundle as
 * parameters and ignoring the map.
 */
package app.reporting;

import android.os.Bundle;

import app.AppContext;
import com.app.util.ReportUtil$UaReporter;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public final class FirebaseUaReporter implements ReportUtil$UaReporter {
  public FirebaseAnalytics analytics;
  
  @Override
  public final void report(String name, Map params, Bundle bundle) {
    // Fetched on the first report and reused after that.
    if (this.analytics == null)
      this.analytics = FirebaseAnalytics.getInstance(AppContext.context);
    Bundle b = bundle;
    // A null bundle is sent as an empty one.
    if (b == null)
      b = new Bundle(); 
    this.analytics.logEvent(name, b);
  }
}
