/*
 * Implements a dialog whose content lives in an LMWindowBase proxy: an ActivityViewWindow in mode
 * 1 or a SysWindow in mode 0, chosen in the constructor. show, dismiss and cancel run at once on
 * the main looper or are posted to the handler. showInternal checks the owning activity record,
 * the show filter and the per-activity DialogListener before refreshing the window, and
 * dismissWith closes it. Listener events go out as copies of template Messages with codes 1001 to
 * 1005. Key and touch input goes to the listeners first, then the window, then the back-key and
 * outside-touch cancel logic, all gated by isInitialized, isCreated and isShowing.
 */
package com.lorbenix.lmdialogcomponent;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.app.live.StringDecryptor;
import com.lorbenix.lmdialogcomponent.exception.ContextNotActivityException;
import com.lorbenix.lmdialogcomponent.exception.WindowInitializeExcetion;
import com.lorbenix.lmdialogcomponent.watcher.ActivityRecord;
import com.lorbenix.lmdialogcomponent.watcher.ActivityWatcher;
import com.lorbenix.lmdialogcomponent.window.LMWindow;
import com.lorbenix.lmdialogcomponent.window.LMWindowAdaptInfo$Cache;
import com.lorbenix.lmdialogcomponent.window.LMWindowBase;
import com.lorbenix.lmdialogcomponent.window.WindowAdaptInfo;
import com.lorbenix.lmdialogcomponent.window.impl.sys.SysWindow;
import com.lorbenix.lmdialogcomponent.window.impl.view.ActivityViewWindow;
import app.dialogcomponent.DialogListener;

import java.lang.ref.WeakReference;

public class DialogCore implements LMDialog, LMWindow.Callback, KeyEvent.Callback {
  public static final String LABEL = StringDecryptor.decrypt("", "");

  /**
   * Holds the constructor's activityId string unchanged; the integer owner id is kept in
   * activityToken instead.
   */
  public final String tag;
  public LMWindowBase window;
  public final ActivityToken activityToken;
  public final Context context;
  public final DialogWindowController controller;
  public final Handler handler;
  public final int windowMode;
  public String title;
  public LMDialog.OnCancelListener cancelListener;
  public LMDialog.OnDismissListener dismissListener;
  public LMDialog.OnShowListener showListener;
  public LMDialog.OnTerminalListener terminalListener;
  /**
   * These are template messages built by the setOn*Listener methods and are null when no listener
   * is set. Each event sends a Message.obtain copy, so the template can be used again.
   */
  public Message cancelMessage;
  public Message dismissMessage;
  public Message showMessage;
  public Message terminalMessage;
  public int themeRes;
  public boolean isInitialized;

  public BaseDialog$OnCloseListener closeListener;
  public LMDialog.OnWindowFocusChangeListener focusChangeListener;
  public LMDialogHelper.OnDispatchTouchListener dispatchTouchListener;
  public LMDialog.OnCreateListener createListener;
  public LMDialog.OnTouchListener touchListener;
  /**
   * Records whether touchListener consumed the last ACTION_DOWN; later events of that gesture go
   * to the listener only when it did.
   */
  public boolean touchHandled;
  public LMDialog.OnKeyListener keyListener;

  /**
   * Copied into the layout params only on the first show; a value above 0 also sets
   * FLAG_DIM_BEHIND.
   */
  public float dimAmount;
  public int gravity = Gravity.CENTER;
  public int windowAnimations;

  /**
   * Becomes true once the window proxy is built; back-key and outside-touch cancel both require
   * it.
   */
  public boolean windowReady;
  public boolean isShowing = false;
  public boolean isCreated = false;

  public DialogCore(Context context, String activityId, int windowMode, int themeRes, String title) {
    Handler handler = new BaseDialog$ListenerHandler(this);
    this.handler = handler;
    this.isInitialized = false;

    // 1 使用ActivityViewWindow，0 使用SysWindow
    if (windowMode > 1 || windowMode < 0) {
      // Any out-of-range mode, for example 5 or -1, falls back to 1.
      windowMode = 1;
    }
    // Without an initialized manager, mode 1 is turned into 0 (SysWindow), so a requested 7 ends
    // as 1 and then 0.
    if (!LMDialogManager$Holder.MANAGER.initialized) {
      if (windowMode == 1) {
        windowMode = 0;
      }
    }
    this.windowMode = windowMode;

    this.context = context;
    ActivityToken activityToken = new ActivityToken();
    // A non-Activity context can't be mapped to a record, so it always gets -1000, and a
    // manager-driven show will later refuse it.
    if (context instanceof Activity) {
      activityToken.activityId = ActivityTokens.getActivityId((Activity) context);
    } else {
      // -1000 表示没有可用的activity id
      activityToken.activityId = -1000;
    }
    this.activityToken = activityToken;
    this.tag = activityId;
    this.title = title;
    this.themeRes = themeRes;
    // The default dim is 0.6 unless the manager config supplies a threshold.
    this.dimAmount = LMDialogManager$Holder.MANAGER.config == null ? 0.6F
        : LMDialogManager$Holder.MANAGER.config.threshold;
    DialogWindowController controller = new DialogWindowController();
    controller.dialog = this;
    this.controller = controller;

    // The activity's DialogListener may replace the title and theme. window is still null here, so
    // setThemeRes only stores themeRes, and the window built below picks it up.
    if (LMDialogManager$Holder.MANAGER.initialized) {
      if (activityToken.activityId != -1000) {
        DialogListener listener =
            LMDialogManager$Holder.MANAGER.handlerRegistry.get(activityToken.activityId);
        if (listener != null) {
          Pair<String, Integer> result = listener.toKeyPair(this);
          String titleKey = result.first;
          if (!isCreated) {
            this.title = titleKey;
          }
          Integer resId = result.second;
          setThemeRes(resId);
        }
      }
    }

    try {
      //Window proxy创建
      if (windowMode == 1) {
        this.window = new ActivityViewWindow(context, this.themeRes);
      } else {
        this.window = new SysWindow(context);
      }

      this.window.setCancelable(false);
      if (LMDialogManager$Holder.MANAGER.config != null) {
        this.window.setAnimationStyle(LMDialogManager$Holder.MANAGER.config.retryCount);
      }

      // Routes window events back to this class's LMWindow.Callback methods; it must be set before
      // applyWindowParams, which notifies through it.
      this.window.callback = this;
      this.windowReady = true;
      if (this.window != null) {
        // Marks the proxy as showing; the outside-touch cancel path checks this flag as well as
        // the dialog's own.
        this.window.isShowing = true;
      }
      // At this point isCreated is false, so the onWindowAttributesChanged this may trigger does
      // nothing.
      applyWindowParams();
      // Set only when window creation succeeded; showInternal returns early otherwise.
      this.isInitialized = true;
    } catch (WindowInitializeExcetion windowInitializeExcetion) {
      // Creation failures are rethrown only in debug mode; otherwise the dialog stays
      // uninitialized and showing it does nothing.
      if (LMDialogManager$Holder.MANAGER.debug) {
        throw new IllegalStateException(windowInitializeExcetion.toString());
      }
    } catch (ContextNotActivityException ctxException) {
      if (LMDialogManager$Holder.MANAGER.debug) {
        throw new IllegalStateException(ctxException.toString());
      }
    }
  }

  /**
   * Closes with code 1, the cancel path, either directly on the main thread or by posting to the
   * handler.
   */
  public final void cancel() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      dismissWith(1);
    } else {
      this.handler.post(() -> dismissWith(1));
    }
  }

  @Override
  public boolean isShow() {
    return this.isShowing;
  }

  /**
   * Same as cancel, but with code 0, so the dismiss message is sent instead.
   */
  public final void dismiss() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      dismissWith(0);
    } else {
      this.handler.post(() -> dismissWith(0));
    }
  }

  /**
   * code=0表示dismiss，code=1表示cancel,code=2表示terminal
   */
  public final void dismissWith(int code) {
    // Acts only while showing, so after the first call any further dismiss or cancel is a no-op.
    if (this.isShowing) {
      try {
        // show() of the window classes takes the window view away
        this.window.show();
      } catch (Exception e) {
        StringDecryptor.decrypt("", "");
        e.toString();
      } finally {
        // Because this runs in finally, the flag is cleared and listeners are notified even when
        // closing the window throws.
        this.isShowing = false;
        if (code == 1) {
          if (this.cancelMessage != null) {
            Message msg = Message.obtain(this.cancelMessage);
            msg.sendToTarget();
          }
        } else if (code == 2) {
          if (this.terminalMessage != null) {
            Message msg = Message.obtain(this.terminalMessage);
            msg.sendToTarget();
          }
        } else {
          if (this.dismissMessage != null) {
            Message msg = Message.obtain(this.dismissMessage);
            msg.sendToTarget();
          }
        }
        // Message 1005 is sent on every close, whether or not listeners are set, with the close
        // code in arg1.
        Message msg = this.handler.obtainMessage(1005);
        msg.arg1 = code;
        msg.sendToTarget();
      }
    }
  }

  /**
   * Returns null when there is no window.
   */
  public final View findView(int id) {
    return this.window != null ? this.window.getContainer().findViewById(id) : null;
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent event) {
    // Order matters here: keyListener, then window.onKeyDown, then KeyEvent.dispatch into this
    // class's onKeyDown and onKeyUp.
    if (this.keyListener != null) {
      final boolean result = this.keyListener.onKey(this, event.getKeyCode(), event);
      if (result) {
        return true;
      }
    }
    if (this.window.onKeyDown(event)) {
      return true;
    } else {
      KeyEvent.DispatcherState state =
          this.window.getContainer() != null ? this.window.getContainer().getKeyDispatcherState()
              : null;
      // The container's dispatcher state lets startTracking in onKeyDown mark the matching up
      // event as tracked, which onKeyUp needs before it cancels.
      return event.dispatch(this, state, this);
    }
  }

  @Override
  public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
    // Only the window's onKeyUp can consume a shortcut event; otherwise it is reported unhandled.
    if (this.window.onKeyUp(event)) {
      return true;
    }
    event.getKeyCode();
    return false;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // A new gesture clears touchHandled, so an earlier gesture's ownership never carries over.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      this.touchHandled = false;
    }
    boolean consumed;
    if (this.dispatchTouchListener != null) {
      consumed = this.dispatchTouchListener.dispatchTouchEvent(ev);
    } else {
      consumed = false;
    }
    // The dispatch listener is asked first, then the window's onHoverEvent; if either consumes the
    // event, dispatch ends.
    if (!consumed) {
      consumed = this.window.onHoverEvent(ev);
    }
    if (consumed) {
      return true;
    } else {
      if (this.touchListener != null) {
        // On ACTION_DOWN, the listener's answer decides whether it receives the rest of the
        // gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
          this.touchHandled = this.touchListener.onTouchEvent(this, ev);
          consumed = this.touchHandled;
        } else {
          consumed = this.touchHandled ? this.touchListener.onTouchEvent(this, ev) : false;
          if (consumed) {
            return true;
          }
        }
      } else {
        consumed = false;
      }
      // Once the listener owns the gesture, its result is returned and the outside-touch logic is
      // skipped.
      if (this.touchHandled) {
        return consumed;
      }
      int windowState = this.window.windowState;
      // In window states 1 to 4 the event is left unconsumed; in any other state all remaining
      // events are consumed.
      if (windowState != 1 && windowState != 2 && windowState != 3 && windowState != 4) {
        // ACTION_DOWN is just consumed; whether to cancel is decided on later events.
        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
          if (!this.windowReady) {
            return consumed;
          }
          if (!this.isShowing) {
            return consumed;
          }
          LMWindowBase win = this.window;
          boolean dispatchResponse = false;
          // An ACTION_UP outside the window (as isTouchOutside judges it) or an ACTION_OUTSIDE
          // event cancels the dialog. This happens only when it is ready and both the dialog and
          // the proxy report showing.
          if (ev.getAction() == MotionEvent.ACTION_UP && win.isTouchOutside(context, ev)) {
            dispatchResponse = true;
          }
          if (ev.getAction() == MotionEvent.ACTION_OUTSIDE) {
            dispatchResponse = true;
          }
          if (!this.window.isShowing || !dispatchResponse) {
            return consumed;
          }
          this.cancel();
        }
        // Reached after cancel or for ACTION_DOWN, so the event counts as consumed.
        consumed = true;
        return consumed;
      } else {
        return false;
      }
    }
  }

  @Override
  public final boolean dispatchGenericMotionEvent(MotionEvent ev) {
    // Generic motion is handed to the window's onTouchEvent.
    if (this.window.onTouchEvent(ev)) {
      return true;
    }
    return false;
  }

  /**
   * Builds translucent, wrap-content TYPE_APPLICATION params and copies them into the window's
   * layoutParams. A nonzero copyFrom result means some field changed, so the callback is told.
   */
  public final void applyWindowParams() {
    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
    params.format = PixelFormat.TRANSLUCENT;

    if (window.layoutParams.copyFrom(params) != 0) {
      LMWindow.Callback callback = window.callback;
      if (callback != null) {
        callback.onWindowAttributesChanged();
      }
    }
  }

  /**
   * Called once, just before the first show and before the dim, animation and gravity fields are
   * read, so an override can still set them.
   */
  public void onCreateDialog() {
    if (this.createListener != null) {
      this.createListener.onCreate(this, this.window.getView());
    }
  }

  /**
   * Read only on the first show; calls made later don't reach the window.
   */
  public void setWindowAnimations(int resId) {
    this.windowAnimations = resId;
  }

  public void setGravity(int gravity) {
    this.gravity = gravity;
  }

  /**
   * Keeps a template message with what 1003 aimed at handler; dismissWith sends copies of it for
   * code 1.
   */
  public final void setOnCancelListener(LMDialog.OnCancelListener listener) {
    this.cancelListener = listener;
    if (listener != null) {
      this.cancelMessage = handler.obtainMessage(1003);
    } else {
      this.cancelMessage = null;
    }
  }

  public final void setOnDismissListener(LMDialog.OnDismissListener listener) {
    this.dismissListener = listener;
    if (listener != null) {
      // Uses what 1002; it is sent for every close whose code is neither 1 nor 2.
      this.dismissMessage = handler.obtainMessage(1002);
    } else {
      this.dismissMessage = null;
    }
  }

  public final void setOnShowListener(LMDialog.OnShowListener listener) {
    this.showListener = listener;
    if (listener != null) {
      // Uses what 1001; it is sent after a successful refresh in showInternal.
      this.showMessage = handler.obtainMessage(1001);
    } else {
      this.showMessage = null;
    }
  }

  public final void setOnTerminalListener(LMDialog.OnTerminalListener listener) {
    this.terminalListener = listener;
    if (listener != null) {
      // Uses what 1004; it is sent for code 2, for example from onConfigurationChanged.
      this.terminalMessage = handler.obtainMessage(1004);
    } else {
      this.terminalMessage = null;
    }
  }

  /**
   * Ignored after the first show. If an ActivityViewWindow already has a windowManager, debug
   * builds throw; otherwise only themeRes changes and windowType is kept.
   */
  public final void setThemeRes(int resId) {
    if (!isCreated) {
      this.themeRes = resId;
      if (this.window instanceof ActivityViewWindow) {
        ActivityViewWindow win = (ActivityViewWindow) this.window;
        if (win.windowManager != null) {
          if (LMDialogManager$Holder.MANAGER.debug) {
            throw new IllegalStateException(StringDecryptor.decrypt("", ""));
          }
        } else {
          win.windowType = resId;
        }
      }
    }
  }

  public final void showInternal() {
    {
      // A dialog whose window failed to build never shows.
      if (!isInitialized) {
        return;
      }
      // With the manager active, the dialog must not be showing, and its owner record must exist
      // and not be destroyed. Without the manager, only the showing check applies.
      if (LMDialogManager$Holder.MANAGER.initialized) {
        if (this.isShowing) {
          return;
        }
        if (activityToken.activityId == -1000) {
          return;
        }
        ActivityRecord ar =
            ActivityWatcher.findRecordById(activityToken.activityId);
        if (ar == null || ar.isDestroyed()) {
          return;
        }
      } else {
        if (this.isShowing) {
          return;
        }
      }
    }
    // Without the manager a show is always allowed. With it, a weakly held OnShowFilter may veto,
    // and then the activity's DialogListener must exist and approve through canAdd; if no listener
    // is registered, the show is blocked.
    boolean canAdd = false;
    if (!LMDialogManager$Holder.MANAGER.initialized) {
      canAdd = true;
    } else {
      if (this.activityToken.activityId != -1000) {
        WeakReference<LMDialog.OnShowFilter> ref = (WeakReference<LMDialog.OnShowFilter>)
            LMDialogManager$Holder.MANAGER.dialogRecords.get(this.activityToken.activityId);
        LMDialog.OnShowFilter filter = ref != null ? ref.get() : null;
        canAdd = true;
        if (filter != null) {
          if (!filter.filter(this)) {
            canAdd = false;
          }
        }

        if (canAdd) {
          DialogListener dl =
              LMDialogManager$Holder.MANAGER.handlerRegistry.get(this.activityToken.activityId);
          canAdd = dl != null && dl.canAdd(this);
        }
      }
    }

    if (!canAdd) {
      return;
    }

    // On the first show, onCreateDialog runs before its results are copied into the params. For
    // example, a dimAmount of 0.6 sets FLAG_DIM_BEHIND, while 0 leaves no dim.
    if (!this.isCreated) {
      this.onCreateDialog();
      {
        WindowManager.LayoutParams params = this.window.layoutParams;
        params.dimAmount = this.dimAmount;
        if (params.dimAmount > 0.0F) {
          params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        }
        // A windowAnimations value of 0 keeps whatever animation the params already hold.
        if (this.windowAnimations != 0) {
          params.windowAnimations = this.windowAnimations;
        }
        params.gravity = this.gravity;
      }
      this.isCreated = true;
    } else {
      {
        // On later shows the params are not applied again; only the current configuration is
        // pushed to the container.
        Configuration config = context.getResources().getConfiguration();
        this.window.getContainer().dispatchConfigurationChanged(config);
      }
    }

    try {
      this.window.refresh();
    } catch (Exception e) {
      StringDecryptor.decrypt("", "");
      e.toString();
      return;
    }

    this.isShowing = true;
    if (this.showMessage != null) {
      Message msg = Message.obtain(this.showMessage);
      msg.sendToTarget();
    }
    LMDialogManager$Holder.MANAGER.notifyShow(this);
  }

  /**
   * Once created, a content change calls window.onDestroy(); before the first show it is ignored.
   */
  @Override
  public final void onContentChanged() {
    if (this.isCreated) {
      this.window.onDestroy();
    }
  }

  @Override
  public final void onWindowAttributesChanged() {
    if (this.isCreated) {
      this.window.onDestroy();
    }
  }

  /**
   * Resets the shared assign-full flag to valid, then clears it when wm and hm differ from the
   * activity's WindowAdaptInfo size. For example, an info size of 1080x2340 against 1080x2200 sets
   * it false.
   */
  @Override
  public final void onAssignSizeChange(int wm, int hm) {

    LMWindowAdaptInfo$Cache.get().setAssignFullValid(true);

    if (this.window == null) {
      return;
    }

    // Requires the context to be an Activity; the cast fails otherwise.
    Activity activity = (Activity) this.context;
    WindowAdaptInfo newAdaptInfo = WindowAdaptInfo.create(activity);
    if (!newAdaptInfo.valid) {
      return;
    }

    final int assignWidth = newAdaptInfo.width;
    final int assignHeight = newAdaptInfo.height;
    // For a non-square info size, a square request (wm equal to hm) returns early and leaves the
    // flag valid; for example, info 1080x2340 with 500x500.
    if (assignWidth != assignHeight && (wm == hm)) {
      return;
    }

    //非全屏的系统窗口不处理
    if (this.window instanceof SysWindow && !((SysWindow) this.window).fullscreen) {
      return;
    }

    //如果实际的width和height与指定的不一样，则指定的全屏无效
    if (wm != assignWidth || hm != assignHeight) {
      LMWindowAdaptInfo$Cache.get().setAssignFullValid(false);
    }
  }

  @Override
  public final void onAttachedToWindow() {
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    if (this.context instanceof Activity) {
      this.handler.post(() -> dismissWith(2));
    }
  }

  @Override
  public final void onDetachedFromWindow() {
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back and Escape start tracking so the matching up event can cancel; other keys are left
    // unhandled.
    if (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_ESCAPE) {
      return false;
    }
    event.startTracking();
    return true;
  }

  @Override
  public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
    return false;
  }

  @Override
  public final boolean onKeyMultiple(int keyCode, int repeatCount,
      KeyEvent event) {
    return false;
  }

  @Override
  public final boolean onKeyUp(int keyCode, KeyEvent event) {
    if (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_ESCAPE) {
      return false;
    }
    // Cancels only on a tracked, uncancelled up event, and reports it handled even when the window
    // isn't ready.
    if (event.isTracking() && !event.isCanceled()) {
      if (this.windowReady) {
        this.cancel();
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    // On gaining focus, fresh adapt info is built. If the assign-full flag is invalid and the info
    // is valid, the info is marked invalid and saved to the cache before the window receives it.
    if (hasFocus) {
      final Activity activity = (Activity) this.context;
      WindowAdaptInfo win = WindowAdaptInfo.create(activity);
      if (!LMWindowAdaptInfo$Cache.get().isAssignFullValid()) {
        if (win.valid) {
          win.valid = false;
          LMWindowAdaptInfo$Cache.get()
              .saveAndUpdateAdapterInfo(win);
        }
      }
      window.setAdaptInfo(win);

    }
    // The listener hears both gaining and losing focus.
    if (this.focusChangeListener != null) {
      this.focusChangeListener.onWindowFocusChanged(hasFocus);
    }
  }

  @Override
  public void show() {
    // Runs showInternal directly on the main thread and otherwise posts it to the handler.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      this.showInternal();
    } else {
      this.handler.post(() -> showInternal());
    }
  }
}
