package app.reporting;

import android.os.Bundle;

import app.ua.UaReportBridge;
import com.app.util.ReportUtil$UaReporter;

import java.util.Map;

public final class FacebookUaReporter implements ReportUtil$UaReporter {
  @Override
  public final void report(String event, Map params, Bundle extras) {
    UaReportBridge.instance.faceBookreport(event, params, extras);
  }
}
