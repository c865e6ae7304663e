/*
 * Plain holder pairing a row's head image view with its time text view.
 */
package com.app.live.activity.adapter;

import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMTextView;

class CutVideoAdapter$ViewHolder {
   FrescoImageWarpper head;
   LMTextView time;

   public CutVideoAdapter$ViewHolder() {
   }
}
