package com.app.user.lib_zxing.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.user.lib_zxing.camera.CameraManager2;
import com.cmcm.live.R;
import com.google.zxing.ResultPoint;

import java.util.Collection;
import java.util.HashSet;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
 * transparency outside it, as well as the laser scanner animation and result points.
 *
 */
public final class ViewfinderView extends View {

  public CameraManager2 cameraManager;

  public final Paint paint;
  public Bitmap scanLightBitmap;
  public final Rect scanLightRect = new Rect();
  public final int maskColor;
  public final int cornerColor ;
  public final int cornerLength;
  public final int cornerWidth;
  public final int scanLineSpeed;
  public final int resultPointColor;
  public HashSet possibleResultPoints;
  public Collection lastPossibleResultPoints;
  public int scanLineY;
  public final boolean drawResultPoints;

  static {
    StringDecryptor.decrypt("", "");
  }

  // This constructor is used when the class is built from an XML resource.
  public ViewfinderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Initialize these once for performance rather than calling them every time in onDraw().
    paint = new Paint();
    ResourceManager resources = ResourceManager.getInstance();
    maskColor = resources.getColor(R.color.viewfinder_mask);
    resources.getColor(R.color.result_view);
    resultPointColor = resources.getColor(R.color.possible_result_points);
    possibleResultPoints = new HashSet<>(5);
    scanLightBitmap = BitmapUtils.decodeResource(R.drawable.scan_light, null, true);

    // attribute indices of the innerrect styleable
    TypedArray ta = context.obtainStyledAttributes(attrs, com.app.live.R.styleable.innerrect);
    cornerColor = ta.getColor(0, Color.parseColor(StringDecryptor.decrypt("", "")));
    cornerLength = (int) ta.getDimension(1, 30.0F);
    cornerWidth = (int) ta.getDimension(2, 7.0F);
    scanLightBitmap = BitmapUtils.decodeResource(ta.getResourceId(5, R.drawable.scan_light), null, true);
    scanLineSpeed = ta.getInt(7, 5);
    drawResultPoints = ta.getBoolean(6, true);
    ta.recycle();
  }

  @Override
  public void onDraw(Canvas canvas) {
    if (cameraManager == null) {
      return; // not ready yet, early draw before done configuring
    }
    Rect frame = cameraManager.getFramingRect();
    if (frame == null) {
      return;
    }
    int width = canvas.getWidth();
    int height = canvas.getHeight();

    // Draw the exterior (i.e. outside the framing rect) darkened
    paint.setColor(maskColor);
    canvas.drawRect(0, 0, width, frame.top, paint);
    canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
    canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
    canvas.drawRect(0, frame.bottom + 1, width, height, paint);

    // Draw the four corners of the framing rect
    paint.setColor(cornerColor);
    paint.setStyle(Paint.Style.FILL);
    // Top Left corner
    canvas.drawRect(frame.left - cornerWidth, frame.top, frame.left, frame.top + cornerLength, paint);
    canvas.drawRect(frame.left - cornerWidth, frame.top - cornerWidth, frame.left + cornerLength, frame.top, paint);
    // Top Right corner
    canvas.drawRect(frame.right, frame.top, frame.right + cornerWidth, frame.top + cornerLength, paint);
    canvas.drawRect(frame.right - cornerLength, frame.top - cornerWidth, frame.right + cornerWidth, frame.top, paint);
    // Bottom Left corner
    canvas.drawRect(frame.left - cornerWidth, frame.bottom - cornerLength, frame.left, frame.bottom, paint);
    canvas.drawRect(frame.left - cornerWidth, frame.bottom, frame.left + cornerLength, frame.bottom + cornerWidth, paint);
    // Bottom Right corner
    canvas.drawRect(frame.right, frame.bottom - cornerLength, frame.right + cornerWidth, frame.bottom, paint);
    canvas.drawRect(frame.right - cornerLength, frame.bottom, frame.right + cornerWidth, frame.bottom + cornerWidth, paint);

    if (scanLineY == 0) {
      scanLineY = frame.top;
    }

    if (scanLineY >= frame.bottom - 30) {//应该到达了最底部,将scanLineY复位
      scanLineY = frame.top;
    } else {
      scanLineY += scanLineSpeed;// 每次刷新界面，scanLineY增加scanLineSpeed个像素
    }
    if (scanLightBitmap != null) {
      int height1 = 30;
      scanLightRect.set(frame.left, scanLineY, frame.right, scanLineY + height1);
      canvas.drawBitmap(scanLightBitmap, null, scanLightRect, paint);
    }

    Collection currentPossible = possibleResultPoints;
    Collection currentLast = lastPossibleResultPoints;
    if (currentPossible.isEmpty()) {
      lastPossibleResultPoints = null;
    } else {
      possibleResultPoints = new HashSet<>(5);
      lastPossibleResultPoints = currentPossible;
      paint.setAlpha(0xff);
      paint.setColor(resultPointColor);
      if(drawResultPoints) {
        for (ResultPoint point : (Collection<ResultPoint>) currentPossible) {
          canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6.0F, paint);
        }
      }

    }
    if (currentLast != null) {
      paint.setAlpha(0x7f);
      paint.setColor(resultPointColor);
      if(drawResultPoints) {
        for (ResultPoint point : (Collection<ResultPoint>) currentLast) {
          canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0F, paint);
        }
      }
    }

    // Request another update at the animation interval, but only repaint the framing rect,
    // not the entire viewfinder mask.
    postInvalidateDelayed(20L, frame.left, frame.top, frame.right, frame.bottom);
  }

  public void setCameraManager(CameraManager2 cameraManager) {
    this.cameraManager = cameraManager;
  }

}
