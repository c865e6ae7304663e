/*
 * Draws a countdown as a row of rounded cards, one per character, in two groups with a colon
 * between them. setTimeLeft splits a seconds count into seconds / 60 for the hours array and
 * seconds % 60 for the minutes array, one character per element. It then redraws, or re-measures
 * when a group's length changed. onMeasure sizes the row from those arrays and the attribute
 * sizes, onDraw walks the same arrays left to right, and drawCard paints each card with a white
 * fill, a top gradient and a centred character.
 */
package com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.e_2;
import androidx.core.content.res.ResourcesCompat;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

/** TimeLeftCardView - draws the time left as digit cards separated by a colon. */
public class TimeLeftCardView extends View {
  public final int cardSpacing;
  public final int colonSpacing;
  public final float textSize;
  public final Paint cardPaint;
  public final int cardWidth;
  public final int cardHeight;
  public final float cardRadius;
  public final TextPaint digitPaint;
  public final TextPaint labelPaint;
  public String[] hours;
  public String[] minutes;
  public final Paint gradientPaint;
  public final RectF cardRect = new RectF();
  public final Path cardPath = new Path();

  public static final String colonText;
  public static final int[] gradientColors;

  static {
    colonText = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    // Built once at class load and shared by every instance; the gradient runs from fully
    // transparent white to an opaque colour.
    gradientColors = new int[]{0x00ffffff, 0xfffaefff};
  }

  public TimeLeftCardView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs, 0, 0);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimeLeftCardView, 0, 0);
    // Each size comes from its XML attribute or falls back to the given default;
    // getDimensionPixelOffset truncates to whole pixels, while radius and text size keep fractions
    // through getDimension.
    cardSpacing = typedArray.getDimensionPixelOffset(R.styleable.TimeLeftCardView_card_horizontal_space, DisplayUtils.dipToPxRounded(2.0F));
    colonSpacing = typedArray.getDimensionPixelOffset(R.styleable.TimeLeftCardView_colon_horizontal_space, DisplayUtils.dipToPxRounded(3.0F));
    cardWidth = typedArray.getDimensionPixelOffset(R.styleable.TimeLeftCardView_card_width, DisplayUtils.dipToPxRounded(20.0F));
    cardHeight = typedArray.getDimensionPixelOffset(R.styleable.TimeLeftCardView_card_height, DisplayUtils.dipToPxRounded(28.0F));
    cardRadius = typedArray.getDimension(R.styleable.TimeLeftCardView_card_radius, DisplayUtils.dipToPxRounded(6.0F));
    textSize = typedArray.getDimension(R.styleable.TimeLeftCardView_card_textSize, DisplayUtils.spToPxAlt(16.0F));
    typedArray.recycle();

    this.digitPaint = new TextPaint();
    this.digitPaint.setTextSize(this.textSize);
    this.digitPaint.setColor(-5814307);
    this.digitPaint.setFakeBoldText(true);
    this.digitPaint.setAntiAlias(true);
    this.digitPaint.setTypeface(ResourcesCompat.getFont(context, R.font.bebas));
    this.labelPaint = new TextPaint();
    this.labelPaint.setTextSize(this.textSize);
    // -1 is opaque white in ARGB; the colon is drawn with this paint, not digitPaint, although
    // onMeasure measures it with digitPaint.
    this.labelPaint.setColor(-1);
    this.labelPaint.setFakeBoldText(true);
    this.labelPaint.setAntiAlias(true);
    this.cardPaint = new Paint();
    this.cardPaint.setAntiAlias(true);
    this.cardPaint.setColor(-1);
    // Reset and given a new shader on each drawCard, since each gradient is tied to that card's
    // position.
    this.gradientPaint = new Paint();
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    // A zero or negative card width, card height or text size from the attributes throws once
    // inflation finishes.
    if (this.cardWidth <= 0 || this.cardHeight <= 0 || this.textSize <= 0.0F) {
      throw new IllegalStateException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = 0;
    int result;
    // Both groups unset or empty give width 0; the height is always cardHeight.
    if ((this.hours == null || this.hours.length == 0) && (this.minutes == null || this.minutes.length == 0)) {
      result = 0;
    } else {
      int hourCount;
      if (this.hours != null) {
        hourCount = this.hours.length;
      } else {
        hourCount = 0;
      }

      if (hourCount > 0) {
        // n cards with n - 1 gaps, e.g. 2 cards of 40 px with spacing 4 give 84.
        width = this.cardWidth * hourCount + (hourCount - 1) * this.cardSpacing;
      }

      // The colon and a colonSpacing on each side count only when both groups have cards; the
      // width used is that of colonText's first character.
      if (this.hours != null && this.hours.length > 0 && this.minutes != null && this.minutes.length > 0) {
        float[] widths = new float[1];
        this.digitPaint.getTextWidths(colonText, widths);
        width = (int)((this.colonSpacing * 2) + widths[0] + width);
      }

      int minuteCount;
      if (this.minutes != null) {
        minuteCount = this.minutes.length;
      } else {
        minuteCount = 0;
      }

      if (hourCount > 0) {
        width = e_2.D(minuteCount - 1, this.cardSpacing, this.cardWidth * minuteCount, width);
      }

      result = width;
    }

    this.setMeasuredDimension(result, this.cardHeight);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    String[] splitText = this.hours;
    // Nothing is drawn unless at least one group has entries.
    if (splitText != null && splitText.length != 0 || this.minutes != null && this.minutes.length != 0) {
      int x = 0;

      if (this.hours != null && (splitText = this.hours).length > 0) {
        for (int index = 0; index < splitText.length; index++) {
          this.drawCard(canvas, splitText[index], x);
          x += this.cardWidth + this.cardSpacing;
        }
      }

      if (this.hours != null && this.hours.length > 0 && this.minutes != null && this.minutes.length > 0) {
        // The loop leaves x one cardSpacing past the last card; that gap is dropped so the colon
        // sits colonSpacing from the card.
        if (x > 0) {
          x -= this.cardSpacing;
        }

        x += this.colonSpacing;
        float colonX = x;
        // Baseline that centres the font's top-to-bottom box: (height - (bottom - top)) / 2 - top,
        // e.g. height 56, top -30 and bottom 8 give 9 + 30 = 39.
        float y = (this.getMeasuredHeight() - (this.digitPaint.getFontMetrics().bottom - this.digitPaint.getFontMetrics().top)) / 2.0F - this.digitPaint.getFontMetrics().top;
        canvas.drawText(colonText, colonX, y, this.labelPaint);
        float[] widths = new float[1];
        this.digitPaint.getTextWidths(colonText, widths);
        // The second group starts after the colon's width and a second colonSpacing, matching the
        // space counted in onMeasure.
        x = (int)(this.colonSpacing + widths[0] + colonX);
      }

      if (this.minutes != null && (splitText = this.minutes).length > 0) {
        for (int index = 0; index < splitText.length; index++) {
          this.drawCard(canvas, splitText[index], x);
          x += this.cardWidth + this.cardSpacing;
        }
      }

    }
  }

  /**
   * Draws one card from left to left + cardWidth and from 0 to cardHeight: it clips to a rounded
   * rectangle, fills it white, lays the gradient over the upper half, then draws the text.
   */
  public final void drawCard(Canvas canvas, String text, int left) {
    int right = left + this.cardWidth;
    int bottom = this.cardHeight;
    RectF rect = this.cardRect;
    rect.set(left, 0, right, bottom);
    Path path = this.cardPath;
    path.reset();
    path.addRoundRect(rect, this.cardRadius, this.cardRadius, Path.Direction.CCW);
    // save and restore bracket the clip so the rounded shape does not limit the next card or the
    // colon.
    canvas.save();
    canvas.clipPath(path);
    canvas.drawRect(rect, this.cardPaint);
    this.gradientPaint.reset();
    this.gradientPaint.setAntiAlias(true);
    // Gradient over the top half of the card.
    if (gradientColors.length > 1) {
      // The shader runs vertically from the card's top to its middle with CLAMP, matching the
      // half-height rectangle drawn below.
      LinearGradient gradient = new LinearGradient(rect.left, rect.top, rect.left, rect.height() / 2.0F + rect.top, gradientColors, null, Shader.TileMode.CLAMP);
      this.gradientPaint.setShader(gradient);
    }

    canvas.drawRect(rect.left, rect.top, rect.right, rect.height() / 2.0F + rect.top, this.gradientPaint);
    float[] widths = new float[1];
    this.digitPaint.getTextWidths(text, widths);
    float x = e_2.a(rect.width(), widths[0], 2.0F, rect.left);
    // Same vertical centring as the colon, offset by the card's top.
    float y = (rect.height() - (this.digitPaint.getFontMetrics().bottom - this.digitPaint.getFontMetrics().top)) / 2.0F + rect.top - this.digitPaint.getFontMetrics().top;
    canvas.drawText(text, x, y, this.digitPaint);
    canvas.restore();
  }

  public void setTimeLeft(long seconds) {
    // Integer division splits the total, e.g. 754 s gives 12 and 34, stored as {"1","2"} and
    // {"3","4"}. Negative input gives a negative quotient and remainder, e.g. -70 gives -1 and
    // -10, and both go to formatDigits' last branch.
    long min = seconds / 60L;
    long sec = seconds % 60L;
    String str1 = formatDigits(min);
    String str2 = formatDigits(sec);
    String[] parts1 = new String[0];
    // An empty string leaves an empty array, which onMeasure and onDraw treat as no group.
    if (!TextUtils.isEmpty(str1)) {
      parts1 = new String[str1.length()];

      for(int x = 0; x < str1.length(); x++) {
        parts1[x] = String.valueOf(str1.charAt(x));
      }
    }

    String[] parts2 = new String[0];
    if (!TextUtils.isEmpty(str2)) {
      parts2 = new String[str2.length()];

      for(int x = 0; x < str2.length(); x++) {
        parts2[x] = String.valueOf(str2.charAt(x));
      }
    }

    // Same digit counts keep the size, so a redraw is enough.
    if (this.hours != null && this.hours.length == parts1.length && this.minutes != null && this.minutes.length == parts2.length) {
      this.hours = parts1;
      this.minutes = parts2;
      this.invalidate();
    } else {
      this.hours = parts1;
      this.minutes = parts2;
      // The first call always lands here because both arrays start null; requestLayout re-runs
      // onMeasure for the new card count.
      this.requestLayout();
    }

  }

  /**
   * Values of 10 and up use plain decimal form; 1 to 9 get whatever KeyedValueHelpers appends to
   * the builder before the digit; zero and negatives return one fixed decoded string.
   */
  public static String formatDigits(long value) {
    String result;
    if (value >= 10L) {
      result = String.valueOf(value);
    } else if (value > 0L) {
      StringBuilder builder = new StringBuilder();
      KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
      result = builder.append(value).toString();
    } else {
      result = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    return result;
  }
}
