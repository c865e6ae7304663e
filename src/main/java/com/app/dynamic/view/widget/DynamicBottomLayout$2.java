/*
 * Editor-action listener for a DynamicBottomLayout text field that acts only on the IME send
 * action; any other action returns false, so default editor handling still runs.
 */
package com.app.dynamic.view.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class DynamicBottomLayout$2 implements TextView.OnEditorActionListener {
   DynamicBottomLayout layout;

   public DynamicBottomLayout$2(DynamicBottomLayout layout) {
   }

   @Override
   public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      if(actionId == EditorInfo.IME_ACTION_SEND) {
         throw null;
      }

      return false;
   }
}
