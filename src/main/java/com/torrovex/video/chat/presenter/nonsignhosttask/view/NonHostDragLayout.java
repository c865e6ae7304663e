/*
 * A ViewGroup that hosts one inflated task view, pinned to its top-right corner, and lets the user
 * drag that view with a finger without it leaving the layout's bounds. onMeasure sizes the task
 * view from the layout width alone and onLayout places it, while a drag changes only its
 * translation, so its layout position stays fixed. onInterceptTouchEvent records the press and
 * starts a drag once the finger passes the touch slop; after that onTouchEvent moves the view on
 * each ACTION_MOVE. Both handlers share activePointerId, downX/downY, startTranslationX/Y and
 * taskView, with -1 meaning no gesture.
 */
package com.torrovex.video.chat.presenter.nonsignhosttask.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

public class NonHostDragLayout extends ViewGroup {

    public interface TaskListener {
        void lock();
        void release(boolean canceled);
        void move();
    }

    // 拖动状态
    public int dragState = 0;

    // 当前平移量
    public final float[] translation = new float[2];

    // 其他view标记
    public static final String measuredChildTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    // dragView标记
    public static final String taskViewTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Refers to the view under the current gesture: a hit test sets it on each down, and
     * onTouchEvent sets it to null on up or cancel. Between gestures it can therefore be null even
     * though the inflated child is still attached.
     */
    public View taskView;
    /**
     * -1 means no gesture is tracked. downX/downY and startTranslationX/Y use the same value, and
     * onTouchEvent ignores moves while any of them is -1.
     */
    public int activePointerId = -1;
    public float downX = -1, downY = -1;
    public float startTranslationX = -1, startTranslationY = -1;
    public final int touchSlop;
    /**
     * Final and assigned only in the constructor as true, so the touchEnabled checks never block a
     * drag.
     */
    public final boolean touchEnabled;
    /**
     * Set by onInterceptTouchEvent once the slop is passed; while it is true every ACTION_MOVE is
     * intercepted at once. onTouchEvent clears it on up or cancel.
     */
    public boolean dragging = false;

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }

    public NonHostDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        this.touchEnabled = true;

        DisplayUtils.computeScreenHeight();

        this.context = context;
        this.inflater = LayoutInflater.from(context);

        // Half the system slop makes drags start early: with a scaled slop of 16 px, a move of 8
        // px from the press is enough.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 2;

        // Inflated without a parent, so the XML root's layout params are dropped; the size comes
        // only from the exact specs in onMeasure.
        taskView = inflater.inflate(R.layout.layout_non_host_task, null);
        taskView.setTag(taskViewTag);
        addView(taskView);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the task view is positioned here. Children tagged otherwise are measured but never
        // given a layout rectangle by this method.
        int count = getChildCount();

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                if (taskViewTag == child.getTag()) {
                    // Right-aligns at the top: with a width of 1080 and a child width of 239, the
                    // child spans 841..1080 horizontally and 0..149 vertically.
                    int left = getMeasuredWidth() - child.getMeasuredWidth();
                    child.layout(left, 0, left + child.getMeasuredWidth(),
                            child.getMeasuredHeight());
                }
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Both sizes scale with width, so the aspect ratio stays fixed. With width 1080, integer
        // division gives 89640/375 = 239 wide and 56160/375 = 149 high.
        int dragViewNormalWidth = 83 * width / 375;
        int dragViewNormalHeight = 52 * width / 375;

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // The tag is compared by reference, so a child matches only if its tag is the same
                // String instance that was set, as the constructor does for taskView.
                if (taskViewTag == child.getTag()) {
                    child.measure(
                            MeasureSpec.makeMeasureSpec(dragViewNormalWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(dragViewNormalHeight, MeasureSpec.EXACTLY));
                } else if (measuredChildTag == child.getTag()) {
                    // Other tagged children get this layout's own specs, so they may size up to
                    // the full available area.
                    measureChild(child, widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
        // The spec sizes are taken whatever the spec mode, so the layout reports the size it is
        // offered rather than a size derived from its children.
        setMeasuredDimension(width, height);
    }

    @SuppressWarnings("ResourceType")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Events arrive here after onInterceptTouchEvent has returned true, or when no child
        // consumed the down.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (activePointerId != -1 && event.findPointerIndex(activePointerId) != -1 && taskView != null) {

                    float x = event.getX(event.findPointerIndex(activePointerId));
                    float y = event.getY(event.findPointerIndex(activePointerId));
                    if (taskView != null && downX != -1 && downY != -1 && startTranslationX != -1 && startTranslationY != -1) {

                        // The offset is measured from the translation at the press, so repeated
                        // drags add up. A view at translation -100, dragged 30 px right, goes to
                        // -70 before clamping.
                        float offsetX = startTranslationX + x - downX;
                        float offsetY = startTranslationY + y - downY;

                        // The limits keep the translated rectangle inside the layout. For a child
                        // at 841..1080 in a 1080x1920 layout, X is limited to [-841, 0] and Y to
                        // [0, 1771], so dragging further right stays at 0.
                        int minVisibleTranslationX = -taskView.getLeft();
                        int maxVisibleTranslationX = getMeasuredWidth() - taskView.getRight();
                        int minVisibleTranslationY = -taskView.getTop();
                        int maxVisibleTranslationY = getMeasuredHeight() - taskView.getBottom();

                        if (offsetX < minVisibleTranslationX) {
                            offsetX = minVisibleTranslationX;
                        }
                        if (offsetX > maxVisibleTranslationX) {
                            offsetX = maxVisibleTranslationX;
                        }
                        if (offsetY < minVisibleTranslationY) {
                            offsetY = minVisibleTranslationY;
                        }
                        if (offsetY > maxVisibleTranslationY) {
                            offsetY = maxVisibleTranslationY;
                        }

                        // translation keeps the last clamped offsets, readable from outside after
                        // the view moves.
                        translation[0] = offsetX;
                        translation[1] = offsetY;
                        taskView.setTranslationX(translation[0]);
                        taskView.setTranslationY(translation[1]);

                        if (taskView != null) {
                            if (dragState > 0) {
                                if (dragState != 1) {
                                    dragState = 1;
                                }
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (taskView != null) {
                    // If the tracked finger lifts while others remain, tracking moves to the
                    // lowest-index finger that is still down.
                    final int upIndex = event.getActionIndex();
                    final int upId = event.getPointerId(upIndex);
                    if (activePointerId == upId) {
                        final int pointerCount = event.getPointerCount();
                        // 换成第一个仍按下的手指
                        for (int newIndex = 0; newIndex < pointerCount; newIndex++) {
                            if (newIndex != upIndex) {
                                activePointerId = event.getPointerId(newIndex);
                                break;
                            }
                        }
                        // The baseline is reset to the new finger's position and the current
                        // translation, so the view does not jump by the distance between the two
                        // fingers.
                        if (taskView != null) {
                            downX = event.getX(event.findPointerIndex(activePointerId));
                            downY = event.getY(event.findPointerIndex(activePointerId));
                            startTranslationX = taskView.getTranslationX();
                            startTranslationY = taskView.getTranslationY();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                {
                    // Lets ancestors intercept again, undoing the request made when the drag
                    // started.
                    ViewParent parent = getParent();

                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }

                    // Clearing this means the next gesture must hit-test again in its down
                    // handler.
                    taskView = null;
                    if (dragState != 0) {
                        dragState = 0;
                    }
                }
                invalidate();
                dragging = false;
                activePointerId = -1;
                downX = -1;
                downY = -1;
                startTranslationX = -1;
                startTranslationY = -1;
                break;
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();

                // Only a press inside the task view's translated rectangle starts tracking here.
                taskView = findTaskViewAt(x, y);
                if (taskView != null && touchEnabled) {

                    activePointerId = event.getPointerId(0);
                    downX = x;
                    downY = y;
                    startTranslationX = taskView.getTranslationX();
                    startTranslationY = taskView.getTranslationY();

                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }

                    if (dragState != 1) {
                        dragState = 1;
                    }

                    invalidate();
                    // Returning true claims the gesture, so its later events come to this method.
                    return true;
                }
                break;
            default:
                break;
        }
        // Presses outside the task view and unhandled actions fall through to ViewGroup's default.
        return super.onTouchEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // The raw action is compared with ACTION_MOVE directly, which works because moves carry no
        // pointer index bits.
        final int action = ev.getAction();

        // Once a drag is under way, moves are taken at once without going to the children.
        if ((action == MotionEvent.ACTION_MOVE) && dragging) {
            return true;
        }

        if (super.onInterceptTouchEvent((ev))) {
            return true;
        }

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                taskView = findTaskViewAt(ev.getX(), ev.getY());
                if (taskView != null && touchEnabled) {

                    // Fires the touchDown callback for every press that lands on the task view,
                    // before any drag is known.
                    if (touchListener != null) {
                        touchListener.touchDown();
                    }
                    // This baseline is what onTouchEvent later uses, so a drag picked up here
                    // follows from the original press point.
                    activePointerId = ev.getPointerId(0);
                    downX = ev.getX();
                    downY = ev.getY();
                    startTranslationX = taskView.getTranslationX();
                    startTranslationY = taskView.getTranslationY();
                } else {
                    dragging = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:

                if (activePointerId != -1 && ev.findPointerIndex(activePointerId) != -1 && taskView != null && !dragging) {

                    float x = ev.getX(ev.findPointerIndex(activePointerId));
                    float y = ev.getY(ev.findPointerIndex(activePointerId));

                    final float offsetX = x - downX;
                    final float offsetY = y - downY;
                    // The distance is Euclidean: a move of (6, 8) gives 10, which starts a drag
                    // when touchSlop is 8.
                    final float distance = (float) Math.sqrt(offsetX * offsetX + offsetY * offsetY);

                    if (distance >= touchSlop) {
                        dragging = true;

                        // Stops scrolling ancestors from taking the gesture once the drag has
                        // begun.
                        ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }

                        if (dragState != 1) {
                            dragState = 1;
                        }
                        invalidate();
                    }
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                if (taskView != null) {
                    final int upIndex = ev.getActionIndex();
                    final int upId = ev.getPointerId(upIndex);
                    if (activePointerId == upId) {
                        final int pointerCount = ev.getPointerCount();
                        // 换成第一个仍按下的手指
                        for (int newIndex = 0; newIndex < pointerCount; newIndex++) {
                            if (newIndex != upIndex) {
                                activePointerId = ev.getPointerId(newIndex);
                                break;
                            }
                        }
                        if (taskView != null) {
                            downX = ev.getX(ev.findPointerIndex(activePointerId));
                            downY = ev.getY(ev.findPointerIndex(activePointerId));
                            startTranslationX = taskView.getTranslationX();
                            startTranslationY = taskView.getTranslationY();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // The sentinels are reset but dragging is left as it is; the case then falls
                // through to default.
                activePointerId = -1;
                downX = -1;
                downY = -1;
                startTranslationX = -1;
                startTranslationY = -1;
            default:
                break;
        }

        // Returning true hands the rest of the gesture to onTouchEvent, and the children receive a
        // cancel.
        return dragging;
    }

    /**
     * Searches from the last child back to the first, the reverse of drawing order, so the topmost
     * match wins. GONE children and children whose tag does not equal taskViewTag are skipped.
     */
    public final View findTaskViewAt(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View view = getChildAt(i);
            if (view.getVisibility() == GONE) {
                continue;
            }
            if (taskViewTag.equals(view.getTag())) {
                float left = view.getLeft() + view.getTranslationX();
                float top = view.getTop() + view.getTranslationY();
                float right = view.getRight() + view.getTranslationX();
                float bottom = view.getBottom() + view.getTranslationY();
                // The edges count as a hit. A child laid out at 841..1080 with translationX -300
                // is hit for x in 541..780.
                if (x >= left && x <= right && y >= top && y <= bottom) {
                    return view;
                }
            }
        }
        return null;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels pending property animations on each child so none keep running after detach.
        for (int i = 0, count = getChildCount(); i < count; i++) {
            getChildAt(i).animate().cancel();
        }
    }


    public interface KeyBoardTaskListener {
        void get();
    }

    /**
     * Called once and then set to null by the global layout listener in NonHostDragLayout$1.
     */
    public KeyBoardTaskListener keyBoardListener;

    public interface OnTaskViewTouchListener{
        void touchDown();
    }

    /**
     * Called from onInterceptTouchEvent on a press over the task view; when it is null, nothing is
     * notified.
     */
    public OnTaskViewTouchListener touchListener;

    public void setOnTaskViewTouchListener(OnTaskViewTouchListener touchListener) {
        this.touchListener = touchListener;
    }

}
