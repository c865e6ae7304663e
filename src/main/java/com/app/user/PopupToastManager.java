/*
 * Shows a temporary popup message near the bottom of the screen from any thread, through a lazily
 * built process-wide instance. The instance records the screen size once. createPopup sizes and
 * places the window from that size. show checks the context, builds the popup on the main thread
 * (or posts the work there) and schedules its dismissal after five seconds.
 */
package com.app.user;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.AppGlobals;
import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$style;
import com.app.livesdk.StringDecoder;
import com.app.util.HandlerProvider;
import com.app.view.SafePopupWindow;
import com.component.view.textview.LMTextView;

public final class PopupToastManager {
   /**
    * Volatile so the double-checked locking in getInstance never hands out a partly built instance
    * to another thread.
    */
   public static volatile PopupToastManager instance;
   public int height = 0;
   public int width = 0;

   public PopupToastManager() {
      // The size is read once here, so every later popup uses the display size from when the
      // singleton was first built.
      WindowManager windowMgr = (WindowManager)AppGlobals.application.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      this.height = windowMgr.getDefaultDisplay().getHeight();
      this.width = windowMgr.getDefaultDisplay().getWidth();
   }

   public static SpannableStringBuilder buildMessage(String type, String nick) {
      SpannableStringBuilder message = new SpannableStringBuilder();
      // Produces two lines: a decoded label followed by type, a newline, then a second decoded
      // label followed by nick.
      message.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      message.append(type);
      message.append("\n");
      message.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      message.append(nick);
      return message;
   }

   public static PopupToastManager getInstance() {
      if (instance == null) {
         synchronized(PopupToastManager.class) {
            if (instance == null) {
               instance = new PopupToastManager();
            }
         }
      }

      return instance;
   }

   public final SafePopupWindow createPopup(Context context, CharSequence message, View.OnClickListener clickListener) {
      View view = LayoutInflater.from(context).inflate(R$layout.pop_window, null);
      LMTextView text = (LMTextView)view.findViewById(R$id.content);
      text.setText(message);
      // Width is four fifths of the stored screen width, e.g. 1080 px gives 864; -2 is the
      // WRAP_CONTENT value, so height follows the content.
      SafePopupWindow popupWindow = new SafePopupWindow(view, this.width * 4 / 5, -2, false);
      popupWindow.setAnimationStyle(R$style.MyPopupWindow_anim_style);
      RelativeLayout button = (RelativeLayout)view.findViewById(R$id.button);
      button.setOnClickListener(new ToastManager$1(this, clickListener, view, context, popupWindow));

      try {
         // A finishing activity gets no popup and the caller receives null; a non-Activity context
         // fails the cast and also ends in null through the catch.
         if (((Activity)context).isFinishing()) {
            return null;
         }

         // Gravity 80 is BOTTOM, so the popup sits a seventh of the screen height above the bottom
         // edge, e.g. 1920 px gives an offset of 274.
         popupWindow.showAtLocation(view, 80, 0, this.height / 7);
         popupWindow.setTouchable(true);
         popupWindow.setOutsideTouchable(true);
      } catch (Exception e) {
         // Any exception while showing turns into null, which show treats as nothing to dismiss.
         popupWindow = null;
      }

      return popupWindow;
   }

   public final void show(Context context, SpannableStringBuilder msg, View.OnClickListener listener) {
      if (!(context instanceof Activity)) {
         throw new IllegalArgumentException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      } else if (MainThreadHandler.getMainHandler().getLooper() == Looper.myLooper()) {
         SafePopupWindow popupWindow = this.createPopup(context, msg, listener);
         if (popupWindow == null) {
            return;
         }
         // Dismissal is scheduled five seconds later on the context's handler, and only when a
         // popup was actually shown.
         HandlerProvider.getHandler(context).postDelayed(new ToastManager$DismissRunnable(context, popupWindow), 5000L);
      } else {
         // Off the main thread, the arguments and the same 5000 ms duration are posted to the
         // context's handler instead of touching views here.
         HandlerProvider.getHandler(context).post(new ToastManager$2(this, context, msg, listener, 5000L));
      }
   }
}
