package com.app.util;

/** Sends one decoded report, then schedules the periodic upload. */
class ReportAndScheduleTask implements Runnable {
  public ReportAndScheduleTask() {
  }

  @Override
  public void run() {
    new ActionReporter().reportSingle(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
    ActionReporter.schedulePeriodicUpload();
  }
}
