/*
 * Text view that, on each press, starts a vertical nested scroll and asks its parent not to
 * intercept the gesture, so the text can scroll itself inside a scrolling container; the event is
 * then handled as usual.
 */
package com.app.letter.note;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.component.view.textview.LMAppCompatTextView;

public class NoteScrollTextView extends LMAppCompatTextView {

  public NoteScrollTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }


  @SuppressLint("ClickableViewAccessibility")
  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      startNestedScroll(View.SCROLL_AXIS_VERTICAL);
      getParent().requestDisallowInterceptTouchEvent(true);
    }
    return super.onTouchEvent(event);
  }
}
