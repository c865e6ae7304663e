package app.monitor;

import android.os.Message;

import org.json.JSONObject;

/**
 * One record of a message that the main looper ran: BasicMessageSample records log-driven
 * dispatches, DetailedMessageSample the messages themselves; SampleFactory makes them and
 * SlowMessageObserver fills them.
 */
public abstract class MessageSample {

  /** The main thread's stack captured while this message ran too long, or null. */
  public StackTraceElement[] slowTrace;

  /** The captured stack, one frame a line. */
  public String getSlowTrace() {
    StringBuilder builder = new StringBuilder();
    if (slowTrace != null) {
      for (StackTraceElement element : slowTrace) {
        builder.append(element).append('\n');
      }
    }
    return builder.toString();
  }

  public abstract boolean toJson(JSONObject json);

  public abstract String describe(StringBuilder stringBuilder);

  public abstract void copyFrom(MessageSample sample);

  public abstract long getDispatchStart();

  public abstract long getDispatchDuration();

  public abstract long getIndex();

  public abstract boolean isSystemMessage();

  public abstract boolean isAndroidXMessage();

  public abstract boolean isHandlerEmpty();

  public abstract boolean hasSysMsgType();

  public abstract void start();

  public abstract void onDispatched(Message msg);

  public abstract void onFinished(Message msg);

  public abstract void startLog(String msg);

  public abstract void finish(String msg);
}
