/*
 * Bottom entry bar view. It inflates a layout with left, left-match and right rows into itself,
 * and separately inflates a fold row that is not attached to it. The fold row's layout depends on
 * the boolean foldHost attribute read from XML.
 */
package com.torrovex.video.chat.manager.entry;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$styleable;

public class LiveBottomEntryLayout extends FrameLayout {

  public final View rootLayout;
  public final LinearLayout leftLayout;
  public final LinearLayout leftMatchLayout;
  public final LinearLayout rightLayout;
  public final LinearLayout foldEntryLayout;
  public boolean foldHost = false;

  public LiveBottomEntryLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.getTheme().obtainStyledAttributes(
        attrs,
        R$styleable.liveBottomEntry,
        0, 0);
    // Each attribute set in XML is read as a boolean and written over foldHost, so with several
    // set the last index wins. With none set, foldHost stays false.
    int n = a.getIndexCount();
    foldHost = false;
    for (int i = 0; i < n; i++) {
      int attr = a.getIndex(i);
      foldHost = a.getBoolean(attr, false);
    }
    // recycle hands the TypedArray back, so it has to come after every read.
    a.recycle();

    // Inflating with this as root attaches the layout, which is why the findViewById calls below
    // find its rows.
    LayoutInflater.from(context).inflate(R$layout.layout_anchor_bottom_entry, this);

    rootLayout = findViewById(R$id.layout_root);
    leftLayout = (LinearLayout) findViewById(R$id.layout_left);
    leftMatchLayout = (LinearLayout) findViewById(R$id.layout_left_match);
    rightLayout = (LinearLayout) findViewById(R$id.layout_right);

    if (foldHost) {
      // With a null root the fold row has no parent; whoever uses foldEntryLayout must add it to a
      // container.
      foldEntryLayout = (LinearLayout) LayoutInflater.from(context).inflate(R$layout.layout_anchor_fold_host, null);
    } else {
      foldEntryLayout = (LinearLayout) LayoutInflater.from(context).inflate(R$layout.layout_anchor_fold, null);
    }
  }
}
