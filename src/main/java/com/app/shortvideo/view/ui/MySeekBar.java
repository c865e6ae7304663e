package com.app.shortvideo.view.ui;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class MySeekBar extends SeekBar {
   public MySeekBar(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
   }

   // Discards the saved state so the progress is not restored automatically.
   @Override
   public final Parcelable onSaveInstanceState() {
      super.onSaveInstanceState();
      return null;
   }
}
