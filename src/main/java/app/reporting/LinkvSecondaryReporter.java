/*
 * Reporter that sends the event name and parameter map through onEvent to the client held by the
 * live SDK manager; the extras bundle is ignored.
 */
package app.reporting;

import android.os.Bundle;

import app.AppContext;
import com.app.linkv.LinkVPrivateInterface;
import com.app.livesdk.LiveSdkManager;
import com.app.util.ReportUtil$UaReporter;

import java.util.Map;

public final class LinkvSecondaryReporter
  implements ReportUtil$UaReporter
{
  @Override
  public final void report(String event, Map params, Bundle extras)
  {
    // The client is read again on every report, so each call uses whatever the manager holds at
    // that moment.
    LinkVPrivateInterface client = LiveSdkManager.getInstance().linkvClient;
    AppContext.context.getApplicationContext();
    client.onEvent(event, params);
  }
}
