/*
 * Records the time span between a startLog call and a finish call as a numbered, loggable sample.
 * startLog takes the next value from a counter shared by all instances, stores the log text and
 * stamps both a wall-clock and an uptime start, clearing the end stamps. finish stamps both ends
 * and clears slowTrace. toJson and describe then report two durations from those stamps:
 * wall-clock time and uptime dispatch time. copyFrom overwrites this sample with another of the
 * same class.
 */
package app.monitor;

import android.os.Message;
import android.os.SystemClock;

import com.component.monitor.AppMonitor;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * Basic message record
 */
public final class BasicMessageSample extends MessageSample {

  // Auto increment index
  public static final AtomicLong indexCounter = new AtomicLong(0);

  /**
   * Set by startLog from indexCounter, so the first sample logged in the process gets 1.
   */
  public long index;

  /**
   * Text passed to startLog; toJson and describe both print "null" when it is null, because of
   * string concatenation.
   */
  public String logContent;

  // The begin timestamp of this message record
  public long beginTime;

  // The end timestamp of this message record
  public long endTime;

  // The Uptime of the message dispatch
  public long dispatchStart;

  // The Uptime of the message dispatched
  public long dispatchEnd;

  /**
   * Convert to json object
   */
  @Override
  public boolean toJson(JSONObject json) {

    try {
      json.put("sampleVersion", "1");
      // Every number is stored as a string, so an index of 42 becomes "42", not 42.
      json.put("index", "" + this.index);
      json.put("beginTime", "" + this.beginTime);
      json.put("endTime", "" + this.endTime);
      // Wall-clock span: beginTime 1000 and endTime 1250 give "250"; before finish runs, endTime
      // is 0 and the value is negative.
      json.put("timeDuration", "" + (this.endTime - this.beginTime));
      json.put("dispatchDuration", "" + this.getDispatchDuration());
      json.put("logContent", "" + this.logContent);
      json.put("slowTrace", this.slowTrace == null ? "" : getSlowTrace() + "");
      return true;
    } catch (Exception e) {
      // On failure, false is returned, but fields already put stay in json.
      e.printStackTrace();
    }

    return false;
  }

  /**
   * Describe sample detail information
   */
  @Override
  public String describe(StringBuilder stringBuilder) {

    // Clears the caller's builder so it can be reused; the result holds only this sample.
    stringBuilder.setLength(0);

    // head
    stringBuilder.append("LMM_SAMPLED_MESSAGE_OLD -");

    // process
    stringBuilder.append(" Process(");
    stringBuilder.append(AppMonitor.getProcessId());
    stringBuilder.append(":");
    stringBuilder.append(AppMonitor.getProcessName());
    stringBuilder.append(")");

    // index
    stringBuilder.append(" Index(");
    stringBuilder.append(index);
    stringBuilder.append(")");

    // used
    stringBuilder.append(" Used(");
    // Used(dispatch, wall-clock); a dispatch of 40 ms over 42 ms of wall time prints
    // "Used(40,42)".
    stringBuilder.append(this.getDispatchDuration());
    stringBuilder.append(",");
    stringBuilder.append(this.endTime - this.beginTime);
    stringBuilder.append(")");

    // time
    stringBuilder.append("\n Time(");
    stringBuilder.append(beginTime);
    stringBuilder.append(",");
    stringBuilder.append(endTime);
    stringBuilder.append(")");

    // dispatch time
    stringBuilder.append(" Dispatch(");
    stringBuilder.append(dispatchStart);
    stringBuilder.append(",");
    stringBuilder.append(dispatchEnd);
    stringBuilder.append(")");

    // message info
    stringBuilder.append("\n LogContent(");
    stringBuilder.append(this.logContent);
    stringBuilder.append(")");

    // slow trace info
    if (this.slowTrace != null) {
      stringBuilder.append("\n\nslowTrace: - ");
      stringBuilder.append(getSlowTrace() + "");
      stringBuilder.append("\n");
    }

    return stringBuilder.toString();
  }

  /**
   * Copy information
   */
  @Override
  public void copyFrom(MessageSample sample) {
    // A null argument or a sample of another class leaves this one unchanged.
    if (null == sample) {
      return;
    }

    if (!(sample instanceof BasicMessageSample)) {
      return;
    }

    BasicMessageSample basicSample = (BasicMessageSample) sample;
    this.index = basicSample.index;

    this.beginTime = basicSample.beginTime;
    this.dispatchStart = basicSample.dispatchStart;

    this.logContent = basicSample.logContent;

    this.endTime = basicSample.endTime;
    this.dispatchEnd = basicSample.dispatchEnd;

    // Plain field assignment, so both samples then refer to the same slowTrace object.
    this.slowTrace = basicSample.slowTrace;
  }

  /*----------------------------------------------------------------------------------------------*/
  @Override
  public long getDispatchStart() {
    return dispatchStart;
  }

  @Override
  public long getDispatchDuration() {
    // Uptime difference: dispatchStart 5000 and dispatchEnd 5040 give 40; before finish runs,
    // dispatchEnd is 0 and the result is negative.
    return (this.dispatchEnd - this.dispatchStart);
  }

  @Override
  public long getIndex() {
    return this.index;
  }

  /**
   * This method and the next two also return constant false, so a basic sample is never classified
   * by message or handler.
   */
  @Override
  public boolean isSystemMessage() {
    return false;
  }

  /**
   * Is androidx message ?
   */
  @Override
  public boolean isAndroidXMessage() {
    return false;
  }

  /**
   * Is handler empty ?
   */
  @Override
  public boolean isHandlerEmpty() {
    return false;
  }

  @Override
  public boolean hasSysMsgType() {
    return false;
  }

  /*----------------------------------------------------------------------------------------------*/
  @Override
  public void start() {
    throw new RuntimeException("Unimplemented method!");
  }

  @Override
  public void onDispatched(Message msg) {
    throw new RuntimeException("Unimplemented method!");
  }

  @Override
  public void onFinished(Message msg) {
    throw new RuntimeException("Unimplemented method!");
  }

  @Override
  public void startLog(String msg) {
    // incrementAndGet is atomic, so concurrent startLog calls still get distinct indices.
    this.index = indexCounter.incrementAndGet();

    // Wall clock stamps the begin time; uptime stamps the dispatch, so a clock change cannot skew
    // the duration.
    this.beginTime = System.currentTimeMillis();
    this.dispatchStart = SystemClock.uptimeMillis();

    this.logContent = msg;
    // Zeroes end stamps so a reused sample does not report a previous span.
    this.endTime = 0;
    this.dispatchEnd = 0;
  }

  @Override
  public void finish(String msg) {
    this.endTime = System.currentTimeMillis();
    this.dispatchEnd = SystemClock.uptimeMillis();

    // Clears slowTrace on every finish.
    this.slowTrace = null;
  }

  /*----------------------------------------------------------------------------------------------*/
}
