/*
 * Draws a radar chart centred in the view: concentric polygons with spokes, a title and subtitle
 * with arrow at each vertex, and a filled polygon placing each vertex at its entry's ratio.
 * setData fixes the vertex count, angle step and highlighted index; onSizeChanged sets the radius;
 * onDraw lays out labels and records each label's touch region, which onTouchEvent hit-tests
 * through findTextIndexAt. With animation on, the draw after setData starts an 800 ms grow
 * animation, after which a single highest entry's label pulses and RadarView$2 handles the pulse's
 * end.
 */
package com.app.live.activity.uplivend.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.e_2;

import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

import java.util.List;

public class RadarView extends View {
    public static final int ZERO = 0;
    public OnRadarAnimationEnd animationEndListener;
    /**
     * Fraction from 0 to 1 of the grow animation, used by drawPolygon; set to 1 when that
     * animation ends.
     */
    public float animationProgress;
    /**
     * False after setData; while false, an animated draw starts a grow animation instead of
     * drawing the polygon.
     */
    public boolean animationStarted;
    public Bitmap arrowBitmap;
    /**
     * Whether the filled polygon is drawn at all; setDataList passes false.
     */
    public boolean drawRadar;
    /**
     * Holds RadarRegionInfo entries whose region fields onDraw writes.
     */
    public List dataList;
    public final Paint fillPaint;
    /**
     * Multiplier onDraw applies to the highlighted label's text sizes while highlighted is true.
     */
    public float highlightScale;
    /**
     * Index of the single largest positive ratio, or -1 when there is none or it is shared.
     */
    public int highlightIndex;
    /**
     * True from the pulse start until RadarView$2 clears it; only then is highlightScale applied.
     */
    public boolean highlighted;
    public final Paint iconPaint;
    public int height;
    public int width;
    /**
     * Outer ring radius in pixels, set by onSizeChanged.
     */
    public float radius;
    /**
     * Number of vertices; 6 until setData replaces it with the list size.
     */
    public int pointCount;
    /**
     * Angle between vertices in radians, 2π divided by pointCount.
     */
    public float angleStep;
    public final float strokeWidthDp;
    public final Paint strokePaint;
    public final Paint subtitlePaint;
    public final Paint titlePaint;
    /**
     * Label under the last ACTION_DOWN, or -1; a click needs ACTION_UP on the same label.
     */
    public int pressedIndex;
    /**
     * Whether the polygon grows in with an animation rather than appearing at full size.
     */
    public boolean animateOnLoad;
    public OnRadarTextClickListener textClickListener;

    public interface OnRadarAnimationEnd {
        void OnAnimationEnd();
    }

    public interface OnRadarTextClickListener {
        /**
         * Receives the tapped entry's count field, which the builder fills from its id.
         */
        void onClick(int id);

        /**
         * Called for each label on every draw that lays it out, so it fires repeatedly, including
         * on every animation frame.
         */
        void onShow(int id);
    }

    /**
     * Only the arrow bitmap is loaded here; grid and fill paints get fixed colours, while text
     * colours and sizes are set per entry in onDraw.
     */
    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.pointCount = 6;
        this.angleStep = 0;
        this.strokeWidthDp = 0.5F;
        this.pressedIndex = -1;
        this.animationStarted = false;
        this.drawRadar = false;
        this.animateOnLoad = false;
        this.highlighted = false;
        this.animationProgress = 0.0F;
        this.highlightScale = 0.0F;
        this.highlightIndex = -1;
        this.arrowBitmap = null;
        this.arrowBitmap = BitmapUtils.decodeResource(R.drawable.new_uplive_end_arrow, null, true);
        this.strokePaint = new Paint();
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setColor(-7829368);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setColor(-1291783937);
        this.fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.titlePaint = new Paint();
        this.titlePaint.setAntiAlias(true);
        this.titlePaint.setStyle(Paint.Style.FILL);
        this.subtitlePaint = new Paint();
        this.subtitlePaint.setAntiAlias(true);
        this.subtitlePaint.setStyle(Paint.Style.FILL);
        this.iconPaint = new Paint();
        this.iconPaint.setAntiAlias(true);
        this.iconPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Uses scaledDensity, so sizes follow the font scale, rounded to nearest: 16 at scaledDensity
     * 3 gives (int)(48 + 0.5) = 48.
     */
    public static int dpToPx(float value) {
        return (int) (value * ResourceManager.getInstance().getDisplayMetrics().scaledDensity + 0.5F);
    }

    /**
     * Draws the filled data polygon around the already-translated origin. Each vertex lies on its
     * axis at radius × progress × ratio / 100: radius 270, ratio 50 and progress 0.5 place it 67.5
     * px from the centre. The path is filled only after all pointCount vertices are added.
     */
    public final void drawPolygon(Canvas canvas, float progress) {
        if (this.dataList == null)
            return;
        if (this.fillPaint == null)
            return;
        Path path = new Path();
        path.reset();
        for (int i = 0;; i++) {
            if (i >= this.pointCount) {
                path.close();
                // Opacity grows with progress, reaching 128 when the grow animation ends.
                this.fillPaint.setAlpha((int) (progress * 128.0F));
                this.fillPaint.setStyle(Paint.Style.FILL);
                canvas.drawPath(path, this.fillPaint);
                break;
            }
            double scale = progress * (((RadarRegionInfo) this.dataList.get(i)).ratio / 100.0D);
            // Same angles as the grid in onDraw: sin gives x and cos gives y, so angle 0 points
            // straight down and later vertices run counterclockwise on screen.
            float angle = 0 + this.angleStep * i;
            float f1 = (float) (Math.sin(angle) * this.radius * scale);
            float f2 = (float) (Math.cos(angle) * this.radius * scale);
            if (i == 0) {
                path.moveTo(f1, f2);
            } else {
                path.lineTo(f1, f2);
            }
        }
    }

    /**
     * Returns the first entry whose recorded region contains the point, in view coordinates, or
     * -1. Regions exist only after onDraw has laid out labels, so before the first draw every
     * point misses.
     */
    public final int findTextIndexAt(float x, float y) {
        if (this.dataList == null)
            return -1;
        for (int i = 0;; i++) {
            if (i >= this.dataList.size()) {
                i = -1;
            } else {
                Region region = ((RadarRegionInfo) this.dataList.get(i)).region;
                if (region == null || !region.contains((int) x, (int) y))
                    continue;
            }
            return i;
        }
    }

    /**
     * One 200 ms linear step of the label pulse between two scale values; its frames go to a
     * RadarAnimatorListener tagged 1, while the grow animation uses 0.
     */
    public final ValueAnimator createScaleAnimator(float from, float to) {
        ValueAnimator localValueAnimator = ValueAnimator.ofFloat(new float[] { from, to });
        localValueAnimator.addUpdateListener(new RadarAnimatorListener(this, 1));
        localValueAnimator.setInterpolator(new LinearInterpolator());
        localValueAnimator.setDuration(200L);
        return localValueAnimator;
    }

    /**
     * Lists with fewer than three entries are rejected with a RuntimeException; onDraw likewise
     * skips the grid and labels below three.
     */
    public final void setData(List list, boolean drawRadar, boolean animateOnLoad) {
        if (list == null || list.size() < 3) {
            throw new RuntimeException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        // Clearing animationStarted makes the next draw start the grow animation again when
        // animation is on.
        this.animationStarted = false;
        this.drawRadar = drawRadar;
        this.animateOnLoad = animateOnLoad;
        this.dataList = list;
        this.pointCount = list.size();
        // Six entries give 2π/6, placing vertices at 0, 60, 120, 180, 240 and 300 degrees.
        this.angleStep = (float) (Math.PI * 2.0D / pointCount);
        // highlight the entry with the largest ratio; none when no ratio is positive or the maximum is shared
        double maxRatio = 0.0D;
        int maxIndex = -1;
        boolean tied = false;
        // Trace: ratios 30, 80, 80 end at index 1 with tied set, giving -1; ratios 30, 80, 80, 90
        // give 3, because 90 beats 80 and clears tied. Null entries are skipped.
        for (int i = 0; i < list.size(); i++) {
            RadarRegionInfo radarRegionInfo = (RadarRegionInfo) list.get(i);
            if (radarRegionInfo != null) {
                double ratio = radarRegionInfo.ratio;
                if (ratio > maxRatio) {
                    maxIndex = i;
                    tied = false;
                    maxRatio = ratio;
                } else if (ratio == maxRatio) {
                    tied = true;
                }
            }
        }
        this.highlightIndex = tied ? -1 : maxIndex;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint strokePaint = this.strokePaint;
        Bitmap bitmap = this.arrowBitmap;
        Paint titlePaint = this.titlePaint;
        Paint subtitlePaint = this.subtitlePaint;
        // Integer halves of the size: a 1080 × 900 view moves the origin to (540, 450).
        canvas.translate(this.width / 2, this.height / 2);
        if ((this.dataList != null) && (this.dataList.size() >= 3)) {
            getContext();
            float density = ResourceManager.getInstance().getDisplayMetrics().density;
            // The 0.5 dp stroke is rounded to whole pixels: density 3 gives (int)(1.5 + 0.5) = 2.
            strokePaint.setStrokeWidth((int) (this.strokeWidthDp * density + 0.5F));
            Path ringPath = new Path();
            Path axisPath = new Path();
            // There are as many rings as vertices, evenly spaced from a single point at the centre
            // to the outer ring: six entries and radius 270 give rings every 54 px.
            float ringStep = this.radius / (this.pointCount - 1);
            // concentric polygons, with the axes drawn along the outermost one
            for (int ring = 0; ring < this.pointCount; ring++) {
                float ringRadius = ring * ringStep;
                ringPath.reset();
                for (int i = 0; i < this.pointCount; i++) {
                    float angle = 0 + this.angleStep * i;
                    float px = (float) (Math.sin(angle) * ringRadius);
                    float py = (float) (Math.cos(angle) * ringRadius);
                    if (i == 0) {
                        ringPath.moveTo(px, py);
                    } else {
                        ringPath.lineTo(px, py);
                    }
                    // Spokes from the centre are drawn only while tracing the outermost ring.
                    if (ring == this.pointCount - 1) {
                        axisPath.reset();
                        axisPath.moveTo(0.0F, 0.0F);
                        axisPath.lineTo(px, py);
                        canvas.drawPath(axisPath, strokePaint);
                    }
                }
                ringPath.close();
                canvas.drawPath(ringPath, strokePaint);
            }
            if (this.dataList != null) {
                for (int index = 0; index < this.pointCount; index++) {
                    RadarRegionInfo info = (RadarRegionInfo) this.dataList.get(index);
                    if (info != null) {
                        float radius = this.radius;
                        String subtitle = info.description;
                        String title = info.label;
                        TextPoint point;
                        if ((titlePaint != null) && (subtitlePaint != null)) {
                            titlePaint.setColor(info.x);
                            subtitlePaint.setColor(info.y);
                            int subTextSize = info.angle;
                            int textSize = info.radius;
                            // Only the highlighted entry, and only during the pulse, has its sizes
                            // scaled: 16 at scale 1.2 and scaledDensity 3 gives (int)(57.6 + 0.5)
                            // = 58 px.
                            if ((index == this.highlightIndex) && (this.highlighted)) {
                                getContext();
                                titlePaint.setTextSize(dpToPx(textSize * this.highlightScale));
                                getContext();
                                subtitlePaint.setTextSize(dpToPx(subTextSize * this.highlightScale));
                            } else {
                                getContext();
                                titlePaint.setTextSize(dpToPx(textSize));
                                getContext();
                                subtitlePaint.setTextSize(dpToPx(subTextSize));
                            }
                            Paint.FontMetrics titleMetrics = titlePaint.getFontMetrics();
                            // Line heights come from font metrics, descent minus ascent.
                            float titleHeight = titleMetrics.descent - titleMetrics.ascent;
                            Paint.FontMetrics subtitleMetrics = subtitlePaint.getFontMetrics();
                            float subtitleHeight = subtitleMetrics.descent - subtitleMetrics.ascent;
                            float titleWidth = titlePaint.measureText(title);
                            // the subtitle width includes the trailing arrow
                            float subtitleWidth = subtitlePaint.measureText(subtitle) + (bitmap == null ? 0 : bitmap.getWidth());
                            float maxWidth = Math.max(titleWidth, subtitleWidth);
                            float maxHeight = Math.max(titleHeight, subtitleHeight);
                            RectF bounds = new RectF();
                            // The label anchors to the outer end of its axis; degrees, truncated
                            // to int, picks the placement branch below.
                            double angle = this.angleStep * index + 0.0F;
                            int degrees = (int) Math.toDegrees(angle);
                            double distance = radius;
                            float pointX = (float) (Math.sin(angle) * distance);
                            float pointY = (float) (Math.cos(angle) * distance);
                            // Vertical gap between the title and subtitle lines.
                            float gap = DisplayUtils.dipToPxRounded(3.0F);
                            float titleX;
                            float titleY;
                            float subtitleX;
                            float subtitleY;
                            // Top vertex: the title is centred horizontally on the vertex, with
                            // its baseline one line height above it.
                            if (degrees == 180) {
                                if (titleWidth > subtitleWidth) {
                                    titleX = pointX - titleWidth / 2.0F;
                                    titleY = pointY - maxHeight;
                                    subtitleX = pointX - (titleWidth - subtitleWidth) / 2.0F;
                                    subtitleY = titleHeight / 2.0F + titleY + gap;
                                    bounds.set(pointX - maxWidth, titleY, pointX + maxWidth, pointY + maxHeight);
                                } else {
                                    titleX = pointX - titleWidth / 2.0F;
                                    titleY = pointY - maxHeight;
                                    subtitleX = pointX - subtitleWidth / 2.0F;
                                    subtitleY = titleHeight / 2.0F + titleY + gap;
                                    bounds.set(pointX - maxWidth, titleY, pointX + maxWidth, pointY + maxHeight);
                                }
                            } else if (degrees == 60) {
                                titleX = pointX + DisplayUtils.dipToPxRounded(10.0F);
                                titleY = pointY + DisplayUtils.dipToPxRounded(12.0F);
                                if (titleWidth > subtitleWidth) {
                                    subtitleX = e_2.a(titleWidth, subtitleWidth, 2.0F, titleX);
                                    subtitleY = gap + titleY;
                                    bounds.set(titleX - maxWidth, titleY - maxHeight, maxWidth + titleX, titleY + maxHeight);
                                    titleY -= titleHeight / 2.0F;
                                } else {
                                    float offsetX = e_2.a(subtitleWidth, titleWidth, 2.0F, titleX);
                                    bounds.set(titleX - maxWidth, titleY - maxHeight, maxWidth + titleX, titleY + maxHeight);
                                    subtitleX = titleX;
                                    subtitleY = titleHeight / 2.0F + titleY + gap;
                                    titleX = offsetX;
                                }
                            } else if (degrees == 120) {
                                titleX = pointX + DisplayUtils.dipToPxRounded(10.0F);
                                float anchorY = pointY + DisplayUtils.dipToPxRounded(10.0F);
                                if (titleWidth > subtitleWidth) {
                                    subtitleX = e_2.a(titleWidth, subtitleWidth, 2.0F, titleX);
                                    subtitleY = gap + anchorY;
                                    bounds.set(titleX - maxWidth, anchorY - maxHeight, maxWidth + titleX, anchorY + maxHeight);
                                    titleY = anchorY - titleHeight / 2.0F;
                                } else {
                                    float offsetX = e_2.a(subtitleWidth, titleWidth, 2.0F, titleX);
                                    float halfTitleHeight = titleHeight / 2.0F;
                                    titleY = anchorY - halfTitleHeight;
                                    bounds.set(titleX - maxWidth, anchorY - maxHeight, maxWidth + titleX, anchorY + maxHeight);
                                    subtitleX = titleX;
                                    subtitleY = halfTitleHeight + titleY + gap;
                                    titleX = offsetX;
                                }
                            } else if (degrees == 240) {
                                float anchorX = pointX - DisplayUtils.dipToPxRounded(10.0F);
                                float anchorY = pointY + DisplayUtils.dipToPxRounded(5.0F);
                                if (titleWidth > subtitleWidth) {
                                    titleX = anchorX - maxWidth;
                                    titleY = anchorY - titleHeight / 2.0F;
                                    subtitleX = e_2.a(titleWidth, subtitleWidth, 2.0F, titleX);
                                    subtitleY = gap + anchorY;
                                    bounds.set(titleX, anchorY - maxHeight, anchorX + maxWidth, anchorY + maxHeight);
                                } else {
                                    titleX = anchorX - (subtitleWidth - titleWidth) / 2.0F - titleWidth;
                                    titleY = anchorY - titleHeight / 2.0F;
                                    subtitleX = anchorX - maxWidth;
                                    subtitleY = gap + anchorY;
                                    bounds.set(subtitleX, anchorY - maxHeight, anchorX + maxWidth, anchorY + maxHeight);
                                }
                            } else if ((degrees >= 270) && (degrees < 360)) {
                                float anchorX = pointX - DisplayUtils.dipToPxRounded(10.0F);
                                float anchorY = pointY + DisplayUtils.dipToPxRounded(10.0F);
                                if (titleWidth > subtitleWidth) {
                                    titleX = anchorX - maxWidth;
                                    titleY = anchorY - titleHeight / 2.0F;
                                    subtitleX = anchorX - subtitleWidth;
                                    subtitleY = gap + anchorY;
                                    bounds.set(titleX, anchorY - maxHeight, anchorX, anchorY + maxHeight);
                                } else {
                                    titleX = anchorX - (subtitleWidth - titleWidth) / 2.0F - titleWidth;
                                    titleY = anchorY - titleHeight / 2.0F;
                                    subtitleX = anchorX - maxWidth;
                                    subtitleY = gap + anchorY;
                                    bounds.set(subtitleX, anchorY - maxHeight, anchorX, anchorY + maxHeight);
                                }
                            } else if ((degrees != 360) && (degrees != 0)) {
                                subtitleY = 0.0F;
                                titleX = 0.0F;
                                titleY = 0.0F;
                                subtitleX = 0.0F;
                            } else {
                                titleY = DisplayUtils.dipToPxRounded(20.0F) + pointY;
                                if (titleWidth > subtitleWidth) {
                                    titleX = pointX - titleWidth / 2.0F;
                                    subtitleX = titleX - (titleWidth - subtitleWidth) / 2.0F;
                                    bounds.set(pointX - maxWidth, titleY, pointX + maxWidth, titleY + maxHeight);
                                    subtitleY = gap + (titleHeight / 2.0F + titleY);
                                } else {
                                    titleX = pointX - titleWidth / 2.0F;
                                    subtitleX = pointX - subtitleWidth / 2.0F;
                                    bounds.set(pointX - maxWidth, titleY, pointX + maxWidth, titleY + maxHeight);
                                    subtitleY = titleHeight / 2.0F + titleY + gap;
                                }
                            }
                            int centerX = this.width / 2;
                            int centerY = this.height / 2;
                            Rect rect = new Rect();
                            rect.set((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
                            // touch region in view coordinates, undoing the canvas translation
                            Region region = new Region(rect);
                            Region translated = new Region();
                            region.translate(centerX, centerY, translated);
                            info.region = translated;
                            // The subtitle baseline moves a further 4 dp down.
                            float subtitleBaseline = subtitleY + DisplayUtils.dipToPxRounded(4.0F);
                            // The subtitle width and height are passed on so the arrow can be
                            // placed at the end of that line.
                            point = new TextPoint(titleX, titleY, subtitleX, subtitleBaseline, subtitleWidth, subtitleHeight);
                        } else {
                            point = new TextPoint();
                        }
                        canvas.drawText(title, point.x, point.y, titlePaint);
                        // A null or empty subtitle draws nothing, arrow included.
                        if (!TextUtils.isEmpty(subtitle)) {
                            canvas.drawText(subtitle, TextPoint.getX2(point), TextPoint.getY2(point), subtitlePaint);
                            if (bitmap != null) {
                                canvas.save();
                                // The arrow fills the last bitmap-width of the measured subtitle
                                // width, the part reserved by the addition above. It spans from
                                // half a bitmap height below the subtitle's top down to its
                                // baseline, so this rectangle can scale the bitmap vertically.
                                float left = TextPoint.getX2(point) + TextPoint.getWidth2(point) - bitmap.getWidth();
                                float textTop = TextPoint.getY2(point) - TextPoint.getHeight2(point);
                                float top = bitmap.getHeight() / 2.0F + textTop;
                                float right = TextPoint.getX2(point) + TextPoint.getWidth2(point);
                                float bottom = TextPoint.getY2(point);
                                canvas.drawBitmap(bitmap, null, new RectF(left, top, right, bottom), this.iconPaint);
                                canvas.restore();
                            }
                        }
                        OnRadarTextClickListener listener = this.textClickListener;
                        if (listener != null) {
                            listener.onShow(info.count);
                        }
                    }
                }
            }
        }
        // Without animateOnLoad the polygon appears at full size on every draw. With it, a draw
        // before the animation has started starts it, and later draws use animationProgress.
        if (this.drawRadar) {
            if (this.animateOnLoad) {
                if (this.animationStarted) {
                    drawPolygon(canvas, this.animationProgress);
                } else {
                    // Grow animation from 0 to 1 over 800 ms, linear; the draw that starts it
                    // draws no polygon.
                    ValueAnimator animator = ValueAnimator.ofFloat(new float[] { 0.0F, 1.0F });
                    animator.setDuration(800L);
                    animator.addUpdateListener(new RadarAnimatorListener(this, 0));
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            RadarView.this.animationProgress = 1.0F;
                            RadarView.this.invalidate();
                            // With no single maximum there is no pulse, and a DelayedRunnable
                            // tagged 1 is posted instead.
                            if (RadarView.this.highlightIndex == -1) {
                                RadarView.this.post(new DelayedRunnable(RadarView.this, 1));
                            } else {
                                // Five 200 ms steps, 1.0 to 1.2 to 0.8 to 1.2 to 0.8 to 1.0, make
                                // a one-second pulse of the highlighted label.
                                AnimatorSet animatorSet = new AnimatorSet();
                                animatorSet.playSequentially(new Animator[]{
                                        RadarView.this.createScaleAnimator(1.0F, 1.2F),
                                        RadarView.this.createScaleAnimator(1.2F, 0.8F),
                                        RadarView.this.createScaleAnimator(0.8F, 1.2F),
                                        RadarView.this.createScaleAnimator(1.2F, 0.8F),
                                        RadarView.this.createScaleAnimator(0.8F, 1.0F)});
                                animatorSet.addListener(new RadarView$2(RadarView.this));
                                animatorSet.start();
                                // Set right after start on the same thread, so the next draw
                                // already applies highlightScale.
                                RadarView.this.highlighted = true;
                            }
                        }
                    });
                    animator.setInterpolator(new LinearInterpolator());
                    animator.start();
                }
            } else
                drawPolygon(canvas, 1.0F);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Integer half of the smaller side times 0.6: a 1080 × 900 view gives 450 × 0.6 = 270 px.
        this.radius = (Math.min(h, w) / 2 * 0.6F);
        this.width = w;
        this.height = h;
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            default:
                break;
            case MotionEvent.ACTION_DOWN:
                this.pressedIndex = findTextIndexAt(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                findTextIndexAt(x, y);
                break;
            case MotionEvent.ACTION_UP:
                int index = findTextIndexAt(x, y);
                if ((index == this.pressedIndex) && (index != -1) && (this.textClickListener != null)) {
                    int id;
                    // A null entry at the pressed index reports id 0.
                    if (this.dataList != null && this.dataList.get(this.pressedIndex) != null) {
                        id = ((RadarRegionInfo) this.dataList.get(this.pressedIndex)).count;
                    } else {
                        id = 0;
                    }
                    this.textClickListener.onClick(id);
                }
                break;
        }
        return true;
    }

    /**
     * Shows the grid and labels only: drawRadar is false, so no polygon, grow animation or pulse
     * runs.
     */
    public void setDataList(List<RadarRegionInfo> list) {
        setData(list, false, true);
    }

    public void setOnRadarAnimationEnd(OnRadarAnimationEnd listener) {
        this.animationEndListener = listener;
    }

    public void setOnRadarTextClickListener(OnRadarTextClickListener listener) {
        this.textClickListener = listener;
    }

    /**
     * Label placement for one entry: the inherited x and y are the title's drawText origin, and
     * the extra fields hold the subtitle origin, its width including the arrow, and its line
     * height. The static getters read those fields for onDraw, and the no-argument form leaves
     * everything zero.
     */
    public static class TextPoint extends PointF {
        private float textHeight;
        private float textWidth;
        private float baselineX;
        private float baselineY;

        public TextPoint() {
        }

        public TextPoint(float x, float y, float x2, float y2, float textWidth, float textHeight) {
            super(x, y);
            this.baselineX = x2;
            this.baselineY = y2;
            this.textWidth = textWidth;
            this.textHeight = textHeight;
        }

        public static float getHeight2(TextPoint textPoint) {
            return textPoint.textHeight;
        }

        public static float getWidth2(TextPoint textPoint) {
            return textPoint.textWidth;
        }

        public static float getX2(TextPoint textPoint) {
            return textPoint.baselineX;
        }

        public static float getY2(TextPoint textPoint) {
            return textPoint.baselineY;
        }
    }
}
