/*
 * Inflates the family badge layout into this `LinearLayout`. It gives the badge image a border of
 * width 1, colored from a string rebuilt at run time by XOR-ing a byte array with a repeating
 * two-byte mask. It keeps the title view so `setTextSize` can adjust it.
 */
package com.app.user.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.app.view.LMCommonImageView;
import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

import java.nio.charset.StandardCharsets;

public class FamilyBadgeView extends LinearLayout {

  public Context context;
  public LMTextView titleView;

  public FamilyBadgeView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initView();
  }

  public FamilyBadgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    initView();
  }

  public final void initView() {
    LayoutInflater.from(context).inflate(R.layout.layout_view_family_badge, this);
    LMCommonImageView seatImageView = findViewById(R.id.img_family);
    // the color is stored XOR-masked and decoded before use
    byte[] colorBytes = {-27, -118, -128, -120, -13, -11, -125};
    byte[] colorMask = {-58, -52};
    // The bounds 7 and 2 are the lengths of the two arrays, so they must change if either array
    // changes.
    for (int i = 0, j = 0; i < 7; i++, j++) {
      if (j >= 2) {
        j = 0;
      }
      colorBytes[i] ^= colorMask[j];
    }
    // `parseColor` throws `IllegalArgumentException` if the decoded text is not a valid color,
    // which would fail construction.
    seatImageView.setBorder(1, Color.parseColor(new String(colorBytes, StandardCharsets.UTF_8)));
    titleView = findViewById(R.id.txt_family);
  }

  /**
   * `titleView` is assigned in `initView`, so this call works any time after construction.
   */
  public void setTextSize(float textSize) {
    titleView.setTextSize(textSize);
  }
}
