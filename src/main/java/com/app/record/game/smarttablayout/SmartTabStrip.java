/*
 * Draws the decoration of a horizontal row of tabs: a selection indicator (a solid, gradient or
 * skin-tinted bar, or a bitmap), optional top and bottom edge bars, and vertical dividers between
 * tabs. It also restyles tab text as the selection moves. The constructor reads all styling once
 * from the stl_SmartTabLayout attributes into final fields and paints. After that,
 * updateScrollState stores the current position and scroll fraction and invalidates, and drawStrip
 * reads them on the next frame. drawStrip runs from onDraw, under the tab views, or from
 * dispatchDraw, over them, when drawDecorationAfterTab is set. Indicator and divider colors come
 * from customTabColorizer when it is set, otherwise from the built-in SimpleTabColorizer.
 */
package com.app.record.game.smarttablayout;

import com.app.skinengine.entity.SkinEntity$RecourceObject;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livecommon.R;
import com.app.skinengine.entity.SkinEntity;
import com.app.skinengine.helper.ColorParser;
import com.app.view.LogUtil;
import com.ralviria.recordlib.service.util.ModuleLog;

import app.link.LinkBuilder;
import app.link.PrefKeys;
import com.app.livesdk.StringDecoder;

import kotlin.reflect.p_2;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 标题和指示器显示区域
 */
public class SmartTabStrip extends LinearLayout {

    /**
     * Tag for the debug line written by the runnable that requestLayout posts.
     */
    public static final String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    // 可选tab 上下分割线的默认厚度
    private static final float DEFAULT_BOTTOM_BORDER_THICKNESS_DIPS = 2.0f;
    /**
     * Zero here means no overline unless the attribute sets one, because drawStrip draws the
     * overline only when its thickness is above zero. It is also the fallback for
     * indicatorBottomMargin, so that margin defaults to 0 px.
     */
    private static final float DEFAULT_OVERLINE_BORDER_THICKNESS_DIPS = 0.0f;
    // 分割线的高度比例
    private static final float DEFAULT_DIVIDER_HEIGHT = 0.5f;
    // 指示器的默认厚度
    private static final int DEFAULT_SELECTED_INDICATOR_THICKNESS_DIPS = 8;
    // 可选tab 分割线默认颜色
    private static final int DEFAULT_BOTTOM_BORDER_COLOR_ALPHA = 0x26;
    /**
     * Used as the default indicator corner radius; zero makes drawStrip take the plain drawRect
     * path.
     */
    private static final int SELECTED_INDICATOR_THICKNESS_DIPS = 0;
    // 分割线的默认厚度
    private static final int DEFAULT_DIVIDER_THICKNESS_DIPS = 1;
    // 分割线的默认颜色
    private static final byte DEFAULT_DIVIDER_COLOR_ALPHA = 0x20;

    /**
     * Resource id read from stl_select_tab_background, or -1 when absent; updateTabBackgrounds
     * acts only when this and normalTabBackground are both above zero.
     */
    public final int selectedTabBackground;
    /**
     * Resource id from stl_normal_tab_background for every unselected tab's text view, or -1 when
     * absent.
     */
    public final int normalTabBackground;
    /**
     * Reused on every draw to avoid allocating, and compared with cachedIndicatorRect to decide
     * whether the gradient shader must be rebuilt.
     */
    public final RectF indicatorRect = new RectF();   // 指示器显示区域
    /**
     * Holds either a plain color or a LinearGradient shader, depending on the branch drawStrip
     * takes.
     */
    public final Paint indicatorPaint; // 指示器画笔
    public final Paint dividerPaint;  // 分割线画笔
    public final Paint edgePaint; // tab 的可选分割线画笔
    public final SimpleTabColorizer defaultColorizer;// tab 指示器、分割线的默认颜色
    // 上方可选分割线的颜色
    public final int overlineColor;
    // 上方可选分割线的高度
    public final int overlineThickness;
    // 指示器的厚度
    public final int indicatorThickness;
    // 指示器是否跟随 tab 的padding 变化
    public final boolean indicatorWithoutPadding;
    // 指示器的长度
    public final int indicatorWidth;
    // 指示器的圆角
    public final float indicatorCornerRadius;
    // 指示器的对齐方式
    public final int indicatorGravity;
    // 分割线的高度比例
    public final float dividerHeightRatio;
    // 分割线的厚度
    public final int dividerThickness;
    // 下方可选分割线的默认颜色
    public final int underlineColor;
    // 下方可选分割线的高度
    public final int underlineThickness;
    // 指示器是否总是居中
    public final boolean indicatorAlwaysInCenter;
    // 指示器是否绘制在上下分割线之上
    public final boolean indicatorInFront;
    // tab 上文字view 的id
    public final int tabTextViewId;
    // 指示器距离tab 底部的距离
    public final int indicatorBottomMargin;
    // 指示器宽度跟随 tab 时，两端各缩进的距离
    public final int indicatorStartEndMargin;
    // 切换tab 时，是否切换不同的文字大小
    public final boolean changeTextSize;
    // 切换tab，是否切换不同的文字样式
    public final boolean changeTextStyle;
    // 指示器的插值器
    public ActivityDestroyListener indicatorInterpolation;

    /**
     * Resource id of a bitmap indicator, -1 when none; when it decodes, the bitmap is drawn
     * instead of the bar.
     */
    public final int indicatorDrawableId;
    /**
     * Target pixel size given to scaleBitmap for the indicator bitmap; both default to 0.
     */
    public final int indicatorDrawableWidth;
    public final int indicatorDrawableHeight;
    /**
     * Picks the draw hook: false draws from onDraw, before the children; true draws from
     * dispatchDraw, after them.
     */
    public final boolean drawDecorationAfterTab;
    /**
     * Index of the tab the indicator starts from; while scrolling it is the left tab of the pair,
     * and positionOffset is the fraction travelled toward selectedPosition + 1.
     */
    public int selectedPosition;
    /**
     * Changes only when a scroll has settled (offset exactly 0), so it holds the last fully
     * selected tab.
     */
    public int lastSelectedPosition;
    /**
     * Pixel sizes (applied with COMPLEX_UNIT_PX) that drawStrip gives selected and unselected tab
     * text when changeTextSize or changeTextStyle is on; they start at 0.
     */
    public float selectedTextSize;
    public float unselectedTextSize;
    // 滑动的偏移量
    public float positionOffset;
    /**
     * Indicator bitmap after scaling; null when no drawable is configured or decoding failed, and
     * then the bar indicator is drawn.
     */
    public Bitmap indicatorBitmap;
    public Paint indicatorBitmapPaint;
    /**
     * Gap in pixels (8 dp, rounded) between the bitmap's bottom and the strip's bottom.
     */
    public int indicatorBitmapBottomMargin;

    /**
     * When non-null, it replaces defaultColorizer for the indicator and the divider colors on
     * every draw.
     */
    public com.app.record.game.smarttablayout.SmartTabLayout.TabColorizer customTabColorizer; // 自定义的颜色管理

    /**
     * Compared with each skin resource key to find a tint for the indicator; TextUtils.equals lets
     * a null key match only a null resource key.
     */
    public String skinKey;
    /**
     * Rectangle the current gradient shader was built for; the shader is rebuilt only when
     * indicatorRect differs from it.
     */
    public RectF cachedIndicatorRect;

    /**
     * Only the context goes to super; attrs are read solely through obtainStyledAttributes below.
     * tabTextViewId is the id looked up inside each tab to find its text view.
     */
    public SmartTabStrip(Context context, AttributeSet attrs, int tabTextViewId) {
        super(context);
        // A LinearLayout skips onDraw by default, so without this the strip would never draw when
        // drawDecorationAfterTab is false.
        setWillNotDraw(false);
        this.tabTextViewId = tabTextViewId;
        // The dp defaults are turned into pixels by a truncating cast: for example 8 dp at density
        // 2.75 gives 22 px, and 2 dp gives 5 px.
        DisplayMetrics metrics = ResourceManager.getInstance().getDisplayMetrics();
        float density = metrics.density;

        TypedValue themeForeground = new TypedValue();
        // Default edge and divider colors reuse the theme foreground's RGB with a low alpha.
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, themeForeground, true);
        // @formatter:off
        int indicatorMyThickness = (int) (DEFAULT_SELECTED_INDICATOR_THICKNESS_DIPS * density);
        int myBottomBorderThickness = (int) (DEFAULT_BOTTOM_BORDER_THICKNESS_DIPS * density);
        // Alpha 0x26 is 38 of 255, about 15% opacity over the foreground color.
        int myBottomBorderColor = Color.argb(DEFAULT_BOTTOM_BORDER_COLOR_ALPHA, Color.red(themeForeground.data), Color.green(themeForeground.data), Color.blue(themeForeground.data));
        int overlineBorderThickness = (int) (DEFAULT_OVERLINE_BORDER_THICKNESS_DIPS * density);
        int overlineColor = Color.argb(DEFAULT_BOTTOM_BORDER_COLOR_ALPHA, Color.red(themeForeground.data), Color.green(themeForeground.data), Color.blue(themeForeground.data));
        int dividerMyThickness = (int) (DEFAULT_DIVIDER_THICKNESS_DIPS * density);
        // Alpha 0x20 is 32 of 255, about 12.5% opacity.
        int dividerMyColor = Color.argb(DEFAULT_DIVIDER_COLOR_ALPHA, Color.red(themeForeground.data), Color.green(themeForeground.data), Color.blue(themeForeground.data));
        // @formatter:on

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.stl_SmartTabLayout);
        boolean indicatorAlwaysInCenter = a.getBoolean(R.styleable.stl_SmartTabLayout_stl_indicatorAlwaysInCenter, false);
        boolean indicatorWithoutPadding = a.getBoolean(R.styleable.stl_SmartTabLayout_stl_indicatorWithoutPadding, false);
        boolean indicatorInFront = a.getBoolean(R.styleable.stl_SmartTabLayout_stl_indicatorInFront, false);
        // Integer mode that ActivityDestroyListener.of turns into the interpolation object.
        int indicatorInterpolation = a.getInt(R.styleable.stl_SmartTabLayout_stl_indicatorInterpolation, 0);
        // drawStrip treats 1 as top, 2 as vertical center and any other value as bottom.
        int indicatorGravity = a.getInt(R.styleable.stl_SmartTabLayout_stl_indicatorGravity, 0);
        int indicatorColor = a.getColor(R.styleable.stl_SmartTabLayout_stl_indicatorColor, 0xFF33B5E5);
        // -1 is the "attribute absent" sentinel for these array resource ids.
        int indicatorColors = a.getResourceId(R.styleable.stl_SmartTabLayout_stl_indicatorColors, -1);
        int indicatorGradientColors = a.getResourceId(R.styleable.stl_SmartTabLayout_stl_indicatorGradientColors, -1);
        int indicatorThickness = a.getDimensionPixelSize(R.styleable.stl_SmartTabLayout_stl_indicatorThickness, indicatorMyThickness);
        // The default -1 makes the indicator span the tab, 0 turns the bar off in drawStrip, and
        // any other value is a fixed pixel width centered on the tab.
        int indicatorWidth = a.getLayoutDimension(R.styleable.stl_SmartTabLayout_stl_indicatorWidth, -1);
        float indicatorCornerRadius = a.getDimension(R.styleable.stl_SmartTabLayout_stl_indicatorCornerRadius, SELECTED_INDICATOR_THICKNESS_DIPS * density);
        int overlineColor2 = a.getColor(R.styleable.stl_SmartTabLayout_stl_overlineColor, overlineColor);
        int overlineThickness = a.getDimensionPixelSize(R.styleable.stl_SmartTabLayout_stl_overlineThickness, overlineBorderThickness);
        int underlineColor = a.getColor(R.styleable.stl_SmartTabLayout_stl_underlineColor, myBottomBorderColor);
        int underlineThickness = a.getDimensionPixelSize(R.styleable.stl_SmartTabLayout_stl_underlineThickness, myBottomBorderThickness);
        int dividerColor = a.getColor(R.styleable.stl_SmartTabLayout_stl_dividerColor, dividerMyColor);
        int dividerColors = a.getResourceId(R.styleable.stl_SmartTabLayout_stl_dividerColors, -1);
        int dividerThickness = a.getDimensionPixelSize(R.styleable.stl_SmartTabLayout_stl_dividerThickness, dividerMyThickness);
        boolean drawDecorationAfterTab = a.getBoolean(R.styleable.stl_SmartTabLayout_stl_drawDecorationAfterTab, false);
        a.getFloat(R.styleable.stl_SmartTabLayout_stl_scaleFactor, 1.0f);
        // Defaults to the 0 px overline default; indicatorStartEndMargin in turn defaults to this
        // margin's value.
        int indicatorBottomMargin = a.getDimensionPixelSize(R.styleable.stl_SmartTabLayout_stl_indicatorBottomMargin, overlineBorderThickness);
        boolean changeTextSize = a.getBoolean(R.styleable.stl_SmartTabLayout_stl_changeTextSize, false);
        boolean changeTextStyle = a.getBoolean(R.styleable.stl_SmartTabLayout_stl_changeTextStyle, false);
        // Starting value of selectedPosition.
        int selectPosition = a.getInteger(R.styleable.stl_SmartTabLayout_stl_defaultSelectedPosition, 0);
        int indicatorStartEndMargin = a.getDimensionPixelSize(R.styleable.stl_SmartTabLayout_stl_indicatorStartEndMargin, indicatorBottomMargin);
        int indicatorDrawableId = a.getResourceId(R.styleable.stl_SmartTabLayout_stl_indicator_drawable, -1);
        int indicatorDrawableWidth = a.getDimensionPixelSize(R.styleable.stl_SmartTabLayout_stl_indicator_drawable_width, 0);
        int indicatorDrawableHeight = a.getDimensionPixelSize(R.styleable.stl_SmartTabLayout_stl_indicator_drawable_height, 0);
        int normalTabBackground = a.getResourceId(R.styleable.stl_SmartTabLayout_stl_normal_tab_background, -1);
        int selectedTabBackground = a.getResourceId(R.styleable.stl_SmartTabLayout_stl_select_tab_background, -1);
        // The TypedArray is returned to the pool here, so all reads must come before this line.
        a.recycle();

        // A single color is wrapped in an array so the colorizer's modulo lookup works the same
        // for one color or many.
        int[] indicatorColorsArr = indicatorColors == -1 ? new int[]{indicatorColor} : getResources().getIntArray(indicatorColors);
        // Null means no gradient, and drawStrip then falls back to the single indicator color.
        int[] indicatorGradientColorsArr = indicatorGradientColors == -1 ? null : getResources().getIntArray(indicatorGradientColors);
        int[] dividerColorsArr = dividerColors == -1 ? new int[]{dividerColor} : getResources().getIntArray(dividerColors);

        defaultColorizer = new SimpleTabColorizer();
        defaultColorizer.setIndicatorColors(indicatorColorsArr);
        defaultColorizer.setIndicatorGradientColors(indicatorGradientColorsArr);
        defaultColorizer.setDividerColors(dividerColorsArr);

        this.overlineThickness = overlineThickness;
        this.overlineColor = overlineColor2;

        this.underlineThickness = underlineThickness;
        this.underlineColor = underlineColor;

        edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.indicatorAlwaysInCenter = indicatorAlwaysInCenter;
        this.indicatorWithoutPadding = indicatorWithoutPadding;
        this.indicatorInFront = indicatorInFront;

        this.indicatorThickness = indicatorThickness;
        this.indicatorWidth = indicatorWidth;

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.indicatorCornerRadius = indicatorCornerRadius;
        this.indicatorGravity = indicatorGravity;

        dividerHeightRatio = DEFAULT_DIVIDER_HEIGHT;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Divider lines are drawn with drawLine, so their thickness comes from the stroke width.
        dividerPaint.setStrokeWidth(dividerThickness);
        this.dividerThickness = dividerThickness;
        this.drawDecorationAfterTab = drawDecorationAfterTab;
        this.indicatorBottomMargin = indicatorBottomMargin;
        this.indicatorStartEndMargin = indicatorStartEndMargin;
        this.changeTextSize = changeTextSize;
        this.selectedTabBackground = selectedTabBackground;
        this.normalTabBackground = normalTabBackground;
        this.selectedPosition = selectPosition;
        this.indicatorDrawableId = indicatorDrawableId;
        this.indicatorDrawableWidth = indicatorDrawableWidth;
        this.indicatorDrawableHeight = indicatorDrawableHeight;
        this.changeTextStyle = changeTextStyle;
        this.indicatorInterpolation = ActivityDestroyListener.of(indicatorInterpolation);
        // Decode errors are printed and swallowed; the bitmap fields are set only when decoding
        // returns a bitmap that is not recycled, otherwise the bar indicator stays in use.
        if (indicatorDrawableId != -1) {
            Bitmap indicatorBitmapCache = null;
            try {
                indicatorBitmapCache = BitmapUtils.decodeResource(indicatorDrawableId, null, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (indicatorBitmapCache != null && !indicatorBitmapCache.isRecycled()) {
                this.indicatorBitmap = scaleBitmap(indicatorBitmapCache, this.indicatorDrawableWidth, this.indicatorDrawableHeight);
                indicatorBitmapPaint = new Paint();
                indicatorBitmapPaint.setAntiAlias(true);
                indicatorBitmapPaint.setStyle(Paint.Style.FILL);
                indicatorBitmapBottomMargin = DisplayUtils.dipToPxRounded(8.0f);
            }
        }
    }

    /**
     * Gives the text view of the tab at selectedIndex the selected background and every other
     * tab's text view the normal one. It does nothing unless both resource ids are above zero. It
     * also returns early, leaving the other tabs untouched, when that index has no child or the
     * child has no text view.
     */
    public final void updateTabBackgrounds(final int selectedIndex) {

        if (normalTabBackground <= 0 || selectedTabBackground <= 0) {
            return;
        }

        View child = getChildAt(selectedIndex);
        if (null == child) {
            return;
        }

        final TextView textView = getTabTextView(child);
        if (null == textView) {
            return;
        }

        textView.setBackgroundResource(selectedTabBackground);
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            if (index == selectedIndex) {
                continue;
            }
            View tab = getTabView(index);
            if (null == tab) {
                continue;
            }
            TextView tmp = getTabTextView(tab);
            if (null != tmp) {
                tmp.setBackgroundResource(normalTabBackground);
            }
        }
    }

    /**
     * Null-safe lookup of the tab's text view by tabTextViewId; a view with that id that is not a
     * TextView makes the cast throw.
     */
    public final TextView getTabTextView(View tab) {
        return null != tab ? (TextView) tab.findViewById(tabTextViewId) : null;
    }

    /**
     * Returns null for any index outside 0 to childCount - 1.
     */
    public final View getTabView(int poisition) {
        if (poisition < 0 || poisition > getChildCount() - 1) {
            return null;
        }
        return getChildAt(poisition);
    }

    /**
     * Children are drawn first, so the strip drawn here lands on top of the tab views.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (drawDecorationAfterTab) {
            drawStrip(canvas);
        }
    }

    /**
     * Stores the scroll state for the next draw: position 2 with offset 0.3 puts the indicator 30%
     * of the way from tab 2 toward tab 3. invalidate schedules the redraw that calls drawStrip.
     */
    public final void updateScrollState(final float positionOffset, final int position) {
        selectedPosition = position;
        this.positionOffset = positionOffset;
        if (positionOffset == 0f && lastSelectedPosition != position) {
            lastSelectedPosition = position;
        }

        invalidate();
    }

    /**
     * In a ViewGroup onDraw runs before the children are drawn, so here the strip sits beneath the
     * tabs.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        if (!drawDecorationAfterTab) {
            drawStrip(canvas);
        }
    }

    /**
     * 绘制指示器和分割线
     */
    public final void drawStrip(Canvas canvas) {
        // The edge bars are drawn at the start when indicatorInFront is true, so the indicator
        // paints over them; otherwise they are drawn after it near the end.
        final int height = getHeight();
        final int width = getWidth();
        final int childCount = getChildCount();
        // The colorizer is chosen once per draw, so a change to customTabColorizer shows on the
        // next invalidate.
        final SmartTabLayout.TabColorizer colorizer = customTabColorizer != null ? customTabColorizer : defaultColorizer;
        int left;
        int right;
        final boolean isRtl = (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL);
        final int myUnderlineColor = underlineColor;
        final int myUnderlineThickness = underlineThickness;
        final int myOverlineColor = overlineColor;
        final int myOverlineThickness = overlineThickness;
        final Paint edgePaint = this.edgePaint;

        // Draw overline, if enabled
        if (indicatorInFront) {
            if (myOverlineThickness > 0) {
                edgePaint.setColor(myOverlineColor);
                canvas.drawRect(0, 0, width, myOverlineThickness, edgePaint);
            }
            // Draw underline, if enabled
            if (myUnderlineThickness > 0) {
                edgePaint.setColor(myUnderlineColor);
                canvas.drawRect(0, height - myUnderlineThickness, width, height, edgePaint);
            }
        }

        // Thick colored underline below the current selection
        if (childCount > 0) {
            View selectedTitle = getChildAt(selectedPosition);
            left = p_2.h(selectedTitle, indicatorWithoutPadding);
            right = p_2.e(selectedTitle, indicatorWithoutPadding);

            // In RTL the two edge values are exchanged, and the blend below pairs them with the
            // next tab's edges in that swapped order.
            if (isRtl) {
                // Swap left and right for RTL
                int temp = left;
                left = right;
                right = temp;
            }

            int color = colorizer.getIndicatorColor(selectedPosition);
            float thickness = indicatorThickness;

            // Blending happens only mid-scroll and only when a next tab exists; on the last tab
            // the indicator stays fixed.
            if (positionOffset > 0.f && selectedPosition < (getChildCount() - 1)) {
                int nextColor = colorizer.getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // Blend the current and the next color by the offset
                    final float inverseRatio = 1f - positionOffset;
                    float red = (Color.red(nextColor) * positionOffset) + (Color.red(color) * inverseRatio);
                    float green = (Color.green(nextColor) * positionOffset) + (Color.green(color) * inverseRatio);
                    float blue = (Color.blue(nextColor) * positionOffset) + (Color.blue(color) * inverseRatio);
                    color = Color.rgb((int) red, (int) green, (int) blue);
                }

                // Draw the selection partway between the tabs
                float interpolatedLeftEdge = indicatorInterpolation.getLeftEdge(positionOffset);
                float interpolatedRightEdge = indicatorInterpolation.getRightEdge(positionOffset);
                float interpolatedThickness = indicatorInterpolation.getThickness(positionOffset);

                View nextTitle = getChildAt(selectedPosition + 1);
                int nextTitleLeft = p_2.h(nextTitle, indicatorWithoutPadding);
                int nextTitleRight = p_2.e(nextTitle, indicatorWithoutPadding);

                if (isRtl) {
                    right = (int) (interpolatedLeftEdge * nextTitleLeft + (1.0f - interpolatedLeftEdge) * right);
                    left = (int) (interpolatedRightEdge * nextTitleRight + (1.0f - interpolatedRightEdge) * left);
                } else {
                    left = (int) (interpolatedLeftEdge * nextTitleLeft + (1.0f - interpolatedLeftEdge) * left);
                    right = (int) (interpolatedRightEdge * nextTitleRight + (1.0f - interpolatedRightEdge) * right);
                }
                // The interpolated factor scales the thickness, while the center set by gravity
                // stays fixed.
                thickness *= interpolatedThickness;
            }

            // The bitmap is centered between left and right, with its bottom
            // indicatorBitmapBottomMargin above the strip's bottom. Left 100, right 300 and a 40
            // px bitmap give x = 180. Gradient, skin color, width and gravity do not apply here.
            if (indicatorBitmap != null) {
                if (!indicatorBitmap.isRecycled()) {
                    int bitmapWidth = indicatorBitmap.getWidth();
                    int bitmapHeight = indicatorBitmap.getHeight();
                    int bitmapTop = height - bitmapHeight - indicatorBitmapBottomMargin;
                    canvas.drawBitmap(indicatorBitmap, (int) ((left + right - bitmapWidth) * 1.0f / 2), bitmapTop, indicatorBitmapPaint);
                }
            } else {
                // An empty or missing gradient falls back to the solid color computed above.
                int[] gradientIndiColors = colorizer.getIndicatorGradientColors();
                if (gradientIndiColors == null || gradientIndiColors.length <= 0) {
                    gradientIndiColors = new int[]{color};
                }

                int indicatorWidth = this.indicatorWidth;

                // The check uses the configured indicatorThickness, not the interpolated one, so a
                // bar whose interpolated thickness shrinks to zero still passes.
                if (indicatorThickness > 0 && indicatorWidth != 0) {
                    final Paint indicatorPaint = this.indicatorPaint;
                    float top;
                    float bottom;
                    float center;

                    // The bar is centered in its slot: with height 48, thickness 8 and default
                    // gravity, center is 44, so top is 40 and bottom 48.
                    switch (indicatorGravity) {
                        case 1:
                            center = indicatorThickness / 2f;
                            break;
                        case 2:
                            center = height / 2f;
                            break;
                        default:
                            center = height - indicatorThickness / 2f;
                            break;
                    }
                    top = center - thickness / 2f;
                    bottom = center + thickness / 2f;
                    // Only lift the indicator when it stays inside the strip
                    if (indicatorBottomMargin != 0 && top - indicatorBottomMargin > 0) {
                        // With margin 4 the example bar above moves to top 36 and bottom 44.
                        top -= indicatorBottomMargin;
                        bottom -= indicatorBottomMargin;
                    }

                    final RectF indicatorRect = this.indicatorRect;

                    // In full-width mode the bar is inset by indicatorStartEndMargin on each side
                    // only when the tab is wider than twice that margin. Left 100, right 300 and
                    // margin 20 give 120 to 280; a 30 px span ignores a 20 px margin.
                    if (indicatorWidth == -1) {
                        if (indicatorStartEndMargin != 0 && (right - left) > (indicatorStartEndMargin * 2)) {
                            left = left + indicatorStartEndMargin;
                            right = right - indicatorStartEndMargin;
                        }
                        indicatorRect.set(left, top, right, bottom);
                    } else {
                        // A fixed width is centered: a tab from 100 to 300 with width 60 gives
                        // margin 70 and a bar from 170 to 230.
                        float margin = (Math.abs(left - right) - indicatorWidth) / 2f;
                        indicatorRect.set(left + margin, top, right - margin, bottom);
                    }

                    // More than one gradient color selects the shader branch below.
                    boolean isChange = false;
                    if (gradientIndiColors.length > 1) {
                        isChange = true;
                    }
                    // Skin color for the current key, -1 when none applies
                    int filterColor = -1;
                    // The cached skin entity is searched for the first resource whose key equals
                    // skinKey. The loop stops after that entry whether its color parses or not,
                    // and a parse error is printed and leaves filterColor unchanged.
                    LinkBuilder linkBuilder = LinkBuilder.getInstance();
                    SkinEntity skinEntity = linkBuilder.cache.getEntry(PrefKeys.PREF_NAME); // the cached skin (SkinEntity) the skin request stores under this name
                    if (skinEntity != null && skinEntity.resources != null) {
                        ArrayList<SkinEntity$RecourceObject> resources = skinEntity.resources;
                        for (SkinEntity$RecourceObject object : resources) {
                            if (!TextUtils.equals(skinKey, object.key)) {
                                continue;
                            }
                            try {
                                LogUtil.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                LogUtil.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                Objects.toString(object.value);
                                int parsedColor = ColorParser.parseColor(object.value.toString());
                                // A transparent parse result does not count as a skin color, so
                                // the configured colors stay.
                                if (parsedColor != Color.TRANSPARENT) {
                                    filterColor = parsedColor;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                    // A skin color replaces the configured colors: a gradient becomes the skin
                    // color fading into transparent white (0x00FFFFFF), and a solid bar uses the
                    // skin color alone.
                    if (filterColor != -1) {
                        if (isChange) {
                            gradientIndiColors = new int[]{filterColor, 0x00FFFFFF};
                        } else {
                            gradientIndiColors = new int[]{filterColor};
                        }
                    }
                    // The gradient shader is rebuilt only when the bar's rectangle has changed
                    // since the last build. It runs horizontally along the bar's vertical middle,
                    // and CLAMP extends the end colors past the edges.
                    if (isChange) {
                        if (cachedIndicatorRect == null || !indicatorRect.equals(cachedIndicatorRect)) {
                            if (gradientIndiColors.length != 0 && indicatorRect != null) {
                                if (gradientIndiColors.length == 1) {
                                    indicatorPaint.setColor(gradientIndiColors[0]);
                                } else {
                                    indicatorPaint.setShader(new LinearGradient(indicatorRect.left, indicatorRect.top + indicatorRect.height() / 2,
                                            indicatorRect.right, indicatorRect.top + indicatorRect.height() / 2, gradientIndiColors, null, Shader.TileMode.CLAMP));
                                }
                            }
                            // The cache is allocated on first use, then it receives a copy of the
                            // rectangle rather than a reference, since indicatorRect is reused.
                            if (cachedIndicatorRect == null) {
                                cachedIndicatorRect = new RectF();
                            }
                            cachedIndicatorRect.set(indicatorRect);
                        }
                    } else {
                        // The solid path sets a plain color.
                        indicatorPaint.setColor(gradientIndiColors[0]);
                    }

                    // A positive radius gives rounded corners with the same radius on both axes.
                    if (indicatorCornerRadius > 0) {
                        canvas.drawRoundRect(indicatorRect, indicatorCornerRadius, indicatorCornerRadius, indicatorPaint);
                    } else {
                        canvas.drawRect(indicatorRect, indicatorPaint);
                    }
                }
            }

            // When settled, the selected tab's text turns bold at selectedTextSize and all others
            // normal at unselectedTextSize. Mid-scroll only the two tabs involved change, swapping
            // at the halfway point: offset 0.4 keeps the current tab bold, 0.6 makes the next one
            // bold.
            if (changeTextSize) {
                View firstTextView = getChildAt(selectedPosition);
                if (positionOffset == 0f) {
                    selectTab(getTabTextView(firstTextView), Typeface.defaultFromStyle(Typeface.BOLD), selectedTextSize);

                    for (int i = 0, count = getChildCount(); i < count; i++) {
                        if (i == selectedPosition) {
                            continue;
                        }
                        View child = getTabView(i);
                        if (null == child) {
                            continue;
                        }
                        deselectTab(getTabTextView(child), Typeface.defaultFromStyle(Typeface.NORMAL), unselectedTextSize);
                    }
                } else {
                    TextView firstTextView1 = getTabTextView(firstTextView);
                    if (positionOffset < 0.5) {
                        selectTab(firstTextView1, Typeface.defaultFromStyle(Typeface.BOLD), selectedTextSize);
                    } else {
                        deselectTab(firstTextView1, Typeface.defaultFromStyle(Typeface.NORMAL), unselectedTextSize);
                    }

                    View child = getTabView(selectedPosition + 1);
                    if (null != child) {
                        TextView textView = getTabTextView(child);
                        if (positionOffset >= 0.5) {
                            selectTab(textView, Typeface.defaultFromStyle(Typeface.BOLD), selectedTextSize);
                        } else {
                            deselectTab(textView, Typeface.defaultFromStyle(Typeface.NORMAL), unselectedTextSize);
                        }
                    }
                }
            } else if (changeTextStyle) {
                // This path runs only when settled and when the tab child is itself a TextView.
                // Selected and unselected tabs both get unselectedTextSize, so only the bold
                // typeface and selected state differ.
                View selectedTextView = getChildAt(selectedPosition);
                if (positionOffset == 0f && (selectedTextView instanceof TextView)) {
                    for (int i = 0, count = getChildCount(); i < count; i++) {
                        View child = getTabView(i);
                        if (null == child) {
                            continue;
                        }
                        if (child instanceof TextView) {
                            TextView childView = (TextView) child;
                            if (i != selectedPosition) {
                                deselectTab(childView, Typeface.defaultFromStyle(Typeface.NORMAL), unselectedTextSize);
                            } else {
                                selectTab(childView, Typeface.defaultFromStyle(Typeface.BOLD)
                                        , unselectedTextSize);
                            }
                        }
                    }
                }
            }
        }

        // Drawn after the indicator, so the edge bars cover it where they overlap.
        if (!indicatorInFront) {
            if (myOverlineThickness > 0) {
                edgePaint.setColor(myOverlineColor);
                canvas.drawRect(0, 0, width, myOverlineThickness, edgePaint);
            }
            // Draw underline, if enabled
            final int currentWidth = getWidth();
            if (myUnderlineThickness > 0) {
                edgePaint.setColor(myUnderlineColor);
                canvas.drawRect(0, height - myUnderlineThickness, currentWidth, height, edgePaint);
            }
        }

        // Vertical separators between the titles
        if (dividerThickness > 0) {
            // The ratio is clamped to 0..1 and the divider is centered vertically: height 48 and
            // ratio 0.5 give 24 px, from 12 to 36.
            int dividerHeightPx = (int) (Math.min(Math.max(0.f, dividerHeightRatio), 1.f) * height);
            final SmartTabLayout.TabColorizer colorizer2 = customTabColorizer != null ? customTabColorizer : defaultColorizer;
            final int top = (height - dividerHeightPx) / 2;
            final int bottom = top + dividerHeightPx;
            final boolean isRtl2 = (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL);

            // One divider follows each tab except the last. Its x combines p_2.e and p_2.f,
            // subtracting in RTL and adding otherwise, and its color is the colorizer's divider
            // color for index i.
            for (int i = 0; i < childCount - 1; i++) {
                View child = getChildAt(i);
                int position;
                int endEdge = p_2.e(child, false);
                int right2 = p_2.f(child);
                if (isRtl2) {
                    position = endEdge - right2;
                } else {
                    position = endEdge + right2;
                }
                dividerPaint.setColor(colorizer2.getDividerColor(i));
                canvas.drawLine(position, top, position, bottom, dividerPaint);
            }
        }

    }

    /**
     * Scales to exactly width by height, with separate factors per axis so the aspect ratio is not
     * kept: 100x50 to 50x50 uses 0.5 by 1.0. Null returns null, and a bitmap with a zero dimension
     * is returned unscaled.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (null == bitmap) {
            return null;
        }
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        if (bitmapWidth > 0 && bitmapHeight > 0) {
            Matrix matrix = new Matrix();
            float scaleWidth = 1.0f * width / bitmapWidth;
            float scaleHeight = 1.0f * height / bitmapHeight;
            matrix.postScale(scaleWidth, scaleHeight);
            Bitmap result = BitmapUtils.resizeBitmap(bitmap, bitmapWidth, bitmapHeight, matrix, true);
            bitmap = result;
        }
        return bitmap;
    }

    /**
     * Plain delegation; being final, this and onMeasure cannot be overridden by subclasses.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * On devices where AppHelper.isProductType12() is true, each layout request also posts a
     * runnable that later re-measures the strip at its current size with EXACTLY specs and lays it
     * out again. Posting defers this until the current message has finished.
     */
    @Override
    public final void requestLayout() {
        super.requestLayout();
        if (AppHelper.isProductType12()) {

            // 重新计算宽高和位置
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    String msg = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                            + getWidth() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + getHeight();
                    ModuleLog.debug(logTag, msg);
                    // Skipped while the view has no size yet, for example before its first layout
                    // pass.
                    if (getWidth() > 0 && getHeight() > 0) {
                        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
                        int paddingLeft = getPaddingLeft(), paddingTop = getPaddingTop();
                        int l = getLeft() + paddingLeft, t = getTop() + paddingTop;
                        int r = getLeft() + getWidth() + getPaddingLeft();
                        int b = getTop() + getHeight() + getPaddingTop();
                        layout(l, t, r, b);
                    }
                }
            };
            post(runnable);
        }
    }

    /**
     * Null-safe; clearing the selected state lets state-list colors or drawables on the text
     * switch, and the size is applied in pixels.
     */
    public static void deselectTab(final TextView textView, final Typeface style, final float mUnSelectedTextSize) {
        if (null != textView) {
            textView.setSelected(false);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mUnSelectedTextSize);
            textView.setTypeface(style);
        }
    }

    /**
     * Null-safe counterpart of deselectTab that marks the text view selected.
     */
    public static void selectTab(final TextView textView, final Typeface style, final float mSelectedTextSize) {
        if (null != textView) {
            textView.setSelected(true);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSelectedTextSize);
            textView.setTypeface(style);
        }
    }

    /**
     * Colors cycle by position modulo the array length: with 3 indicator colors, position 4 uses
     * index 1. The indicator and divider arrays must be non-empty before lookup, and the setters
     * keep the given arrays without copying.
     */
    public static class SimpleTabColorizer implements SmartTabLayout.TabColorizer {
        private int[] indicatorColors;
        private int[] indicatorGradientColors;
        private int[] dividerColors;

        @Override
        public final int getIndicatorColor(final int position) {
            return indicatorColors[position % indicatorColors.length];
        }

        @Override
        public int[] getIndicatorGradientColors() {
            return indicatorGradientColors;
        }

        @Override
        public final int getDividerColor(final int position) {
            return dividerColors[position % dividerColors.length];
        }

        public void setIndicatorColors(final int... colors) {
            indicatorColors = colors;
        }

        public void setIndicatorGradientColors(final int[] gradientColors) {
            indicatorGradientColors = gradientColors;
        }

        public void setDividerColors(final int... colors) {
            dividerColors = colors;
        }
    }
}
