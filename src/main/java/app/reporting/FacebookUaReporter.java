/*
 * Reporter that hands each event name, parameter map and extras bundle unchanged to the host
 * bridge's shared instance.
 */
package app.reporting;

import android.os.Bundle;

import bridge.HostBridge;
import com.app.util.ReportUtil$UaReporter;

import java.util.Map;

public final class FacebookUaReporter implements ReportUtil$UaReporter {
  @Override
  public final void report(String event, Map params, Bundle extras) {
    HostBridge.instance.faceBookreport(event, params, extras);
  }
}
