/*
 * Text view that paints its text with a horizontal linear gradient built from XML attributes: two
 * colors, or three when a middle color is given. The shader spans the measured width and is
 * rebuilt in onDraw only when that width differs from the one cached in lastWidth, so unchanged
 * layouts reuse the same shader.
 */
package com.app.dynamic.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.app.livesdk.R$styleable;
import com.component.view.textview.LMAppCompatTextView;

public class GradientTextView extends LMAppCompatTextView {
   public int[] colors;
   /**
    * Starts at -1, which no measured width can equal, so the first draw always builds the shader.
    */
   public int lastWidth = -1;

   public GradientTextView(Context context, AttributeSet attrs) {
      super(context, attrs, -1);
      TypedArray array = context.obtainStyledAttributes(attrs, R$styleable.GradientTextView);
      if(array != null) {
         int startColor = array.getColor(R$styleable.GradientTextView_startColor, -16721922);
         // Defaults to -1, the unset marker tested below; since -1 is also opaque white as an ARGB
         // int, an explicit white middle color is treated as unset.
         int middleColor = array.getColor(R$styleable.GradientTextView_middleColor, -1);
         int endColor = array.getColor(R$styleable.GradientTextView_endColor, -130817);
         // A middle color of -1 means no middle color was set
         if(-1 == middleColor) {
            this.colors = new int[]{startColor, endColor};
         } else {
            this.colors = new int[]{startColor, middleColor, endColor};
         }

         // Returns the TypedArray to the system pool once the color ints have been read out.
         array.recycle();
      }

   }

   @Override
   public final void onDraw(Canvas canvas) {
      int measuredWidth = this.getMeasuredWidth();
      // Rebuild the gradient shader only when the width changes
      if(this.lastWidth != measuredWidth) {
         this.lastWidth = measuredWidth;
         // Null positions spread the colors evenly from x 0 to the measured width; REPEAT only
         // matters for text drawn past that width.
         this.getPaint().setShader(new LinearGradient(0.0F, 0.0F, this.getMeasuredWidth(), 0.0F, this.colors, (float[])null, Shader.TileMode.REPEAT));
      }

      super.onDraw(canvas);
   }
}
