/*
 * Lets the user drag, tap, long-press, pinch-scale and rotate bitmap layers drawn over an attached
 * view. The constructor installs the handler as the view's touch listener. addBitmap keeps each
 * layer paired by index with a copy in originalBitmaps, and tells the renderer about adds, removes
 * and redraws. onTouch picks the topmost layer whose touch rect holds the down point, drags it
 * with one finger, scales and rotates it with two, and on release rebuilds its pixels from the
 * stored copy. Gesture state lives in the public fields, and up or cancel resets it.
 */
package com.app.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.app.common.resource.BitmapUtils;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.obleno.recordlib.service.model.base.WrapBitmap;

import java.util.ArrayList;

public final class BitmapTouchHandler implements View.OnTouchListener {
	
	static {
		StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
	}
	
	public final VideoEditHandler$BitmapRenderer renderer;
	public final View view;
	
	/**
	 * Set when a drag has reported onMove, so that a two-finger move that follows can close the
	 * drag with onUp first.
	 */
	public boolean moved;
	/**
	 * True while a 500 ms long-press check is queued on the handler, so repeated small moves queue
	 * at most one check.
	 */
	public boolean longPressPending;
	/**
	 * True from a hit on down until the finger leaves the 10 px slop, a pinch starts, or a click
	 * or long-click consumes it.
	 */
	public boolean pressed;
	public long downTime;
	public int lastX;
	public int lastY;
	public int downX;
	public int downY;
	public int deltaX;
	public int deltaY;
	
	public boolean pinchStarted;
	/**
	 * Finger distance when the pinch was anchored. Zero means no layer was hit, and pinch updates
	 * are skipped.
	 */
	public float startSpread;
	/**
	 * Angle of the line between the two fingers at pinch start, in degrees in (-180, 180]. It is
	 * subtracted from the current angle so that rotation is relative.
	 */
	public float startAngle = 0;
	
	/**
	 * Layer chosen on down, and the copy at the same index in originalBitmaps.
	 */
	public WrapBitmap selectedBitmap, selectedOriginal;
	public ArrayList bitmaps = new ArrayList();
	/**
	 * Index-aligned with bitmaps and holds copies taken on add. Release resizes from these copies,
	 * so scaling is applied to the unscaled source rather than compounding.
	 */
	public final ArrayList originalBitmaps = new ArrayList();
	
	private static final int TOUCH_MODE_NONE = 0;
	private static final int TOUCH_MODE_PINCH = 1;
	/**
	 * Becomes PINCH on the first two-finger move and stays so until up, so single-finger moves
	 * after a pinch do not drag.
	 */
	public int touchMode = TOUCH_MODE_NONE;
	
	public VideoEditHandler$OnBitmapMoveListener moveListener;
	public VideoEditHandler$OnBitmapLongClickListener longClickListener;
	public VideoEditHandler$OnBitmapClickListener clickListener;
	
	/**
	 * Bound to the main looper, so the long-press runnable runs on the same thread as onTouch.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
	
	public BitmapTouchHandler(VideoEditHandler$BitmapRenderer renderer, View view) {
		this.renderer = renderer;
		this.view = view;
		view.setOnTouchListener(this);
	}
	
	public final void addBitmap(WrapBitmap bitmap) {
		bitmaps.add(bitmap);
		// The copy goes in at the same index as the layer, keeping both lists aligned.
		originalBitmaps.add(bitmap.copy());
		
		if (renderer != null) {
			renderer.addBitmap(bitmap);
		}
	}
	
	public final void removeBitmap(WrapBitmap bitmap, boolean recycle) {
		// The index is taken before removal so that the matching original can be dropped.
		int index = this.bitmaps.indexOf(bitmap);
		this.bitmaps.remove(bitmap);
		renderer.removeBitmap(bitmap);
		
		if (recycle && bitmap.getBitmap() != null && !bitmap.getBitmap().isRecycled()) {
			if (index == -1) return;
			originalBitmaps.remove(index);
			
			bitmap.getBitmap().recycle();
		}
	}
	
	/**
	 * Distance between the first two pointers. For example, (0,0) and (30,40) give 50. It needs at
	 * least two pointers.
	 */
	public static float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// getAction keeps the pointer index bits, so secondary finger down and up events match no
		// case and return false.
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				// The down point is kept for the 10 px slop checks in move and up.
				downX = lastX = (int) event.getX(0);
				downY = lastY = (int) event.getY(0);
				
				//遍历List只获取点击到的那一个，不要把list中的bitmap全部移动了
				for (int i = bitmaps.size() - 1; i >= 0; i--) {
					WrapBitmap bitmap = (WrapBitmap) bitmaps.get(i);
					
					StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
					event.getX();
					StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
					event.getY();
					
					StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
					bitmap.getTouchLoc().toString();
					StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
					bitmap.getLoc().toString();
					
					// The hit test uses the touch rect, not loc. Scanning from the end means the
					// last-added layer wins where rects overlap.
					if (bitmap.getTouchLoc().contains((int) event.getX(), (int) event.getY())) {
						selectedBitmap = bitmap;
						selectedOriginal = (WrapBitmap) originalBitmaps.get(i);
						pressed = true;
						
						downTime = System.currentTimeMillis();
						
						if (moveListener != null) {
							moveListener.onDown(selectedBitmap, event);
						}
						
						// A hit returns true so the view keeps sending this gesture. A miss falls
						// through to return false.
						return true;
					}
				}
				
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				// Dragging needs exactly one finger and no pinch earlier in this gesture.
				if (event.getPointerCount() == 1 && touchMode == TOUCH_MODE_NONE) {
					int curX = (int) event.getX(0);
					int curY = (int) event.getY(0);
					
					deltaX = curX - lastX;
					deltaY = curY - lastY;
					
					lastX = curX;
					lastY = curY;
					
					// Slop is 10 px on either axis. For example, down at (100,100) and now at
					// (105,112): dy is 12, so the press is dropped and the layer moves. Within
					// slop, a long-press check is queued and the layer stays put.
					if (Math.abs(curX - downX) > 10 || Math.abs(curY - downY) > 10) {
						pressed = false;
					} else {
						if (selectedBitmap != null && !longPressPending) {
							longPressPending = true;
							// After 500 ms, the long click fires only if pressed is still true,
							// meaning no slop exit, up, cancel or pinch cleared it.
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {
									longPressPending = false;
									boolean isLongClick = pressed && selectedBitmap != null;
									pressed = false;
									if (isLongClick) {
										if (longClickListener != null) {
											longClickListener.onLongClick(selectedBitmap);
										}
									}
								}
							}, 500);
						}
						
						break;
					}
					
					if (selectedBitmap != null) {
						int locLeft = selectedBitmap.getLoc().left + deltaX;
						int locTop = selectedBitmap.getLoc().top + deltaY;
						
						//限制不能拖动到边界之外
						if (locLeft + selectedBitmap.getBitmap().getWidth() / 2 > view.getRight()) {
							locLeft = view.getRight() - selectedBitmap.getBitmap().getWidth() / 2;
						} else if (locLeft + selectedBitmap.getBitmap().getWidth() / 2 < view.getLeft()) {
							locLeft = view.getLeft() - selectedBitmap.getBitmap().getWidth() / 2;
						}
						if (locTop + selectedBitmap.getBitmap().getHeight() / 2 > view.getBottom()) {
							locTop = view.getBottom() - selectedBitmap.getBitmap().getHeight() / 2;
						} else if (locTop + selectedBitmap.getBitmap().getHeight() / 2 < view.getTop()) {
							locTop = view.getTop() - selectedBitmap.getBitmap().getHeight() / 2;
						}
						
						// loc always spans the bitmap's current pixel size; scale is not applied
						// here.
						selectedBitmap.setLoc(new Rect(locLeft, locTop, locLeft + selectedBitmap.getBitmap().getWidth(), locTop + selectedBitmap.getBitmap().getHeight()));
						
						if (selectedBitmap.isFromText()) {
							int touchLeft, touchRight, touchTop, touchBottom;
							// Text layers get a square touch rect sized to the longer side,
							// centred on the bitmap and padded by mPlus. For example, 300x100 at
							// (0,0) gives a square from (0,-100) to (300,200) before padding.
							if (selectedBitmap.getBitmap().getWidth() > selectedBitmap.getBitmap().getHeight()) {
								touchLeft = locLeft;
								touchTop = locTop + (selectedBitmap.getBitmap().getHeight() / 2) - (selectedBitmap.getBitmap().getWidth() / 2);
								touchRight = touchLeft + selectedBitmap.getBitmap().getWidth();
								touchBottom = touchTop + selectedBitmap.getBitmap().getWidth();
							} else {
								touchTop = locTop;
								touchLeft = locLeft + (selectedBitmap.getBitmap().getWidth() / 2) - (selectedBitmap.getBitmap().getHeight() / 2);
								touchRight = touchLeft + selectedBitmap.getBitmap().getHeight();
								touchBottom = touchTop + selectedBitmap.getBitmap().getHeight();
							}
							
							selectedBitmap.setTouchLoc(new Rect(touchLeft - selectedBitmap.mPlus, touchTop - selectedBitmap.mPlus, touchRight + selectedBitmap.mPlus, touchBottom + selectedBitmap.mPlus));
						}
						
						if (moveListener != null) {
							// moved is only set when a move listener exists.
							moved = true;
							moveListener.onMove(selectedBitmap, event);
						}
						
						if (renderer != null) {
							renderer.renderBitmap();
						}
					}
				} //缩放和旋转
				else if (event.getPointerCount() == 2) {
					if (moved) {
						moved = false;
						if (moveListener != null) {
							moveListener.onUp(selectedBitmap, event);
						}
					}
					
					touchMode = TOUCH_MODE_PINCH;
					pressed = false;
					
					// The first two-finger move anchors the pinch, but only if both fingers lie in
					// one layer's touch rect. selectedBitmap is not reassigned here.
					if (!pinchStarted) {
						boolean hit = false;
						for (int i = bitmaps.size() - 1; i >= 0; i--) {
							//遍历找到点击图层所在位置
							WrapBitmap bitmap = (WrapBitmap) bitmaps.get(i);
							
							if (bitmap.getTouchLoc().contains((int) event.getX(0), (int) event.getY(0)) && bitmap.getTouchLoc().contains((int) event.getX(1), (int) event.getY(1))) {
								startSpread = spacing(event);
								
								float delta_x = event.getX(0) - event.getX(1);
								float delta_y = event.getY(0) - event.getY(1);
								//atan2函数的值域为(-π,π],根据点的坐标返回正切值为 (delta_y/delta_x)的弧度
								// toDegrees返回结果为度的话就是(-180,180]。
								double radian = Math.atan2(delta_y, delta_x);
								startAngle = (float) Math.toDegrees(radian);
								
								StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
								selectedBitmap.getLastRotate();
								hit = true;
								break;
							}
						}
						// pinchStarted is set even on a miss. startSpread then stays zero, so
						// later moves leave through the startSpread check.
						pinchStarted = true;
						return hit;
					} else {
						if (startSpread == 0) break;
						float newSpread = spacing(event);
						//缩放前后比例
						float scale = newSpread / startSpread;
						// Caps the scaled size at 1.5 times the view. For example, view width
						// 1000, bitmap 800 and scale 2 give 1600, so scale becomes 1000/800*1.5 =
						// 1.875.
						if (selectedBitmap.getBitmap().getWidth() * scale >= view.getWidth() * 1.5) {
							scale = (float) view.getWidth() / selectedBitmap.getBitmap().getWidth() * 1.5f;
						}
						if (selectedBitmap.getBitmap().getHeight() * scale >= view.getHeight() * 1.5) {
							scale = (float) view.getHeight() / selectedBitmap.getBitmap().getHeight() * 1.5f;
						}
						// When shrinking would go to or below the minimum width or height, scale
						// is set so that the width equals the minimum width.
						if ((selectedBitmap.getBitmap().getWidth() * scale <= selectedBitmap.getMinWidth() || selectedBitmap.getBitmap().getHeight() * scale <= selectedBitmap.getMinHeight()) && scale <= 1) {
							scale = (float) selectedBitmap.getMinWidth() / selectedBitmap.getBitmap().getWidth();
						}
						selectedBitmap.setScale(scale);
						
						float delta_x = (event.getX(0) - event.getX(1));
						float delta_y = (event.getY(0) - event.getY(1));
						double radian = Math.atan2(delta_y, delta_x);
						float angle = (float) Math.toDegrees(radian);
						// The new rotation is the finger angle change since the anchor plus the
						// rotation committed at the last release.
						selectedBitmap.setRotate(angle - startAngle + selectedBitmap.getLastRotate());
						
						StringDecoder.decode(KeyedValueHelpers.join("", "", KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
						selectedBitmap.getLastRotate();
						StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
						selectedBitmap.getLastScale();
						
						if (renderer != null) {
							renderer.renderBitmap();
						}
					}
				}
				break;
			}
			case MotionEvent.ACTION_UP: {
				int curX = (int) event.getX(0);
				int curY = (int) event.getY(0);
				moved = false;
				
				if (touchMode == TOUCH_MODE_NONE) {
					if (selectedBitmap != null) {
						// A tap needs pressed still true, the finger within 10 px of down, and at
						// most 250000 ms elapsed. Otherwise the release ends a drag through onUp.
						if (pressed && Math.abs(curX - downX) <= 10 && Math.abs(curY - downY) <= 10 && System.currentTimeMillis() - downTime <= 250000) {
							pressed = false;
							
							if (clickListener != null) {
								clickListener.onClick(selectedBitmap);
							}
						} else {
							if (moveListener != null) {
								moveListener.onUp(selectedBitmap, event);
							}
						}
						// Clearing the selection makes the next down hit-test afresh.
						selectedBitmap = null;
					}
					
					longPressPending = false;
					lastX = 0;
					lastY = 0;
					
				} else if (touchMode == TOUCH_MODE_PINCH) {
					pinchStarted = false;
					startSpread = 0;
					
					// Grows or shrinks loc about its centre. For example, 200x100 at (0,0) with
					// scale 1.5 becomes 300x150 at (-50,-25).
					if (selectedBitmap.getScale() != 1.0f) {
						int originalWidth = selectedBitmap.getBitmap().getWidth();
						int originalHeight = selectedBitmap.getBitmap().getHeight();
						
						float newWidth = originalWidth * selectedBitmap.getScale();
						float newHeight = originalHeight * selectedBitmap.getScale();
						
						float locLeft = selectedBitmap.getLoc().left - (newWidth - originalWidth) / 2;
						float locRight = locLeft + newWidth;
						float locTop = selectedBitmap.getLoc().top - (newHeight - originalHeight) / 2;
						float locBottom = locTop + newHeight;
						
						StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
						selectedBitmap.getScale();
						
						StringDecoder.decode(KeyedValueHelpers.join("", "", KeyedValueHelpers.join("", "", KeyedValueHelpers.join("", "", KeyedValueHelpers.join("", "", KeyedValueHelpers.join("", "", KeyedValueHelpers.join("", "", KeyedValueHelpers.join("", "", KeyedValueHelpers.join("", "", KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
						
						selectedBitmap.setLoc(new Rect((int) locLeft, (int) locTop, (int) locRight, (int) locBottom));
						
						if (selectedBitmap.isFromText()) {
							int touchLeft, touchRight, touchTop, touchBottom;
							if (selectedBitmap.getBitmap().getWidth() > selectedBitmap.getBitmap().getHeight()) {
								float top = originalHeight / 2f + selectedBitmap.getLoc().top - newWidth / 2f;
								touchLeft = (int) locLeft;
								touchTop = (int) top;
								touchRight = (int) locRight;
								touchBottom = (int) (newWidth + top + selectedBitmap.mPlus);
							} else {
								float left = originalWidth / 2f + selectedBitmap.getLoc().left - newHeight / 2f;
								touchTop = (int) locTop;
								touchLeft = (int) left;
								touchRight = (int) (left + newHeight);
								touchBottom = (int) locBottom;
							}
							
							selectedBitmap.setTouchLoc(new Rect(touchLeft - selectedBitmap.mPlus, touchTop - selectedBitmap.mPlus, touchRight + selectedBitmap.mPlus, touchBottom + selectedBitmap.mPlus));
						}
					}
					
					//resize bitmap
					if (selectedBitmap.getScale() != 1.0f || selectedBitmap.getRotate() != 0) {
						// Bakes the scale into pixels. lastScale records the scale used.
						Matrix matrix = new Matrix();
						selectedBitmap.setLastScale(selectedBitmap.getScale());
						
						if (selectedBitmap.getScale() != 1.0f) {
							matrix.postScale(selectedBitmap.getLastScale(), selectedBitmap.getLastScale());
						}
						
						// Resizes from the untouched original copy, not from the current bitmap.
						Bitmap src = selectedOriginal.getBitmap();
						Bitmap bmp = BitmapUtils.resizeBitmap(src, src.getWidth(), src.getHeight(), matrix, true);
						// The old bitmap is recycled only when a new one was actually produced.
						if (bmp != src) {
							selectedBitmap.getBitmap().recycle();
							selectedBitmap.setBitmap(bmp);
						}
						
						// Scale goes back to 1 because it now lives in the pixels. The rotation
						// becomes the base that the next pinch adds to.
						selectedBitmap.setScale(1.0f);
						selectedBitmap.setLastRotate(selectedBitmap.getRotate());
					}
				}
				
				// Resetting lets the next gesture start in drag mode.
				touchMode = TOUCH_MODE_NONE;
				break;
			}
			case MotionEvent.ACTION_CANCEL: {
				// Clears all gesture state. A long-press check that is already queued still runs,
				// but it sees pressed false and does nothing.
				longPressPending = false;
				moved = false;
				lastX = 0;
				lastY = 0;
				selectedBitmap = null;
				pinchStarted = false;
				startSpread = 0;
				startAngle = 0;
				pressed = false;
				touchMode = TOUCH_MODE_NONE;
				break;
			}
		}
		
		return false;
	}
}
