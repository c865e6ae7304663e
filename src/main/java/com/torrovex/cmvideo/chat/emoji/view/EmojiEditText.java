/*
 * An EditText that reapplies emoji spans on every text change and, while attached to a window,
 * edits its own text on each EmojiFaceIconClickedEvent posted to the default EventBus. An item of
 * type 0 replaces the selection with the item's code; any other type deletes, widening the range
 * so whole emoji spans go at once.
 */
package com.torrovex.cmvideo.chat.emoji.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.cmcm.live.R;
import com.torrovex.cmvideo.chat.emoji.data.EmojiHelper;
import com.torrovex.cmvideo.chat.emoji.data.EmojiItem;
import com.torrovex.cmvideo.chat.emoji.event.EmojiFaceIconClickedEvent;

import de.greenrobot.event.EventBus;

public class EmojiEditText extends EditText {

  /**
   * Span size handed to EmojiHelper on each change; zero until its setter is called.
   */
  private int imageWidth;
  private int imageHeight;

  protected EmojiEditText() {
    super(null);
  }

  public EmojiEditText(Context context) {
    super(context);
  }

  public EmojiEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onTextChanged(CharSequence text, int start, int before, int count) {
    EmojiHelper.applyEmojiSpans(getContext(), getText(), imageWidth, imageHeight);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Guards against registering the same view twice when it is reattached.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Called by EventBus on the main thread; every attached instance receives each click event.
   */
  public void onEventMainThread(EmojiFaceIconClickedEvent event) {
    EmojiItem item = event.emojiItem;
    if (item == null) {
      return;
    }

    Editable editable = getText();

    int maxLenth = getResources().getInteger(R.integer.edittext_max_length);
    int editTextLength = editable.length();

    // Example: limit 10, 8 characters and a 7-character code gives 15, so the insert is dropped;
    // the code "[delete]" is exempt from this check.
    if (editTextLength + item.code.length() > maxLenth && !item.code.equals("[delete]")) {
      return;
    }

    int st = getSelectionStart();
    int ed = getSelectionEnd();
    // Widen the selection so it never cuts through an emoji span
    EmojiImageSpan[] spans = editable.getSpans(0, editTextLength, EmojiImageSpan.class);
    for (EmojiImageSpan span : spans) {
      int spanStart = editable.getSpanStart(span);
      int spanEnd = editable.getSpanEnd(span);
      if (spanStart < st && spanEnd > st) {
        st = spanStart;
      }
      if (spanStart < ed && spanEnd > ed) {
        ed = spanEnd;
      }
    }

    // With a collapsed cursor, a span ending at the cursor pulls st to its start: with an emoji
    // spanning 2 to 5 and the cursor at 5, the whole range 2 to 5 is deleted.
    if (event.emojiItem.type != 0) {
      if (st == ed) {
        spans = editable.getSpans(0, editTextLength, EmojiImageSpan.class);
        for (EmojiImageSpan span : spans) {
          int spanStart = editable.getSpanStart(span);
          int spanEnd = editable.getSpanEnd(span);
          if (spanStart < st && spanEnd >= st) {
            st = spanStart;
          }
        }

        // With no span behind the cursor one character is removed; at position 0 the range stays
        // empty and nothing is deleted.
        if (st == ed && st > 0) {
          st--;
        }
      }

      editable.delete(Math.min(st, ed), Math.max(st, ed));
    } else {
      editable.replace(Math.min(st, ed), Math.max(st, ed), item.code, 0, item.code.length());
    }
  }

  public int getImageWidth() {
    return imageWidth;
  }

  public void setImageWidth(int imageWidth) {
    this.imageWidth = imageWidth;
  }

  public int getImageHeight() {
    return imageHeight;
  }

  public void setImageHeight(int imageHeight) {
    this.imageHeight = imageHeight;
  }
}
