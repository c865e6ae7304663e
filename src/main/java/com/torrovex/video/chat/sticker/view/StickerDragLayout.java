/*
 * Hosts draggable sticker views above an optional drag-delete child. addImageSticker and
 * addTextSticker add stickers or overwrite existing ones according to checkStickerLimit. A touch
 * on a sticker flows from onInterceptTouchEvent to onTouchEvent, which move it by translation
 * clamped to the layout and map its top edge to dragState. setDragState animates the delete view
 * and the top band drawn in dispatchDraw. On release the sticker is removed, slid back or left
 * where it is, and StickerListener is told. A large height drop in onSizeChanged counts as a shown
 * keyboard, which turns off touch handling and rescales sticker tops in onLayout.
 */
package com.torrovex.video.chat.sticker.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.LogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 拖拽驱散弹出贴纸父容器
 */
public class StickerDragLayout extends ViewGroup {
    /**
     * Tag used for the diagnostic messages logged in this class.
     */
    public static final String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Tag set on the single inflated child in onFinishInflate; getDragDeleteView, onMeasure and
     * onLayout recognize the drag-delete view by it.
     */
    public static final String dragDeleteTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Tag set on each sticker added by addImageSticker or addTextSticker. Only children carrying
     * it are hit-tested, measured as stickers, counted against limits and reported by
     * getAllStickers.
     */
    public static final String stickerTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final Context context;
    // 拖拽状态: 0-空闲; 1-拖拽中; 2-进入驱散区域(松手复位); 3-进入删除区域(松手删除)
    public int dragState = 0;
    /**
     * Sticker picked on ACTION_DOWN by findStickerAt. It is null when the touch missed every
     * sticker, and it is cleared again on ACTION_UP or ACTION_CANCEL in onTouchEvent.
     */
    public View dragView;
    /**
     * Last clamped translation (x, y) computed during ACTION_MOVE; the Y entry is the value
     * applied to dragView, and both are logged.
     */
    public final float[] dragPosition = new float[2];
    /**
     * Pointer that drives the drag. It is handed to another finger on ACTION_POINTER_UP, so
     * lifting one finger of several does not end the drag.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * downX, downY and the two start translations use -1 to mean "not recorded". ACTION_MOVE in
     * onTouchEvent moves the sticker only when none of the four is -1.
     */
    public float downX = -1;
    public float downY = -1;
    /**
     * Sticker translation at touch-down, rebased on pointer hand-over; a sticker released in state
     * 2 animates back to it.
     */
    public float startTranslationX = -1;
    public float startTranslationY = -1;
    /**
     * Cleared while the return animation of state 2 runs, so no new drag can start on a sticker
     * that is still sliding back.
     */
    public boolean touchEnabled = true;
    /**
     * Half the system touch slop. A finger must travel this far from the down point before
     * onInterceptTouchEvent turns the gesture into a drag.
     */
    public final int touchSlop;
    /**
     * True once a drag has begun. onInterceptTouchEvent returns it, so after it turns true the
     * rest of the gesture is delivered to onTouchEvent.
     */
    public boolean dragging = false;
    /**
     * Gap in pixels between the bottom of the drag-delete view and the bottom of the delete band,
     * used in onLayout.
     */
    public final int dragDeleteViewBottom;
    /**
     * Per-type sticker limits read by checkStickerLimit; the constructor raises values below 1 to
     * 1.
     */
    public int maxTxtNum;
    public int maxImageNum;
    // 驱散区域高度
    public final int deleteAreaHeight;
    /**
     * Top band of the layout, from 0 to the width and from 0 to deleteAreaHeight; it is reset in
     * each onMeasure and filled in dispatchDraw.
     */
    public final RectF deleteAreaRect;
    public final Paint deleteAreaPaint;
    /**
     * Opacity from 0 to 1 applied to deleteAreaColor in dispatchDraw; written by
     * setDeleteAreaAlpha and reset to 0 on release.
     */
    public float deleteAreaAlpha;
    // 驱散区域颜色
    public final int deleteAreaColor;
    // 驱散区域最大透明度
    public float maxDeleteAreaAlpha;
    /**
     * Dashed white stroke that outlines the area below the delete band while a drag state is set.
     */
    public final Paint borderPaint;
    public final float borderStrokeWidth;
    /**
     * One animator reused for fading the band in and out. setDragState cancels it before each
     * restart, and onDetachedFromWindow cancels it if it is running.
     */
    public final ObjectAnimator deleteAreaAnimator;

    /**
     * When false, onSizeChanged never marks the keyboard as shown, so all keyboard handling stays
     * off.
     */
    public final boolean openKeyboardMode;
    /**
     * Height drop, a quarter of the screen height, that onSizeChanged treats as a keyboard
     * appearing.
     */
    public final int keyboardThreshold;
    /**
     * Layout height before the keyboard shrank it; onLayout uses it to rescale sticker positions.
     */
    public int keyboardBottom;
    /**
     * While true, both touch handlers return false at once and getAllStickers returns null.
     */
    public boolean keyboardShown;

    /**
     * One-shot callback. It is stored only while the keyboard is shown and dropped after it fires
     * in onSizeChanged.
     */
    public KeyBoardStickerListener keyBoardStickerListener;
    public StickerListener stickerListener;

    // 监听器
    public interface StickerListener {
        /**
         * Called on ACTION_UP or ACTION_CANCEL for the dragged sticker; stayed is false only when
         * it was released in state 2 and animates back.
         */
        void release(String stickerId, boolean stayed);

        /**
         * Called from beginDrag when a drag starts on a sticker.
         */
        void lock(String stickerId);

        /**
         * Called after a sticker released in state 3 has already been removed from this layout.
         */
        void remove(String stickerId);

        /**
         * Called on each ACTION_MOVE that applies a new translation to a sticker.
         */
        void move(String stickerId);
    }

    public interface KeyBoardStickerListener {
        /**
         * Invoked once on the global layout that follows the keyboard hiding, if it was registered
         * while the keyboard was shown.
         */
        void get();
    }

    /**
     * Snapshot of one sticker built by getAllStickers. Its position is stored as ratios of the
     * layout's size rather than in pixels.
     */
    public static class StickerData {
        // 贴纸唯一标记
        private String stickerId;
        // 贴纸左边缘横坐标相对于父容器宽度的比例
        private float x;
        // 贴纸上边缘相对于驱散区域下方区域的纵坐标比例
        private float y;
        // 显示内容
        private String content;
        // 贴纸类型
        // 1101, 代表图片贴纸; 1102, 代表文本贴纸
        private int type;
        // 背景链接
        private String backgroundUri;

        public StickerData(String stickerId, float x, float y, String content, int type, String backgroundUri) {
            this.stickerId = stickerId;
            this.x = x;
            this.y = y;
            this.content = content;
            this.type = type;
            this.backgroundUri = backgroundUri;
        }

        public int getType() {
            return type;
        }

        public float getY() {
            return y;
        }

        public float getX() {
            return x;
        }

        public String getContent() {
            return content;
        }

        public String getStickerId() {
            return stickerId;
        }

        public String getBackgroundUri() {
            return backgroundUri;
        }
    }

    /**
     * Reads styled attributes with defaults (130dp delete band, 0.3 maximum alpha, 10dp bottom
     * gap, one sticker per type), then clamps them: alpha into 0..1 and limits to at least 1. For
     * example, the 130dp default at density 3 becomes (int)(390 + 0.5) = 390 px.
     */
    public StickerDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StickerDragLayout, 0, 0);
        // 获取 驱散区域背景色
        deleteAreaColor = ta.getColor(R.styleable.StickerDragLayout_delete_area_color, Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        // 获取 驱散区域高度
        deleteAreaHeight = ta.getDimensionPixelSize(R.styleable.StickerDragLayout_delete_area_height, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130, ResourceManager.getInstance().getDisplayMetrics()) + 0.5f));
        // 获取 驱散区域最大透明度
        maxDeleteAreaAlpha = ta.getFloat(R.styleable.StickerDragLayout_delete_area_alpha, 0.3f);
        if (maxDeleteAreaAlpha < 0f) {
            maxDeleteAreaAlpha = 0f;
        } else if (maxDeleteAreaAlpha > 1f) {
            maxDeleteAreaAlpha = 1f;
        }
        // 获取 驱散组件于驱散区域的底部间距
        dragDeleteViewBottom = ta.getDimensionPixelSize(R.styleable.StickerDragLayout_drag_delete_view_bottom, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, ResourceManager.getInstance().getDisplayMetrics()) + 0.5f));
        // 文本贴纸最大个数
        maxTxtNum = ta.getInt(R.styleable.StickerDragLayout_sticker_txt_max_num, 1);
        // 图片贴纸最大个数
        maxImageNum = ta.getInt(R.styleable.StickerDragLayout_sticker_image_max_num, 1);
        if (maxTxtNum < 1) {
            maxTxtNum = 1;
        }
        if (maxImageNum < 1) {
            maxImageNum = 1;
        }
        // 开启键盘模式
        openKeyboardMode = ta.getBoolean(R.styleable.StickerDragLayout_open_keyboard_mode, false);
        // Recycle only after every attribute has been read; the TypedArray must not be used
        // afterwards.
        ta.recycle();
        // 初始化
        deleteAreaRect = new RectF();
        deleteAreaPaint = new Paint();
        deleteAreaAlpha = 0f;
        // The band paint starts transparent; dispatchDraw recomputes its color on each draw.
        deleteAreaPaint.setColor(Color.TRANSPARENT);
        borderStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, ResourceManager.getInstance().getDisplayMetrics());
        borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(borderStrokeWidth);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Dash and gap are each twice the stroke width: with a 3 px stroke at density 3, 6 px are
        // drawn and then 6 px are skipped.
        borderPaint.setPathEffect(new DashPathEffect(new float[]{borderStrokeWidth * 2, borderStrokeWidth * 2}, 0));
        // The animator targets this view by a named property; its float values and an update
        // listener are set each time in setDragState.
        deleteAreaAnimator = new ObjectAnimator();
        deleteAreaAnimator.setTarget(this);
        deleteAreaAnimator.setPropertyName(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // With a scaled slop of 16 px this gives 8 px, so drags start on shorter moves than the
        // system default.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 2;
        // For a 2400 px screen the threshold is 600 px.
        keyboardThreshold = DisplayUtils.computeScreenHeight() / 4;
    }

    // 获取驱散组件
    private View getDragDeleteView() {
        // Returns the first child whose tag equals dragDeleteTag, or null when there is none, as
        // in a layout inflated without children.
        View deleteView;
        View childView;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            deleteView = getChildAt(i);
            childView = deleteView;
            Object tag = deleteView.getTag();
            if (dragDeleteTag.equals(tag)) {
                return childView;
            }
        }
        return null;
    }

    /**
     * 设置驱散区域透明度
     *
     * @param alpha 透明度
     */
    public void setDeleteAreaAlpha(float alpha) {
        // Plain setter that does not invalidate; the new value is used on the next dispatchDraw.
        deleteAreaAlpha = alpha;
    }

    @Override
    public final void onFinishInflate() {
        // Accepts at most one child from XML. More than one throws IllegalStateException; a single
        // child becomes the drag-delete view, tagged and hidden until a drag starts. Stickers are
        // added later in code.
        super.onFinishInflate();
        int childCount = getChildCount();
        if (childCount > 1) {
            throw new IllegalStateException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        if (childCount == 1) {
            getChildAt(0).setTag(dragDeleteTag);
            getChildAt(0).setAlpha(0f);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // While the keyboard is shown nothing is intercepted, so children get all events.
        if (keyboardShown) {
            return false;
        }
        int action = event.getAction();
        // Builds a diagnostic message that ends with the dragging flag and logs it under logTag.
        StringBuilder stringBuilder = new StringBuilder();
        androidx.work.impl.workers.a_2.q(action, "", "", StringDecryptor.decrypt("", ""), stringBuilder);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(dragging);
        LogHelper.logInfo(logTag, stringBuilder.toString());
        // Once a drag is running, every move is claimed before the children or the base class see
        // it.
        if (action == MotionEvent.ACTION_MOVE && dragging) {
            return true;
        }
        // Interception requested by the base class is honored first.
        if (super.onInterceptTouchEvent(event)) {
            return true;
        }
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The gesture start is recorded only when a sticker is hit and touch is enabled.
                // Nothing is intercepted yet, so the down event still goes to the child.
                dragView = findStickerAt(event.getX(), event.getY());
                if (dragView != null && touchEnabled) {
                    activePointerId = event.getPointerId(0);
                    downX = event.getX();
                    downY = event.getY();
                    startTranslationX = dragView.getTranslationX();
                    startTranslationY = dragView.getTranslationY();
                    // The recorded start values are passed with logTag and dragState to
                    // BeamDataUtils.appendAndLog.
                    StringBuilder stringBuilder2 = new StringBuilder();
                    KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                    stringBuilder2.append(activePointerId);
                    KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                    stringBuilder2.append(downX);
                    KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                    stringBuilder2.append(downY);
                    KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                    stringBuilder2.append(startTranslationX);
                    KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                    stringBuilder2.append(startTranslationY);
                    KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                    BeamDataUtils.appendAndLog(stringBuilder2, logTag, dragState);
                    break;
                }
                // A down that misses every sticker, or that arrives while touch is disabled,
                // clears any leftover dragging flag.
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (activePointerId != MotionEvent.INVALID_POINTER_ID) {
                    // findPointerIndex returns -1 when the active pointer is not in this event,
                    // and the move is then ignored.
                    int p = event.findPointerIndex(activePointerId);
                    if (p != -1 && dragView != null && !dragging) {
                        float x = event.getX(p);
                        float y = event.getY(p);
                        // The square root of a value built from the offsets to the down point is
                        // compared with touchSlop. At or beyond it the drag starts and this method
                        // returns true, which sends the rest of the gesture to onTouchEvent.
                        if (((float) Math.sqrt(android.support.v4.media.a_2.c(y, downY, y - downY, (x - downX) * (x - downX)))) >= touchSlop) {
                            dragging = true;
                            beginDrag();
                            StringBuilder stringBuilder2 = new StringBuilder();
                            KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                            stringBuilder2.append(activePointerId);
                            KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                            stringBuilder2.append(downX);
                            KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                            stringBuilder2.append(downY);
                            KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                            stringBuilder2.append(startTranslationX);
                            KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                            stringBuilder2.append(startTranslationY);
                            KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                            BeamDataUtils.appendAndLog(stringBuilder2, logTag, dragState);
                            break;
                        }
                    }
                    break;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // End of a gesture that was not intercepted: the pointer and start values are
                // forgotten so a later move check cannot use them.
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                downX = -1;
                downY = -1;
                startTranslationX = -1;
                startTranslationY = -1;
                BeamDataUtils.logMessage("", "", StringDecryptor.decrypt("", ""), logTag);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When the driving finger lifts, the first remaining pointer takes over. The down
                // point and start translation are rebased on it, so the sticker does not jump to
                // the new finger's position.
                if (dragView != null) {
                    int actionIndex = event.getActionIndex();
                    int actionId = event.getPointerId(actionIndex);
                    if (activePointerId == actionId) {
                        int count = event.getPointerCount();
                        for (int i = 0; i < count; i++) {
                            if (i != actionIndex) {
                                activePointerId = event.getPointerId(i);
                                break;
                            }
                        }
                        if (dragView != null) {
                            downX = event.getX(event.findPointerIndex(activePointerId));
                            downY = event.getY(event.findPointerIndex(activePointerId));
                            startTranslationX = dragView.getTranslationX();
                            startTranslationY = dragView.getTranslationY();
                        }
                        StringBuilder stringBuilder2 = new StringBuilder();
                        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                        stringBuilder2.append(activePointerId);
                        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                        stringBuilder2.append(downX);
                        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                        stringBuilder2.append(downY);
                        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                        stringBuilder2.append(startTranslationX);
                        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                        stringBuilder2.append(startTranslationY);
                        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                        BeamDataUtils.appendAndLog(stringBuilder2, logTag, dragState);
                        break;
                    }
                }
                break;
            default:
                break;
        }
        // False lets the event continue to the children; true routes the rest of the gesture to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Same keyboard guard as in onInterceptTouchEvent.
        if (keyboardShown) {
            return false;
        }
        int actionMasked = event.getActionMasked();
        StringBuilder stringBuilder = new StringBuilder();
        androidx.work.impl.workers.a_2.q(actionMasked, "", "", StringDecryptor.decrypt("", ""), stringBuilder);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(dragging);
        LogHelper.logInfo(logTag, stringBuilder.toString());
        switch (actionMasked) {
            // A down delivered here means no child consumed it. If a sticker lies under it, the
            // drag starts at once, without the slop check used during interception.
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                dragView = findStickerAt(x, y);
                if (dragView == null || !touchEnabled) {
                    // Nothing draggable here: the base class handles it and no drag state is
                    // entered.
                    return super.onTouchEvent(event);
                }
                activePointerId = event.getPointerId(0);
                downX = x;
                downY = y;
                startTranslationX = dragView.getTranslationX();
                startTranslationY = dragView.getTranslationY();
                beginDrag();
                StringBuilder stringBuilder2 = new StringBuilder();
                KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                stringBuilder2.append(activePointerId);
                KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                stringBuilder2.append(downX);
                KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                stringBuilder2.append(downY);
                KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                stringBuilder2.append(startTranslationX);
                KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                stringBuilder2.append(startTranslationY);
                KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder2);
                BeamDataUtils.appendAndLog(stringBuilder2, logTag, dragState);
                // Returning true keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                    break;
                }
                int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex == -1 || dragView == null) {
                    break;
                }
                x = event.getX(pointerIndex);
                y = event.getY(pointerIndex);
                // 起始点有效时才移动贴纸
                if (dragView != null && downX != -1 && downY != -1 && startTranslationX != -1 && startTranslationY != -1) {
                    // The finger's offset from the down point is added to the start translation.
                    // Example: down at x 500, start translation 20, finger now at 560 gives 560 +
                    // 20 - 500 = 80.
                    float moveX = (x + startTranslationX) - downX;
                    float moveY = (y + startTranslationY) - downY;
                    // These limits keep the sticker's edges inside the layout. A child laid out at
                    // left 310 and right 770 in a 1080 px layout may translate from -310 to 310.
                    int minX = -dragView.getLeft();
                    int maxX = getMeasuredWidth() - dragView.getRight();
                    int minY = -dragView.getTop();
                    int maxY = getMeasuredHeight() - dragView.getBottom();
                    if (moveX < minX) {
                        moveX = minX;
                    }
                    if (moveX > maxX) {
                        moveX = maxX;
                    }
                    if (moveY < minY) {
                        moveY = minY;
                    }
                    if (moveY > maxY) {
                        moveY = maxY;
                    }
                    dragPosition[0] = moveX;
                    dragPosition[1] = moveY;
                    dragView.setTranslationX(moveX);
                    dragView.setTranslationY(dragPosition[1]);
                    // Zones are judged by the sticker's visual top, and only while a drag state is
                    // set.
                    if (!(dragView == null || dragState <= 0)) {
                        float topMoveDistance = dragView.getTop() + dragView.getTranslationY();
                        int deleteDragState;
                        // With a 390 px band and a 144 px sticker: a top of at most 318 gives 3
                        // (delete on release), above that up to 390 gives 2 (return on release),
                        // and anything lower gives 1.
                        if (topMoveDistance <= deleteAreaHeight - (dragView.getMeasuredHeight() / 2)) {
                            deleteDragState = 3;
                        } else if (topMoveDistance <= deleteAreaHeight) {
                            deleteDragState = 2;
                        } else {
                            deleteDragState = 1;
                        }
                        // During moves, setDragState animates only changes between 2 and 3; other
                        // changes just store the state.
                        setDragState(dragState, deleteDragState);
                    }
                    if (stickerListener != null && (dragView instanceof StickerLayout)) {
                        String stickerId = ((StickerLayout) dragView).getStickerId();
                        stickerListener.move(stickerId);
                    }
                }
                // Pointer, index, position and clamped translation are collected into a message
                // logged with logTag and dragState.
                StringBuilder stringBuilder3 = new StringBuilder();
                KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder3);
                stringBuilder3.append(activePointerId);
                androidx.work.impl.workers.a_2.q(pointerIndex, "", "", StringDecryptor.decrypt("", ""), stringBuilder3);
                stringBuilder3.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                stringBuilder3.append(x);
                stringBuilder3.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                stringBuilder3.append(x);
                KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder3);
                stringBuilder3.append(dragPosition[0]);
                KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder3);
                stringBuilder3.append(dragPosition[1]);
                KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder3);
                BeamDataUtils.appendAndLog(stringBuilder3, logTag, dragState);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // stayed remains true for a delete and for a release in state 0 or 1; only the
                // return in state 2 sets it false.
                boolean stayed = true;
                if (dragState == 3) {
                    if (dragView != null) {
                        // The view is removed before the listener hears of it, so remove() sees
                        // the sticker already gone from this layout.
                        removeView(dragView);
                    }
                    if (stickerListener != null && dragView != null && (dragView instanceof StickerLayout)) {
                        String stickerId2 = ((StickerLayout) dragView).getStickerId();
                        stickerListener.remove(stickerId2);
                    }
                } else if (dragState == 2) {
                    if (dragView != null) {
                        // The sticker slides back to its touch-down translation over 300 ms, and
                        // new drags are blocked from the start of the slide until it ends or is
                        // cancelled.
                        dragView.animate().translationX(startTranslationX).translationY(startTranslationY).setDuration(300).setInterpolator(new DecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                touchEnabled = false;
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                touchEnabled = true;
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                touchEnabled = true;
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        }).start();
                    }
                    stayed = false;
                }
                // release() is called at the end of every drag on a StickerLayout, including after
                // a delete.
                if (stickerListener != null && dragView != null && (dragView instanceof StickerLayout)) {
                    String resetId = ((StickerLayout) dragView).getStickerId();
                    stickerListener.release(resetId, stayed);
                }
                // Undoes the interception block set in beginDrag.
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                // dragView is cleared before the state reset. Going from 2 or 3 straight to 0
                // matches no animated transition, so the delete view and the band are reset by
                // hand just below.
                dragView = null;
                setDragState(dragState, 0);
                View deleteView = getDragDeleteView();
                if (deleteView != null) {
                    deleteView.setAlpha(0f);
                    deleteView.setScaleX(1f);
                    deleteView.setScaleY(1f);
                }
                deleteAreaAlpha = 0f;
                // Redraws without the band and the dashed border.
                invalidate();
                dragging = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                downX = -1;
                downY = -1;
                startTranslationX = -1;
                startTranslationY = -1;
                BeamDataUtils.logMessage("", "", StringDecryptor.decrypt("", ""), logTag);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Same pointer hand-over as in onInterceptTouchEvent; it is needed here because
                // moves are handled by this method during a drag.
                if (dragView != null) {
                    int actionIndex = event.getActionIndex();
                    int actionId = event.getPointerId(actionIndex);
                    if (activePointerId == actionId) {
                        int count = event.getPointerCount();
                        for (int i = 0; i < count; i++) {
                            if (i != actionIndex) {
                                activePointerId = event.getPointerId(i);
                                break;
                            }
                        }
                        if (dragView != null) {
                            downX = event.getX(event.findPointerIndex(activePointerId));
                            downY = event.getY(event.findPointerIndex(activePointerId));
                            startTranslationX = dragView.getTranslationX();
                            startTranslationY = dragView.getTranslationY();
                        }
                        StringBuilder stringBuilder4 = new StringBuilder();
                        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder4);
                        stringBuilder4.append(activePointerId);
                        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder4);
                        stringBuilder4.append(downX);
                        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder4);
                        stringBuilder4.append(downY);
                        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder4);
                        stringBuilder4.append(startTranslationX);
                        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder4);
                        stringBuilder4.append(startTranslationY);
                        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), stringBuilder4);
                        BeamDataUtils.appendAndLog(stringBuilder4, logTag, dragState);
                        break;
                    }
                }
                break;
            default:
                break;
        }
        // The base result is returned for every case that did not return early.
        return super.onTouchEvent(event);
    }

    /**
     * Animates for four transitions only. 0→1 fades the band and delete view in and 1→0 fades them
     * out over 300 ms; 2→3 grows the delete view to 1.1 and 3→2 shrinks it back over 200 ms. Any
     * other transition, a repeat of the same state, or a layout without a delete view just stores
     * newState. Each branch cancels running animations and sets start values first, so it begins
     * from a known scale and alpha.
     */
    public final void setDragState(int oldState, int newState) {
        if (oldState != newState && getDragDeleteView() != null) {
            View deleteView;
            if (oldState == 0 && newState == 1) {
                deleteAreaAnimator.cancel();
                deleteAreaAnimator.setFloatValues(0f, maxDeleteAreaAlpha);
                deleteAreaAnimator.setDuration(300);
                // A StickerDragRedrawListener built with this layout and flag 1 is added on each
                // fade-in.
                deleteAreaAnimator.addUpdateListener(new StickerDragRedrawListener(this, 1));
                deleteAreaAnimator.start();
                deleteView = getDragDeleteView();
                if (deleteView != null) {
                    deleteView.animate().cancel();
                    deleteView.setScaleX(1f);
                    deleteView.setScaleY(1f);
                    deleteView.setAlpha(0f);
                    deleteView.animate().alpha(1f).setDuration(300).start();
                }
            } else if (oldState == 2 && newState == 3) {
                deleteView = getDragDeleteView();
                if (deleteView != null) {
                    ViewPropertyAnimator animator = deleteView.animate();
                    animator.cancel();
                    deleteView.setScaleX(1f);
                    deleteView.setScaleY(1f);
                    deleteView.setAlpha(1f);
                    animator.scaleX(1.1f).scaleY(1.1f).setInterpolator(new DecelerateInterpolator()).setDuration(200).start();
                }
            } else if (oldState == 3 && newState == 2) {
                deleteView = getDragDeleteView();
                if (deleteView != null) {
                    deleteView.animate().cancel();
                    deleteView.setScaleX(1.1f);
                    deleteView.setScaleY(1.1f);
                    deleteView.setAlpha(1f);
                    deleteView.animate().scaleX(1f).scaleY(1f).setInterpolator(new DecelerateInterpolator()).setDuration(200).start();
                }
            } else if (oldState == 1 && newState == 0) {
                deleteAreaAnimator.cancel();
                deleteAreaAnimator.setFloatValues(maxDeleteAreaAlpha, 0f);
                deleteAreaAnimator.setDuration(300);
                deleteAreaAnimator.addUpdateListener(new StickerDragRedrawListener(this, 0));
                deleteAreaAnimator.start();
                deleteView = getDragDeleteView();
                if (deleteView != null) {
                    deleteView.animate().cancel();
                    deleteView.setScaleX(1f);
                    deleteView.setScaleY(1f);
                    deleteView.setAlpha(1f);
                    deleteView.animate().alpha(0f).setDuration(300).start();
                }
            }
        }
        // Stored in every case, after the branches above have read the old state.
        dragState = newState;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Checked before keyboardShown is updated. A shown keyboard followed by a change smaller
        // than the threshold, such as growing back, schedules the pending KeyBoardStickerListener
        // to run once after the next layout pass and then drops it.
        if (openKeyboardMode && keyboardShown && oldh - h < keyboardThreshold) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on its first call, so it runs only once.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (keyBoardStickerListener != null) {
                        keyBoardStickerListener.get();
                        keyBoardStickerListener = null;
                    }
                }
            });
        }
        if (!openKeyboardMode || oldh - h <= keyboardThreshold) {
            keyboardBottom = 0;
            keyboardShown = false;
            return;
        }
        keyboardBottom = oldh;
        keyboardShown = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the band fade and every child's property animation when this view leaves the
        // window.
        if (deleteAreaAnimator.isRunning()) {
            deleteAreaAnimator.cancel();
        }
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).animate().cancel();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes become this view's size regardless of the spec mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        deleteAreaRect.set(0, 0, width, deleteAreaHeight);
        // Sticker size scales with the width on a 375 base: for 1080 px, 1080*160/375 = 460 and
        // 1080*50/375 = 144 px.
        int stickerTxtWidth = width * 160 / 375;
        int stickerTxtHeight = width * 50 / 375;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                // Children with neither tag are left unmeasured.
                if (dragDeleteTag == child.getTag()) {
                    // The delete view gets the parent's width spec and a height of exactly
                    // deleteAreaHeight.
                    measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(deleteAreaHeight, MeasureSpec.EXACTLY));
                } else if (stickerTag == child.getTag()) {
                    child.measure(MeasureSpec.makeMeasureSpec(stickerTxtWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(stickerTxtHeight, MeasureSpec.EXACTLY));
                }
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                int childLeft;
                int childTop;
                if (dragDeleteTag == child.getTag()) {
                    // The delete view is centered horizontally, with its bottom
                    // dragDeleteViewBottom above the band's bottom: for a 120 px view, 390 - 30 -
                    // 120 gives a top of 240.
                    childLeft = (getMeasuredWidth() - child.getMeasuredWidth()) / 2;
                    childTop = (deleteAreaHeight - dragDeleteViewBottom) - child.getMeasuredHeight();
                    android.support.v4.media.a_2.y(child, childTop, childLeft, childTop, child.getMeasuredWidth() + childLeft);
                } else if (stickerTag == child.getTag()) {
                    childLeft = (getMeasuredWidth() - child.getMeasuredWidth()) / 2;
                    // Stickers are centered in the area below the band; dragging then moves them
                    // by translation only. Example: height 2000, band 390 and sticker 144 give
                    // (2000 - 390 - 144) / 2 + 390 = 1123.
                    childTop = ((getMeasuredHeight() - deleteAreaHeight - child.getMeasuredHeight()) / 2) + deleteAreaHeight;
                    // With the keyboard up, the sticker's place within the pre-keyboard area below
                    // the band becomes a ratio, clamped to 0..(height - sticker)/height. The top
                    // is then set so that top plus the unchanged translation lands at that ratio
                    // of the new height. Example: keyboardBottom 2000, new height 1300,
                    // translation 0: 733 / 1610 ≈ 0.455, so the top is about 1300 * 0.455 ≈ 591.
                    if (keyboardShown) {
                        // 键盘弹出时按比例换算贴纸位置
                        float translationY = child.getTranslationY();
                        float childTopY = (keyboardBottom - deleteAreaHeight - child.getMeasuredHeight()) / 2;
                        float bottomY = (child.getTranslationY() + childTopY) / (keyboardBottom - deleteAreaHeight);
                        float keyboardBtn = ((float) (getMeasuredHeight() - child.getMeasuredHeight())) / ((float) getMeasuredHeight());
                        if (bottomY < 0.0f) {
                            bottomY = 0.0f;
                        } else if (bottomY > keyboardBtn) {
                            bottomY = keyboardBtn;
                        }
                        childTop = (int) ((getMeasuredHeight() * bottomY) - translationY);
                    }
                    android.support.v4.media.a_2.y(child, childTop, childLeft, childTop, child.getMeasuredWidth() + childLeft);
                }
            }
        }
    }

    /**
     * Starts a drag on dragView: tells the listener to lock the sticker, stops ancestors from
     * intercepting the gesture, enters state 1 (band and delete view fade in) and redraws for the
     * border. Callers set dragView and the start values before calling it.
     */
    public final void beginDrag() {
        if (stickerListener != null && dragView != null && (dragView instanceof StickerLayout)) {
            String stickerId = ((StickerLayout) dragView).getStickerId();
            stickerListener.lock(stickerId);
        }
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        setDragState(dragState, 1);
        invalidate();
    }

    /**
     * Scans children from last to first, so where stickers overlap the one drawn on top wins.
     * Bounds include the translation and edges count as hits; returns null when no visible sticker
     * contains the point.
     */
    public final View findStickerAt(float x, float y) {
        View child;
        float left;
        float minLeft;
        float top;
        float minTop;
        float right;
        float maxRight;
        float bottom;
        float maxBottom;
        View containerView;
        for (int stickerCount = getChildCount() - 1; stickerCount >= 0; stickerCount--) {
            child = getChildAt(stickerCount);
            containerView = child;
            if (child.getVisibility() != View.GONE && stickerTag.equals(child.getTag())) {
                left = child.getLeft();
                minLeft = child.getTranslationX() + left;
                top = child.getTop();
                minTop = child.getTranslationY() + top;
                right = child.getRight();
                maxRight = child.getTranslationX() + right;
                bottom = child.getBottom();
                maxBottom = child.getTranslationY() + bottom;
                if (x >= minLeft && x <= maxRight && y >= minTop && y <= maxBottom) {
                    return containerView;
                }
            }
        }

        return null;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // The band is drawn during a drag and also while the fade-out runs after release. A stored
        // alpha of 0.3 gives (int)(0.3 * 255) = 76.
        if (dragState >= 1 || deleteAreaAnimator.isRunning()) {
            deleteAreaPaint.setColor(Color.argb((int) (deleteAreaAlpha * 255.0f), Color.red(deleteAreaColor), Color.green(deleteAreaColor), Color.blue(deleteAreaColor)));
            canvas.drawRect(deleteAreaRect, deleteAreaPaint);
        }
        if (dragState > 0) {
            // The border is inset by half the stroke, so its full width stays inside the area
            // below the band.
            canvas.drawRect((borderStrokeWidth / 2.0f), deleteAreaHeight + (borderStrokeWidth / 2.0f), getMeasuredWidth() - (borderStrokeWidth / 2.0f), getMeasuredHeight() - (borderStrokeWidth / 2.0f), borderPaint);
        }
        // Children are drawn last, so stickers appear above the band and the border.
        super.dispatchDraw(canvas);
    }

    public void setKeyBoardStickerListener(KeyBoardStickerListener keyBoardStickerListener) {
        // Ignored unless the keyboard is shown; onSizeChanged fires the stored listener once when
        // the keyboard goes away.
        if (keyboardShown) {
            this.keyBoardStickerListener = keyBoardStickerListener;
        }
    }

    public void setStickerListener(StickerListener stickerListener) {
        this.stickerListener = stickerListener;
    }

    /**
     * Returns the first sticker of the given type in child order. When the limit is reached,
     * addImageSticker and addTextSticker overwrite this one.
     */
    public final StickerLayout findStickerByType(int existingStickerType) {
        View childView;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            childView = child;
            Object tag = child.getTag();
            if (stickerTag.equals(tag) && (childView instanceof StickerLayout) && existingStickerType == ((StickerLayout) childView).getStickerType()) {
                return (StickerLayout) childView;
            }
        }
        return null;
    }

    /**
     * Linear search by id. Callers pass an id already checked as non-empty, because the id is
     * dereferenced for the comparison.
     */
    public final StickerLayout findStickerById(String existingStickerId) {
        int i = 0;
        View childView;
        int count = getChildCount();
        while (true) {
            if (i >= count) {
                break;
            }
            View child = getChildAt(i);
            childView = child;
            Object tag = child.getTag();
            if (stickerTag.equals(tag) && (childView instanceof StickerLayout) && existingStickerId.equals(((StickerLayout) childView).getStickerId())) {
                return (StickerLayout) childView;
            }
            i++;
        }
        return null;
    }

    /**
     * 检查贴纸约束
     *
     * @param existingStickerType 贴纸类型
     * @param existingStickerId   待添加的贴纸id
     * @return 贴纸约束状态值
     * 0-不可添加; 1-可新增; 2-已存在同id贴纸; 3-已达上限, 替换同类型贴纸
     */
    public final int checkStickerLimit(int existingStickerType, String existingStickerId) {
        // Example with maxTxtNum 1 and one text sticker under another id: the count reaches 1,
        // which is not below the limit, so the result is 3 and that sticker gets replaced.
        if (TextUtils.isEmpty(existingStickerId)) {
            return 0;
        }
        if ((existingStickerType == 1102 && maxTxtNum <= 0) || (existingStickerType == 1101 && maxImageNum <= 0)) {
            return 0;
        }
        int stickerCount = 0;
        int count = getChildCount();
        View stickerView;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            stickerView = child;
            Object obj = child.getTag();
            if (stickerTag.equals(obj) && (stickerView instanceof StickerLayout)) {
                // A matching id returns 2 at once, before counting is done, even if the existing
                // sticker has another type.
                if (existingStickerId.equals(((StickerLayout) stickerView).getStickerId())) {
                    return 2;
                }
                if (existingStickerType == ((StickerLayout) stickerView).getStickerType()) {
                    stickerCount++;
                }
            }
        }
        // Only types 1102 and 1101 have limits; any other type returns 1 once no id has matched.
        if (((existingStickerType != 1102 || stickerCount < maxTxtNum) && (existingStickerType != 1101 || stickerCount < maxImageNum)) ? false : true) {
            return 3;
        }
        return 1;
    }

    /**
     * 添加图片贴纸
     *
     * @param stickerId     贴纸唯一标记
     * @param backgroundUri 背景链接
     */
    public final void addImageSticker(String stickerId, String backgroundUri) {
        // An empty id, or a limit result of 0, adds nothing.
        if (!TextUtils.isEmpty(stickerId)) {
            StickerLayout stickerLayout;
            // Result 1 builds a new image sticker; 2 updates the sticker with the same id; 3
            // rewrites the first image sticker in child order in place, keeping its position and
            // translation.
            switch (checkStickerLimit(1101, stickerId)) {
                case 1:
                    StickerLayout.ImageBuilder imageBuilder = new StickerLayout.ImageBuilder(context, stickerId, backgroundUri);
                    View stickerView = imageBuilder.build();
                    stickerView.setTag(stickerTag);
                    addView(stickerView);
                    break;
                case 2:
                    stickerLayout = findStickerById(stickerId);
                    if (stickerLayout != null) {
                        stickerLayout.setStickerId(stickerId);
                        stickerLayout.setContent("");
                        stickerLayout.setBackgroundUri(backgroundUri);
                        break;
                    }
                    break;
                case 3:
                    stickerLayout = findStickerByType(1101);
                    if (stickerLayout != null) {
                        stickerLayout.setStickerId(stickerId);
                        stickerLayout.setContent("");
                        stickerLayout.setBackgroundUri(backgroundUri);
                        break;
                    }
                    break;
            }
        }
    }

    /**
     * 添加文本贴纸
     *
     * @param stickerId     贴纸唯一标记
     * @param backgroundUri 背景链接
     * @param content       显示内容
     * @param clickListener 点击监听
     */
    public final void addTextSticker(String stickerId, String backgroundUri, String content, View.OnClickListener clickListener) {
        if (!TextUtils.isEmpty(stickerId)) {
            StickerLayout stickerLayout;
            switch (checkStickerLimit(1102, stickerId)) {
                case 1:
                    // New text stickers get their click listener here; in cases 2 and 3 the
                    // listener of the reused sticker is replaced.
                    View stickerView = new StickerLayout.TxtBuilder(context, stickerId, backgroundUri).setUpLive(true).setContent(content).build();
                    stickerView.setTag(stickerTag);
                    stickerView.setOnClickListener(clickListener);
                    addView(stickerView);
                    break;
                case 2:
                    stickerLayout = findStickerById(stickerId);
                    if (stickerLayout != null) {
                        stickerLayout.setStickerId(stickerId);
                        stickerLayout.setContent(content);
                        stickerLayout.setBackgroundUri(backgroundUri);
                        stickerLayout.setOnClickListener(clickListener);
                        break;
                    }
                    break;
                case 3:
                    stickerLayout = findStickerByType(1102);
                    if (stickerLayout != null) {
                        stickerLayout.setStickerId(stickerId);
                        stickerLayout.setContent(content);
                        stickerLayout.setBackgroundUri(backgroundUri);
                        stickerLayout.setOnClickListener(clickListener);
                        break;
                    }
                    break;
            }
        }
    }

    /**
     * 获取所有贴纸数据
     *
     * @return 贴纸数据, 键盘弹出时返回 null
     */
    public List<StickerData> getAllStickers() {
        // Returns null, not an empty list, while the keyboard is shown.
        if (keyboardShown) {
            return null;
        }
        ArrayList<StickerData> list = new ArrayList<>();
        int stickerNum = getChildCount();
        for (int i = 0; i < stickerNum; i++) {
            View child = getChildAt(i);
            Object obj = child.getTag();
            if (stickerTag.equals(obj) && (child instanceof StickerLayout)) {
                StickerLayout stickerLayout = (StickerLayout) child;
                // x is the visual left divided by the width, and y is the visual top below the
                // band divided by the height below the band. Example: left 310, translation 80 and
                // width 1080 give 0.361; top 1123, band 390 and height 2000 give 733 / 1610 ≈
                // 0.455.
                int tl = getMeasuredHeight() - deleteAreaHeight;
                StickerData stickerData = new StickerData(stickerLayout.getStickerId(), (stickerLayout.getLeft() + stickerLayout.getTranslationX()) / getMeasuredWidth(), (stickerLayout.getTop() + stickerLayout.getTranslationY() - deleteAreaHeight) / tl, stickerLayout.getContent(), stickerLayout.getStickerType(), stickerLayout.getBackgroundUri());
                list.add(stickerData);
            }
        }
        return list;
    }
}
