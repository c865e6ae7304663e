/*
 * Abstract base for the fans-tag dialogs: a Dialog that also takes view clicks, with a shared
 * NO_TAG constant of zero that subclasses can use to mean no tag.
 */
package com.app.user.fansTag;

import android.app.Dialog;
import android.view.View;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public abstract class BaseFansTagDialog extends Dialog implements View.OnClickListener {
   public static final int NO_TAG;


   static {
      NO_TAG = 0;
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   }

   protected BaseFansTagDialog() {
      super(null);
   }
}
