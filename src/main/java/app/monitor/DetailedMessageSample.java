/*
 * Captures one Looper message dispatch: its timing, its handler or runnable, its what, args and
 * obj, and a description when it is a known framework message. start assigns an index from a
 * shared counter, stamps wall-clock and uptime starts and clears the end and system fields.
 * onDispatched or onFinished then stamps an end and calls captureMessageInfo. That method unwraps
 * a MessageRunnable to its real message, records class names and fields, and uses reflection on
 * msg.obj for some framework message codes. toJson and describe render the result. Prefix checks
 * on the handler and runnable names classify the message as system or androidx.
 */
package app.monitor;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.component.monitor.AppMonitor;
import com.component.monitor.MessageRunnable;
import com.component.monitor.StackTraceSnapshot;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.reflect.TransactionReflector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Detailed message record
 */
public final class DetailedMessageSample extends MessageSample {

  // System message codes
  private static final int LAUNCH_ACTIVITY = 100;
  private static final int STOP_ACTIVITY_SHOW = 103;
  private static final int STOP_ACTIVITY_HIDE = 104;
  private static final int RECEIVER = 113;
  private static final int CREATE_SERVICE = 114;
  private static final int SERVICE_ARGS = 115;
  private static final int STOP_SERVICE = 116;
  private static final int BIND_SERVICE = 121;
  private static final int UNBIND_SERVICE = 122;
  private static final int SLEEPING = 137;
  private static final int ENTER_ANIMATION_COMPLETE = 149;
  private static final int EXECUTE_TRANSACTION = 159;
  private static final int RELAUNCH_ACTIVITY = 160;

  // Auto increment index
  public static final AtomicLong indexCounter = new AtomicLong(0);

  /**
   * Assigned in start from indexCounter, which is shared by every instance; the first message
   * sampled gets 1.
   */
  public long index;

  /**
   * Class names of the message target and callback. A null handlerName is reported as a barrier
   * carrying msgArg1, and a null runnableName makes the raw message fields get reported instead.
   */
  public String handlerName;
  public String runnableName;

  /**
   * initializerTrace comes from the real message's own MessageRunnable callback. postTrace comes
   * from a MessageRunnable wrapper that was unwrapped; it is null otherwise.
   */
  public StackTraceSnapshot initializerTrace;
  public StackTraceSnapshot postTrace;

  /**
   * Copied from the resolved message in captureMessageInfo; msgObj holds obj.toString(), or null
   * when obj is null.
   */
  public long msgWhen;
  public int msgWhat;
  public int msgArg1;
  public int msgArg2;
  public String msgObj;

  // The begin timestamp of this message record
  public long beginTime;

  // The end timestamp of this message record
  public long endTime;

  // The Uptime of the message dispatch
  public long dispatchStart;

  // The Uptime of the message dispatched
  public long dispatchEnd;

  // The real Uptime of message processing end
  public long dispatchFinish;

  /**
   * Either one of the code constants above or 0 for other messages, so hasSysMsgType is true
   * exactly when it is non-zero. sysMsgDesc is filled only for codes whose obj could be inspected.
   */
  public int sysMsgType;
  public String sysMsgDesc;

  /**
   * Convert to json object
   */
  @Override
  public boolean toJson(JSONObject json) {

    try {
      json.put("sampleVersion", "2");
      json.put("index", "" + this.index);
      json.put("beginTime", "" + this.beginTime);
      json.put("endTime", "" + this.endTime);

      // -1 means start never ran (beginTime 0), and -2 means endTime is behind beginTime, as when
      // start ran but neither end callback did (endTime 0). Otherwise the value is the span: begin
      // 1000 and end 1030 give 30.
      long duration = this.beginTime <= 0 ? -1 : (this.endTime < this.beginTime ? -2 : (this.endTime - this.beginTime));
      json.put("timeDuration", "" + duration);
      json.put("dispatchDuration", "" + getDispatchDuration());
      json.put("msgWhen", "" + this.msgWhen);

      // No handler is reported as a barrier whose arg1 is written instead.
      if (!TextUtils.isEmpty(this.handlerName)) json.put("handler", this.handlerName);
      else json.put("barrier", "" + this.msgArg1);

      // With a runnable, only its class name is written; otherwise the raw what, args, obj and
      // system fields are written.
      if (!TextUtils.isEmpty(this.runnableName)) json.put("runnable", this.runnableName);
      else {
        json.put("msgWhat", "" + this.msgWhat);
        json.put("msgArg1", "" + this.msgArg1);
        json.put("msgArg2", "" + this.msgArg2);
        if (!TextUtils.isEmpty(this.msgObj)) json.put("msgObj", this.msgObj);

        json.put("sysMsgType", "" + this.sysMsgType);
        json.put("sysMsgDesc", TextUtils.isEmpty(this.sysMsgDesc) ? "" : this.sysMsgDesc);
      }

      json.put("slowTrace", this.slowTrace == null ? "" : getSlowTrace() + "");

      // Stack lines are copied one by one into a JSON array; a null or empty list still writes an
      // empty array.
      if (null != this.initializerTrace) {
        json.put("initializerTimestamp", "" + this.initializerTrace.timestamp);
        /*
          Lines of the stack trace
         */
        JSONArray array = new JSONArray();
        List<?> lines = this.initializerTrace.stackLines;
        if (null != lines && !lines.isEmpty()) {
          for (int i = 0; i < lines.size(); ++i) {
            array.put(lines.get(i));
          }
        }
        json.put("initializerStackTraces", array);
      }

      if (null != this.postTrace) {
        json.put("postTimestamp", "" + this.postTrace.timestamp);
        /*
          Lines of the stack trace
         */
        JSONArray array = new JSONArray();
        List<?> lines = this.postTrace.stackLines;
        if (null != lines && !lines.isEmpty()) {
          for (int i = 0; i < lines.size(); ++i) {
            array.put(lines.get(i));
          }
        }
        json.put("postStackTraces", array);
      }

      // false is returned only when an exception escapes, and json may then be partly filled.
      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }

    return false;
  }

  /**
   * Describe sample detail information
   */
  @Override
  public String describe(StringBuilder stringBuilder) {

    // Resets the caller's builder so the text holds only this sample.
    stringBuilder.setLength(0);

    // head
    stringBuilder.append("LMM_SAMPLED_MESSAGE_NEW -");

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
    stringBuilder.append(getDispatchDuration());
    stringBuilder.append(",");
    // Same -1 / -2 / span rule as in toJson.
    long duration = this.beginTime <= 0 ? -1 : (this.endTime < this.beginTime ? -2 : (this.endTime - this.beginTime));
    stringBuilder.append(duration);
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

    stringBuilder.append(" When(");
    stringBuilder.append(msgWhen);
    stringBuilder.append(")");
    stringBuilder.append(" Offset(");
    // msgWhen and dispatchStart are both uptime-based, so this is how late the dispatch began:
    // when 1000 and start 1012 print Offset(12).
    stringBuilder.append(dispatchStart - msgWhen);
    stringBuilder.append(")");

    // message info
    if (!TextUtils.isEmpty(this.handlerName)) {
      // handler name
      stringBuilder.append("\n Handler(");
      stringBuilder.append(this.handlerName);
      stringBuilder.append(")");
    } else {
      stringBuilder.append("\n Barrier(");
      stringBuilder.append(this.msgArg1);
      stringBuilder.append(")");
    }

    if (!TextUtils.isEmpty(this.runnableName)) {
      // runnable name
      stringBuilder.append("\n Runnable(");
      stringBuilder.append(this.runnableName);
      stringBuilder.append(")");
    } else {

      // message info
      stringBuilder.append("\n Message(");
      stringBuilder.append(this.msgWhat);
      stringBuilder.append(":");
      stringBuilder.append(this.msgArg1);
      stringBuilder.append(",");
      stringBuilder.append(this.msgArg2);
      stringBuilder.append(")");

      // Only the listed codes add a label; 0 or any other value adds nothing here.
      switch (this.sysMsgType) {
        case CREATE_SERVICE:
          stringBuilder.append(" - ");
          stringBuilder.append("createService");
          break;
        case BIND_SERVICE:
          stringBuilder.append(" - ");
          stringBuilder.append("bindService");
          break;
        case SERVICE_ARGS:
          stringBuilder.append(" - ");
          stringBuilder.append("serviceArgs");
          break;
        case STOP_SERVICE:
          stringBuilder.append(" - ");
          stringBuilder.append("stopService");
          break;
        case UNBIND_SERVICE:
          stringBuilder.append(" - ");
          stringBuilder.append("unbindService");
          break;
        case RECEIVER:
          stringBuilder.append(" - ");
          stringBuilder.append("Receiver");
          break;

        case STOP_ACTIVITY_SHOW:
          stringBuilder.append(" - ");
          stringBuilder.append("stopActivityShow");
          break;
        case STOP_ACTIVITY_HIDE:
          stringBuilder.append(" - ");
          stringBuilder.append("stopActivityHide");
          break;
        case SLEEPING:
          stringBuilder.append(" - ");
          stringBuilder.append("sleeping");
          break;
        case LAUNCH_ACTIVITY:
          stringBuilder.append(" - ");
          stringBuilder.append("launchActivity");
          break;
        case RELAUNCH_ACTIVITY:
          stringBuilder.append(" - ");
          stringBuilder.append("relaunchActivity");
          break;
        case EXECUTE_TRANSACTION:
          stringBuilder.append(" - ");
          stringBuilder.append("executeTransaction");
          break;
        case ENTER_ANIMATION_COMPLETE:
          stringBuilder.append(" - ");
          stringBuilder.append("enterAnimationComplete");
          break;
      }

      // The description and obj text are appended after the label, each only if non-empty.
      if (!TextUtils.isEmpty(this.sysMsgDesc)) {
        stringBuilder.append(" - ");
        stringBuilder.append(this.sysMsgDesc);
      }

      if (!TextUtils.isEmpty(this.msgObj)) {
        stringBuilder.append(" - ");
        stringBuilder.append(this.msgObj);
      }
    }

    // slow trace info
    if (this.slowTrace != null) {
      stringBuilder.append("\n\nslowTrace: - ");
      stringBuilder.append(getSlowTrace() + "");
      stringBuilder.append("\n");
    }

    // initializer trace
    if (null != this.initializerTrace) {
      stringBuilder.append("\n\nInitializerStackTraces:");
      stringBuilder.append(" - ");
      stringBuilder.append(this.initializerTrace.timestamp);
      stringBuilder.append("\n");
      stringBuilder.append(this.initializerTrace.format());
      stringBuilder.append("\n");
    }

    if (null != this.postTrace) {
      stringBuilder.append("\n\npostStackTraces:");
      stringBuilder.append(" - ");
      stringBuilder.append(this.postTrace.timestamp);
      stringBuilder.append("\n");
      stringBuilder.append(this.postTrace.format());
      stringBuilder.append("\n");
    }

    return stringBuilder.toString();
  }

  /**
   * Copy information
   */
  @Override
  public void copyFrom(MessageSample sample) {
    if (null == sample) {
      return;
    }

    if (!(sample instanceof DetailedMessageSample)) {
      return;
    }

    // Field-by-field assignment; the traces, slowTrace and strings are shared with the source, not
    // duplicated.
    DetailedMessageSample detailedSample = (DetailedMessageSample) sample;
    this.index = detailedSample.index;

    this.handlerName = detailedSample.handlerName;
    this.runnableName = detailedSample.runnableName;
    this.initializerTrace = detailedSample.initializerTrace;
    this.postTrace = detailedSample.postTrace;

    this.msgWhen = detailedSample.msgWhen;
    this.msgWhat = detailedSample.msgWhat;
    this.msgArg1 = detailedSample.msgArg1;
    this.msgArg2 = detailedSample.msgArg2;
    this.msgObj = detailedSample.msgObj;

    this.beginTime = detailedSample.beginTime;
    this.endTime = detailedSample.endTime;

    this.dispatchStart = detailedSample.dispatchStart;
    this.dispatchEnd = detailedSample.dispatchEnd;
    this.dispatchFinish = detailedSample.dispatchFinish;

    this.sysMsgType = detailedSample.sysMsgType;
    this.sysMsgDesc = detailedSample.sysMsgDesc;

    this.slowTrace = detailedSample.slowTrace;
  }

  /*----------------------------------------------------------------------------------------------*/
  @Override
  public long getDispatchStart() {
    return dispatchStart;
  }

  @Override
  public long getDispatchDuration() {
    // Requires a start stamp and prefers dispatchEnd over dispatchFinish. With start 200, end 0
    // and finish 260 the result is 60. With neither end set it is -2, and with no start it is -1.
    if (this.dispatchStart <= 0) return -1;

    if (this.dispatchEnd > 0) {
      return this.dispatchEnd - this.dispatchStart;
    }
    if (this.dispatchFinish > 0) {
      return this.dispatchFinish - this.dispatchStart;
    }
    return -2;
  }

  @Override
  public long getIndex() {
    return this.index;
  }

  @Override
  public boolean isSystemMessage() {
    // The runnable name decides when present; otherwise the handler name decides. A message with
    // neither counts as system, as does any name starting with "android." or "com.android.".
    boolean isSystem = false;

    if (TextUtils.isEmpty(runnableName)) {
      if (TextUtils.isEmpty(handlerName)) {
        isSystem = true;
      } else if (handlerName.startsWith("android.")) {
        isSystem = true;
      } else if (handlerName.startsWith("com.android.")) {
        isSystem = true;
      }
    } else {
      if (runnableName.startsWith("android.")) {
        isSystem = true;
      } else if (runnableName.startsWith("com.android.")) {
        isSystem = true;
      }
    }

    return isSystem;
  }

  /**
   * Is androidx message?
   */
  @Override
  public boolean isAndroidXMessage() {
    // Same precedence as isSystemMessage, so a message with neither name counts as both a system
    // and an androidx message.
    boolean isAndroidx = false;

    if (TextUtils.isEmpty(runnableName)) {
      if (TextUtils.isEmpty(handlerName)) {
        isAndroidx = true;
      } else if (handlerName.startsWith("androidx.")) {
        isAndroidx = true;
      }
    } else {
      if (runnableName.startsWith("androidx.")) {
        isAndroidx = true;
      }
    }

    return isAndroidx;
  }

  /**
   * Is handler empty?
   */
  @Override
  public boolean isHandlerEmpty() {
    if (TextUtils.isEmpty(handlerName)) {
      return true;
    }
    return false;
  }

  @Override
  public boolean hasSysMsgType() {
    return this.sysMsgType > 0;
  }

  /**
   * Message begin!
   */
  @Override
  public void start() {

    // Each start draws a new index, even when the same instance is reused.
    this.index = indexCounter.incrementAndGet();

    this.beginTime = System.currentTimeMillis();
    // End stamps are zeroed so getDispatchDuration returns -2 until an end callback runs. The
    // system fields are cleared so a previous message's type does not carry over.
    this.endTime = 0;
    this.dispatchEnd = 0;
    this.dispatchFinish = 0;
    this.dispatchStart = SystemClock.uptimeMillis();

    this.sysMsgType = 0;
    this.sysMsgDesc = null;
  }

  /**
   * Message dispatched
   */
  @Override
  public void onDispatched(Message msg) {
    // Both callbacks refresh endTime and capture the message; they differ only in which uptime end
    // they set, and getDispatchDuration prefers dispatchEnd.
    this.endTime = System.currentTimeMillis();
    this.dispatchEnd = SystemClock.uptimeMillis();
    captureMessageInfo(msg);
  }

  @Override
  public void onFinished(Message msg) {
    this.endTime = System.currentTimeMillis();
    this.dispatchFinish = SystemClock.uptimeMillis();
    captureMessageInfo(msg);
  }

  /*----------------------------------------------------------------------------------------------*/

  // 处理MessageRunnable的情况
  // 如果是MessageRunnable，则获取真实的Message对象
  // 如果是Message类型，则直接使用
  public void captureMessageInfo(Message message) {

    // message must be non-null; its callback is read directly.
    Runnable callback = message.getCallback();
    Message msg = message;
    StackTraceSnapshot postStackTraces = null;

    // message runnable ?
    if (callback instanceof MessageRunnable) {
      MessageRunnable messageRunnable = (MessageRunnable) callback;
      Message realMessage = messageRunnable.getRealMessage();
      if (null != realMessage) {
        msg = realMessage;
        // Post stack traces
        postStackTraces = messageRunnable.getInitializerStackTraces();
      }
    }

    // real runnable
    callback = msg.getCallback();
    if (null != callback) {
      this.runnableName = callback.getClass().getName();

      // Also, lets check the initializer stack traces
      if (callback instanceof MessageRunnable) {
        MessageRunnable messageRunnable = (MessageRunnable) callback;
        this.initializerTrace = messageRunnable.getInitializerStackTraces();
      } else {
        this.initializerTrace = null;
      }
    } else {
      this.runnableName = null;
      this.initializerTrace = null;
    }

    // post stack traces
    this.postTrace = postStackTraces;

    // Handler name
    Handler target = msg.getTarget();
    if (null != target) {
      this.handlerName = target.getClass().getName();
    } else {
      this.handlerName = null;
    }

    // msg when
    this.msgWhen = msg.getWhen();
    this.msgWhat = msg.what;
    this.msgArg1 = msg.arg1;
    this.msgArg2 = msg.arg2;

    if (null != msg.obj) {
      this.msgObj = msg.obj.toString();
    } else {
      this.msgObj = null;
    }

    // try to inspect the system msg info
    if (EXECUTE_TRANSACTION == msg.what && null != msg.obj) {
      this.sysMsgType = EXECUTE_TRANSACTION;
      String transactionDesc;
      List<String> callbackItems = null;
      String lifecycleState = null;

      if (EXECUTE_TRANSACTION == msg.what) {

        // lazy load
        if (null == TransactionReflector.clientTransactionClass) {
          try {
            TransactionReflector.clientTransactionClass = Class.forName("android.app.servertransaction.ClientTransaction");
          } catch (Exception e) {
          }
        }

        if (null == TransactionReflector.callbacksMethod) {
          try {
            // If the class lookup failed, this lookup throws on the null class; the exception is
            // caught and the handle stays null.
            TransactionReflector.callbacksMethod = TransactionReflector.clientTransactionClass.getDeclaredMethod("getCallbacks");
            TransactionReflector.callbacksMethod.setAccessible(true);
          } catch (Exception e) {
          }
        }

        if (null == TransactionReflector.lifecycleRequestField) {
          try {
            TransactionReflector.lifecycleRequestField = TransactionReflector.clientTransactionClass.getDeclaredField("mLifecycleStateRequest");
            TransactionReflector.lifecycleRequestField.setAccessible(true);
          } catch (Exception e) {
          }
        }

        // Each part is read only if its own handle was found, so one failing lookup still lets the
        // other part be described.
        if (null != TransactionReflector.callbacksMethod || null != TransactionReflector.lifecycleRequestField) {
          // parse the callbacks
          if (null != msg.obj && null != TransactionReflector.callbacksMethod) {
            try {
              // Null callback items and items with an empty description are skipped; any exception
              // drops the whole list.
              List<?> callbacks = (List<?>) TransactionReflector.callbacksMethod.invoke(msg.obj);
              if (null != callbacks && !callbacks.isEmpty()) {
                for (Object item : callbacks) {
                  if (null == item) continue;
                  String itemDesc = TransactionReflector.describeObject(item);
                  if (TextUtils.isEmpty(itemDesc)) continue;
                  if (null == callbackItems) callbackItems = new ArrayList<>();
                  callbackItems.add(itemDesc);
                }
              }
              // clear
              if (null != callbackItems && callbackItems.isEmpty()) {
                callbackItems = null;
              }
            } catch (Exception e) {
              callbackItems = null;
            }
          }

          // fetch the life cycle state
          if (null != msg.obj && null != TransactionReflector.lifecycleRequestField) {
            try {
              Object tmp = TransactionReflector.lifecycleRequestField.get(msg.obj);
              if (null != tmp) {
                lifecycleState = TransactionReflector.describeObject(tmp);
              }
            } catch (Exception e) {
            }
          }
        }
      }

      // Two items "a" and "b" with lifecycle "x" give "ActivityCallbacks({a}, {b})
      // LifecycleStateRequest(x)". With nothing found, each part reads "empty".
      transactionDesc = "ActivityCallbacks(";

      if (null != callbackItems && !callbackItems.isEmpty()) {
        for (int i = 0; i < callbackItems.size(); ++i) {
          if (i > 0) {
            transactionDesc += ", ";
          }
          transactionDesc += ("{" + callbackItems.get(i) + "}");
        }
      } else {
        transactionDesc += "empty";
      }

      transactionDesc += ")";

      if (!TextUtils.isEmpty(lifecycleState)) {
        transactionDesc += (" LifecycleStateRequest(" + lifecycleState + ")");
      } else {
        transactionDesc += " LifecycleStateRequest(empty)";
      }
      this.sysMsgDesc = transactionDesc;
    }
    // create service
    else if (CREATE_SERVICE == msg.what && null != msg.obj) {
      this.sysMsgType = CREATE_SERVICE;
      try {
        // Reads obj's declared "info" field as a ServiceInfo; a missing field, a failed cast or a
        // null value falls back to the Unknow text.
        Field field = msg.obj.getClass().getDeclaredField("info");
        field.setAccessible(true);
        ServiceInfo serviceInfo = (ServiceInfo) field.get(msg.obj);
        this.sysMsgDesc = "CreateService(" + serviceInfo.processName + ":" + serviceInfo.name + ")";
      } catch (Exception e) {
        this.sysMsgDesc = "CreateService(Unknow)";
      }
    }
    // bind service
    else if (BIND_SERVICE == msg.what && null != msg.obj) {
      this.sysMsgType = BIND_SERVICE;

      try {
        Class<?> bindClass = msg.obj.getClass();
        Field rebindField = bindClass.getDeclaredField("rebind");
        rebindField.setAccessible(true);
        // The rebind flag only chooses between the RebindService and BindService prefixes.
        boolean rebind = rebindField.getBoolean(msg.obj);

        Field intentFiled = bindClass.getDeclaredField("intent");
        intentFiled.setAccessible(true);
        Intent intent = (Intent) intentFiled.get(msg.obj);

        // An intent without a component throws here, and the catch writes the fallback text.
        String packageName = intent.getComponent().getPackageName();
        String componentName = intent.getComponent().getClassName();

        if (rebind) {
          this.sysMsgDesc = "RebindService(" + packageName + "/" + componentName + ")";
        } else {
          this.sysMsgDesc = "BindService(" + packageName + "/" + componentName + ")";
        }
      } catch (Exception e) {
        this.sysMsgDesc = "BindService(Unknow)";
      }
    }
    // unbind service
    else if (UNBIND_SERVICE == msg.what && null != msg.obj) {
      this.sysMsgType = UNBIND_SERVICE;

      try {
        Field intentFiled = msg.obj.getClass().getDeclaredField("intent");
        intentFiled.setAccessible(true);
        Intent intent = (Intent) intentFiled.get(msg.obj);
        String packageName = intent.getComponent().getPackageName();
        String componentName = intent.getComponent().getClassName();

        this.sysMsgDesc = "UnbindService(" + packageName + "/" + componentName + ")";
      } catch (Exception e) {
        this.sysMsgDesc = "UnbindService(Unknow)";
      }
    }
    // stop service
    else if (STOP_SERVICE == msg.what && null != msg.obj) {
      // No reflection is done for this code; the text is fixed.
      this.sysMsgType = STOP_SERVICE;
      this.sysMsgDesc = "StopService";
    }
    // receiver
    else if (RECEIVER == msg.what && null != msg.obj) {
      this.sysMsgType = RECEIVER;
      try {
        Class<?> receiverClass = msg.obj.getClass();
        Field intentFiled = receiverClass.getDeclaredField("intent");
        intentFiled.setAccessible(true);
        Intent intent = (Intent) intentFiled.get(msg.obj);

        Field infoField = receiverClass.getDeclaredField("info");
        infoField.setAccessible(true);
        ActivityInfo info = (ActivityInfo) infoField.get(msg.obj);

        // A null intent or info is replaced by placeholder text, but an intent without a component
        // still throws into the catch.
        String packageName = intent != null ? intent.getComponent().getPackageName() : "Unknow";
        String componentName = intent != null ? intent.getComponent().getClassName() : "Unknow";

        this.sysMsgDesc = "Receiver(" + (info != null ? info.processName : "")
                + ":" + packageName + "/" + componentName + "," + (info != null ? info.name : "") + ","
                + (info != null ? info.targetActivity : "") + ")";

      } catch (Exception e) {
        this.sysMsgDesc = "Receiver(Unknow)";
      }
    } else {

      // system message
      if (LAUNCH_ACTIVITY == msg.what) {
        // Reached for the remaining known codes, or for the reflective codes whose obj was null;
        // only the type is recorded.
        this.sysMsgType = LAUNCH_ACTIVITY;
      } else if (RELAUNCH_ACTIVITY == msg.what) {
        this.sysMsgType = RELAUNCH_ACTIVITY;
      } else if (CREATE_SERVICE == msg.what) {
        this.sysMsgType = CREATE_SERVICE;
      } else if (BIND_SERVICE == msg.what) {
        this.sysMsgType = BIND_SERVICE;
      } else if (UNBIND_SERVICE == msg.what) {
        this.sysMsgType = UNBIND_SERVICE;
      } else if (STOP_SERVICE == msg.what) {
        this.sysMsgType = STOP_SERVICE;
      } else if (RECEIVER == msg.what) {
        this.sysMsgType = RECEIVER;
      } else if (STOP_ACTIVITY_SHOW == msg.what) {
        this.sysMsgType = STOP_ACTIVITY_SHOW;
      } else if (STOP_ACTIVITY_HIDE == msg.what) {
        this.sysMsgType = STOP_ACTIVITY_HIDE;
      } else if (ENTER_ANIMATION_COMPLETE == msg.what) {
        this.sysMsgType = ENTER_ANIMATION_COMPLETE;
      } else {
        this.sysMsgType = 0;
      }

      this.sysMsgDesc = null;
    }

    // Cleared on every capture.
    this.slowTrace = null;
  }

  /*----------------------------------------------------------------------------------------------*/
  @Override
  public void startLog(String msg) {
    throw new RuntimeException("Unimplemented method!");
  }

  @Override
  public void finish(String msg) {
    throw new RuntimeException("Unimplemented method!");
  }

  /*----------------------------------------------------------------------------------------------*/
}
