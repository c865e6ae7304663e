/*
 * Hosts one optional tips view from XML plus tagged pet views, places them below a fixed top
 * offset, and lets the user drag a pet across the layout. onInterceptTouchEvent records the down
 * point on a pet and claims the gesture once the pointer passes half the system touch slop.
 * onTouchEvent then moves the pet and the tips view together by translation inside clamped bounds,
 * and on release animates both to the left or right edge. The two handlers share the drag fields,
 * which the release branch resets. onSizeChanged treats a large height drop as an open keyboard,
 * which turns off dragging and changes how onLayout places the pet.
 */
package com.torrovex.video.chat.pet;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import text.TextJoiner;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.view.FrescoImageWarpper;

public class PetDragLayout extends ViewGroup {
    /**
     * Assigned to the tips view in onFinishInflate; onLayout and onMeasure compare it with ==, so
     * only this exact string instance marks the tips view.
     */
    public static final String TIPS_TAG;
    /**
     * Pet children must carry this tag; findPetAt and getPetLayout match it with equals, while
     * onLayout and onMeasure match it by reference.
     */
    public static final String PET_TAG;
    public PetView pet;
    /**
     * The single XML child, which is translated together with the dragged pet so it keeps its
     * offset from it.
     */
    public View tipsView;
    /**
     * The pet found under the down pointer by findPetAt; the width and bubble helpers read it, and
     * the release branch clears it.
     */
    public PetView draggedPet;
    public PetListener petListener;
    /**
     * Set by onSizeChanged; while true both touch handlers return false and onLayout maps the
     * pet's top into the shrunken height.
     */
    public boolean keyboardShown;
    /**
     * Stored only while the keyboard is shown, then called once and cleared after the layout that
     * follows the keyboard closing.
     */
    public KeyBoardPetListener keyBoardPetListener;
    /**
     * The tips view's y; the pet's laid-out top is this plus tipsHeight, and dragging cannot lift
     * the pet above this line.
     */
    public final int topOffset;//初始top
    public final int edgeMargin;
    /**
     * A quarter of the screen height; for a 2400 px screen a height drop of more than 600 px
     * counts as the keyboard opening.
     */
    public final int keyboardThreshold;
    public final boolean keyboardAware;
    /**
     * Height before the keyboard opened (the old height in onSizeChanged), or 0 when no keyboard
     * is shown.
     */
    public int layoutHeight;
    /**
     * Starts at 0 and is refreshed from the tips view's measured height during each layout pass.
     */
    public int tipsHeight;
    /**
     * Drag state: 0 idle, 1 dragging, 5 snaps to the left edge on release,
     * 6 snaps to the right edge on release.
     */
    public int dragState = 0;//拖动状态

    /**
     * Last known position/pointer tracking
     */
    public final float[] position = new float[2];

    /**
     * Pointer that drives the drag; it stays invalid between gestures and is handed to another
     * pointer on ACTION_POINTER_UP.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * Together with downY and the two start translations, -1 means no gesture is recorded, and
     * onTouchEvent's move branch then defers to super.
     */
    public float downX = -1;
    public float downY = -1;
    public float startTranslationX = -1;
    public float startTranslationY = -1;
    public final Context context;
    /**
     * Cleared when a release animation starts and set again when one ends or is cancelled, so a
     * new down cannot grab a pet while it is sliding.
     */
    public boolean dragEnabled = true;

    /**
     * Measured width of the tips view; a right-edge snap uses it to shift the tips further left
     * when it is wider than the pet.
     */
    public int tipsWidth;

    /**
     * Copied from edgeMargin in onLayout; the right-edge snap subtracts it twice so the pet keeps
     * the same inset from both screen edges.
     */
    public int leftMargin;

    /**
     * Read once from the default display and final, so it keeps the width from construction time.
     */
    public final int screenWidth;
    /**
     * Half the scaled system slop with integer division, so a scaled slop of 16 px gives 8 and a
     * drag is recognised sooner.
     */
    public final int touchSlop;
    /**
     * Becomes true in onInterceptTouchEvent once the slop is crossed; from then on every plain
     * move is intercepted at once, until release clears it.
     */
    public boolean dragging = false;


    /**
     * All sizes are converted to pixels up front, so the layout and drag maths below work purely
     * in pixels.
     */
    public PetDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        topOffset = DisplayUtils.dipToPxRounded(235);
        tipsHeight = DisplayUtils.dipToPxRounded(0);
        keyboardThreshold = DisplayUtils.computeScreenHeight() / 4;
        keyboardAware = true; //enable keyboard aware
        edgeMargin = DisplayUtils.dipToPxRounded(10);//左边距
        this.context = context;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 2;
        WindowManager wm = (WindowManager) AnchorSubJsonUtils.getSystemServiceByKey(getContext(), "", "",
                StringDecryptor.decrypt("", ""));
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        screenWidth = point.x;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    static {
        // Both tags are built once at class load, so every instance shares the same string objects
        // that onLayout and onMeasure compare by reference.
        String tipsDecryptStr = StringDecryptor.decrypt("", "");
        TIPS_TAG = StringDecoder.decode(TextJoiner.join("", "", tipsDecryptStr, "", ""),
                StringDecryptor.decrypt("", ""));

        String petDecryptStr = StringDecryptor.decrypt("", "");
        PET_TAG = StringDecoder.decode(petDecryptStr, StringDecryptor.decrypt("", ""));
    }

    /**
     * Returns the first TextView child of the dragged pet whose tag equals PetView.textTag, or
     * null when no pet is dragged or none matches.
     */
    private View getBubbleView() {
        int count;

        if (draggedPet == null) {
            return null;
        } else {
            count = draggedPet.getChildCount();

        }

        for (int i = 0; i < count; i++) {
            View child = draggedPet.getChildAt(i);
            if (child instanceof TextView) {
                Object iconTag = child.getTag();
                if (PetView.textTag.equals(iconTag)) {
                    return child;
                }
            }
        }

        return null;
    }

    /**
     * Same search as getBubbleView, but returns the bubble's measured text width, with -1 meaning
     * no dragged pet or no bubble.
     */
    private float getBubbleWidth() {
        int count;

        if (draggedPet == null) {
            return -1;
        } else {
            count = draggedPet.getChildCount();

        }

        for (int i = 0; i < count; i++) {
            View child = draggedPet.getChildAt(i);
            if (child instanceof TextView) {
                Object iconTag = child.getTag();
                if (PetView.textTag.equals(iconTag)) {
                    TextView bubble = (TextView) child;
                    return PetView.measureTextWidth(bubble);
                }
            }
        }

        return -1;
    }

    /**
     * Returns the pet's own width only when the pet has a FrescoImageWarpper child tagged with
     * PetView.iconTag, otherwise -1.
     */
    private float getPetWidth() {
        int count;
        PetView pet = draggedPet;
        if (pet == null) {
            return -1;
        } else {
            count = pet.getChildCount();

        }

        for (int i = 0; i < count; i++) {
            View child = pet.getChildAt(i);
            if (child instanceof FrescoImageWarpper) {
                Object iconTag = child.getTag();
                if (PetView.iconTag.equals(iconTag)) {
                    return pet.getPetWidth();
                }
            }
        }
        return -1;
    }

    /**
     * Scans from the last child down, so when pets overlap the one drawn on top wins; GONE views
     * are skipped, and x and y are in this layout's coordinates as taken from the event.
     */
    public final PetView findPetAt(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE && PET_TAG.equals(child.getTag())) {
                PetView pet = (PetView) child;
                if (pet.getValidRect().contains(x, y)) {
                    return pet;
                }
            }
        }
        return null;
    }

    public void setPetListener(PetListener petListener) {
        this.petListener = petListener;
    }

    /**
     * The call is dropped while no keyboard is shown, so a caller must register after
     * onSizeChanged has set keyboardShown.
     */
    public void setKeyBoardPetListener(KeyBoardPetListener keyBoardPetListener) {
        if (!keyboardShown) {
            return;
        }
        this.keyBoardPetListener = keyBoardPetListener;
    }

    /**
     * Shows or hides the tips text and also whatever view sits at index 1 of the first pet found
     * by getPetLayout.
     */
    public final void setTipsVisible(boolean visible) {
        if (tipsView != null && tipsView instanceof TextView) {
            ((TextView) tipsView).setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        PetView petLayout = (PetView) getPetLayout();
        if (petLayout != null) {
            View person = petLayout.getChildAt(1);
            if (person != null) person.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns the first tagged PetView in child order, unlike findPetAt, which searches from the
     * top of the drawing order.
     */
    public View getPetLayout() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            Object tag = child.getTag();
            if (PET_TAG.equals(tag) && child instanceof PetView) {
                return child;
            }
        }
        return null;
    }

    public void setTipsClickEnable(boolean enable) {
        if (tipsView != null) {
            tipsView.setEnabled(enable);
        }
    }

    /**
     * Reached from each ACTION_DOWN on a pet and again when the slop is crossed, so lock can be
     * called more than once per gesture; disallowing parent interception keeps ancestors from
     * taking the drag until release re-enables it.
     */
    public final void beginDrag() {

        //lock the hide and animation
        PetListener listener = petListener;
        if (listener != null && draggedPet != null) {
            listener.lock();
        }

        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        if (dragState != 1) {
            dragState = 1;
        }
        invalidate();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    /**
     * Cancelling the child animations fires their cancel callbacks, which restore dragEnabled so a
     * new attach does not find dragging off.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        for (int i = 0, count = getChildCount(); i < count; i++) {
            getChildAt(i).animate().cancel();
        }
    }

    /**
     * At most one XML child is allowed and more throws; that child becomes the tips view, tagged
     * and set fully transparent, and nothing in this class raises its alpha again.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        final int childCount = getChildCount();
        if (childCount > 1) {
            throw new IllegalStateException(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }

        if (childCount == 1) {
            tipsView = getChildAt(0);
            tipsView.setTag(TIPS_TAG);
            tipsView.setAlpha(0.f);
        }
    }

    /**
     * Places the tips view at (edgeMargin, topOffset) and each pet below it. A pet gets this
     * pass's tipsHeight only if the tips view comes before it in child order; otherwise it uses
     * the value from the previous pass.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {

        int top = 0;
        int left = 0;
        final int count = getChildCount();

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            if (TIPS_TAG == child.getTag()) {
                top = topOffset;
                left = edgeMargin;
                leftMargin = edgeMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top
                        + child.getMeasuredHeight());
                tipsWidth = child.getMeasuredWidth();
                tipsHeight = child.getMeasuredHeight();

            } else if (PET_TAG == child.getTag()) {
                top = topOffset + tipsHeight;
                left = edgeMargin;
                // Keeps the pet's centre at the same fraction of the height as before the
                // keyboard, clamped so the pet fits, then subtracts the translation. For example,
                // with old height 2000, pet 200 and translationY 300, the ratio is 0.6; at a new
                // height of 1200 the top becomes 720 - 300 = 420.
                if (keyboardShown) {
                    float originalTranslateY = child.getTranslationY();
                    float distanceY = (layoutHeight - child.getMeasuredHeight()) / 2 + child.getTranslationY();
                    float ratio = distanceY / layoutHeight;
                    float distanceRatio = (float) (getMeasuredHeight() - child.getMeasuredHeight()) / getMeasuredHeight();
                    if (ratio < 0) {
                        ratio = 0.f;
                    } else if (ratio > distanceRatio) {
                        ratio = distanceRatio;
                    }
                    top = (int) (ratio * getMeasuredHeight() - originalTranslateY);
                }
                android.support.v4.media.a_2.y(child, top, left, top, left + child.getMeasuredWidth());
            }
        }
    }

    /**
     * The layout always takes the exact sizes from its specs. The tips view keeps its natural
     * width unless its text is wider than three eighths of the screen, in which case it is forced
     * to that width so it wraps. Pets are measured with the parent specs as given.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int tipMeasureWidthSpec = widthMeasureSpec;
        int heightMeasureSpec2 = heightMeasureSpec;

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        final int count = getChildCount();

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            }

            if (TIPS_TAG == child.getTag()) {
                // For a 1080 px wide screen: 1080 / 2 = 540, times 3 is 1620, divided by 4 gives
                // 405 px.
                int maxTwoLineWidth = DisplayUtils.metrics.widthPixels / 2 * 3 / 4;
                tipMeasureWidthSpec = MeasureSpec.makeMeasureSpec(maxTwoLineWidth, MeasureSpec.EXACTLY);

                String textStr = ((TextView) child).getText().toString();
                int tototalWidth = 0;
                float[] widths = new float[1];
                for (int index = 0; index < textStr.length(); index++) {
                    char charac = textStr.charAt(index);
                    ((TextView) child).getPaint().getTextWidths(String.valueOf(charac), widths);
                    // The compound assignment truncates the running sum to int at every character,
                    // so the total can come out slightly under the real text width.
                    tototalWidth += widths[0];
                }
                if (tototalWidth > maxTwoLineWidth) {
                    measureChild(child, tipMeasureWidthSpec, heightMeasureSpec2);
                } else {
                    measureChild(child, widthMeasureSpec, heightMeasureSpec2);
                }

            } else if (PET_TAG == child.getTag()) {
                child.measure(widthMeasureSpec, heightMeasureSpec2);
            }

        }

        setMeasuredDimension(widthSize, heightSize);

    }


    /**
     * Checks the keyboard-closing case first, using the flag from the previous size change, and
     * only then updates the flag.
     */
    @Override
    public final void onSizeChanged(final int w, final int h, int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Closing case: with the keyboard flagged, any shrink below the threshold (including
        // growth) schedules a one-shot listener that calls keyBoardPetListener once the new layout
        // has settled.
        if (keyboardAware && keyboardShown && (oldh - h) < keyboardThreshold) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (keyBoardPetListener != null) {
                        keyBoardPetListener.get();
                        keyBoardPetListener = null;
                    }
                }
            });
        }

        // With a 600 px threshold, a change from 2000 to 1200 flags the keyboard and stores 2000;
        // going back to 2000 gives -800, which clears it.
        if (keyboardAware && (oldh - h) > keyboardThreshold) {
            layoutHeight = oldh;
            keyboardShown = true;
        } else {
            layoutHeight = 0;
            keyboardShown = false;
        }

    }

    /**
     * Null or empty text is ignored; otherwise the text is set and both the tips view and the
     * pet's index-1 child become visible.
     */
    public void setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (tipsView != null && tipsView instanceof TextView) {
            ((TextView) tipsView).setText(content);
            setTipsVisible(true);
        }
    }

    /**
     * While the keyboard is shown every event goes straight to the children; otherwise the gesture
     * is stolen only after a move on a pet crosses touchSlop.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        if (keyboardShown) {
            return false;
        }
        final int action = e.getAction();
        // Compares the raw action, which equals ACTION_MOVE for single-pointer moves; once
        // dragging, these are intercepted without rechecking the slop.
        if ((MotionEvent.ACTION_MOVE == action) && dragging) {
            return true;
        }

        if (super.onInterceptTouchEvent(e)) {
            return true;
        }

        switch (action & MotionEvent.ACTION_MASK) {
            // Records the start and calls beginDrag, but still returns the current dragging value,
            // so the down itself normally goes on to the children.
            case MotionEvent.ACTION_DOWN:

                final float x = e.getX();
                final float y = e.getY();

                draggedPet = findPetAt(x, y);
                if (draggedPet != null && dragEnabled) {
                    activePointerId = e.getPointerId(0);
                    downX = e.getX();
                    downY = e.getY();
                    startTranslationX = draggedPet.getTranslationX();
                    startTranslationY = draggedPet.getTranslationY();
                    beginDrag();
                } else {
                    dragging = false;
                }


                break;
            case MotionEvent.ACTION_MOVE:


                if (activePointerId != MotionEvent.INVALID_POINTER_ID
                        && e.findPointerIndex(activePointerId) != -1
                        && draggedPet != null && !dragging) {

                    float currentX = e.getX(e.findPointerIndex(activePointerId));
                    float currentY = e.getY(e.findPointerIndex(activePointerId));
                    float xDist = currentX - downX;
                    float yDist = currentY - downY;
                    float distance = (float) Math.sqrt(xDist * xDist + yDist * yDist);
                    // With touchSlop 8, a move of (5, 6) gives about 7.8 and is not a drag yet,
                    // while (6, 8) gives 10 and is. downX and downY stay at the original point, so
                    // onTouchEvent's first move already includes the slop distance.
                    if (distance >= touchSlop) {
                        dragging = true;
                        beginDrag();
                    }

                }
                return dragging;
            // Clears only the pointer fields here; dragging and draggedPet are reset by
            // onTouchEvent's release branch.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                downX = -1;
                downY = -1;
                startTranslationX = -1;
                startTranslationY = -1;
                break;
            // If the lifted pointer was the active one, tracking moves to the pointer at index 1
            // or 0. The down point and start translation are rebased to the current state so the
            // pet does not jump.
            case MotionEvent.ACTION_POINTER_UP:

                // Hand tracking over to another pointer when the active one goes up
                if (draggedPet == null) {
                    return dragging;
                }

                final int index = e.getActionIndex();
                final int pointerId = e.getPointerId(index);

                if (activePointerId == pointerId) {
                    final int newIndex = index == 0 ? 1 : 0;
                    activePointerId = e.getPointerId(newIndex);

                    if (draggedPet != null) {
                        downX = e.getX(e.findPointerIndex(activePointerId));
                        downY = e.getY(e.findPointerIndex(activePointerId));

                        startTranslationX = draggedPet.getTranslationX();
                        startTranslationY = draggedPet.getTranslationY();

                    }
                }
                break;
        }

        return dragging;
    }

    /**
     * Returns true on a down over a draggable pet so the layout receives the rest of that gesture;
     * the other cases fall through to super.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        if (keyboardShown) {
            return false;
        }

        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                final float x = e.getX();
                final float y = e.getY();

                draggedPet = findPetAt(x, y);
                if (draggedPet != null && dragEnabled) {
                    activePointerId = e.getPointerId(0);
                    downX = x;
                    downY = y;

                    startTranslationX = draggedPet.getTranslationX();
                    startTranslationY = draggedPet.getTranslationY();

                    beginDrag();
                    return true;
                }

                break;

            case MotionEvent.ACTION_MOVE:

                if (activePointerId != MotionEvent.INVALID_POINTER_ID
                        && e.findPointerIndex(activePointerId) != -1
                        && draggedPet != null) {

                    float currentX = e.getX(e.findPointerIndex(activePointerId));
                    float currentY = e.getY(e.findPointerIndex(activePointerId));
                    View dragView = draggedPet;
                    if (null == dragView || downX == -1 || downY == -1 || startTranslationX == -1 || startTranslationY == -1) {
                        return super.onTouchEvent(e);
                    }

                    // The target translation is the start translation plus the finger's movement
                    // since the down point.
                    float dragTo[] = {startTranslationX + currentX - downX,
                            startTranslationY + currentY - downY};

                    // These bounds are translations that bring the pet's left edge to 0, its right
                    // edge to the layout's width and its bottom edge to the layout's bottom.
                    final int parentLeftBound = -dragView.getLeft();

                    final int parentRightBound = getMeasuredWidth() - dragView.getRight();

                    final int parentBottomBound = getMeasuredHeight() - dragView.getBottom();


                    // With topOffset 705, tipsHeight 100 and the pet laid out at 805: if the tips
                    // are visible, minTop is 0, so the pet cannot rise above its laid-out place;
                    // if hidden, minTop is -100, so it can rise to topOffset.
                    int t = 0;
                    if (tipsView.getVisibility() == View.VISIBLE) {
                        t = -dragView.getTop() + tipsHeight;
                    } else {
                        t = -dragView.getTop();
                    }
                    int minTop = topOffset + t;
                    int maxTop = parentBottomBound;

                    if (dragTo[0] < parentLeftBound) {
                        dragTo[0] = parentLeftBound;
                    }
                    if (dragTo[0] > parentRightBound) {
                        dragTo[0] = parentRightBound;
                    }

                    if (dragTo[1] < minTop) {
                        dragTo[1] = minTop;
                    }
                    if (dragTo[1] > maxTop) {
                        dragTo[1] = maxTop;
                    }

                    position[0] = dragTo[0];
                    position[1] = dragTo[1];
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    final float leftX = position[0];
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    final float topY = position[1];

                    // The tips view gets the same translation, so it moves as one unit with the
                    // pet.
                    draggedPet.setTranslationX(position[0]);
                    draggedPet.setTranslationY(position[1]);
                    tipsView.setTranslationX(position[0]);
                    tipsView.setTranslationY(position[1]);

                    final PetView dragView2 = draggedPet;
                    final int curState = dragState;
                    // beginDrag has set the state to at least 1. The pet's translation is then
                    // compared with the midpoint (screenWidth - petWidth) / 2: with 1080 and 200
                    // the midpoint is 440, so an x of 300 selects 5.
                    if (dragView2 != null && curState > 0) {
                        final float dragX = dragView2.getTranslationX();
                        final float petWidth = getPetWidth();
                        final float textWidth = getBubbleWidth();
                        View bubble = getBubbleView();
                        final float bubbleOffset = bubble == null ? 0 : bubble.getLeft();

                        StringDecoder.decode(TextJoiner.join("", "",
                                StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                        final boolean noBubbleToLeft = dragX < (screenWidth - petWidth) / 2;
                        // 5: snap to the left edge, 6: snap to the right edge
                        final int newState = noBubbleToLeft ? 5 : 6;
                        if (curState != newState) {
                            dragState = newState;
                        }
                    }
                    final PetListener listener = petListener;
                    if (listener != null) {
                        if (draggedPet instanceof PetView) {
                            listener.move();
                        }
                    }
                }

                break;
            // Any state other than 5 takes the right-edge branch. Both animations run for 300 ms
            // with deceleration and keep the last clamped y from position.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragState == 5) {
                    if (draggedPet != null) {
                        // Translation 0 returns the pet to its laid-out left, edgeMargin; each
                        // animation toggles dragEnabled, so the last one to finish turns dragging
                        // back on.
                        draggedPet.animate().translationX(0).translationY(position[1]).setDuration(300).setInterpolator(new DecelerateInterpolator())
                                .setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        dragEnabled = false;
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        dragEnabled = true;
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {
                                        dragEnabled = true;
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                }).start();
                    }

                    if (tipsView != null) {
                        tipsView.animate().translationX(0).translationY(position[1]).setDuration(300).setInterpolator(new DecelerateInterpolator())
                                .setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        dragEnabled = false;
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        dragEnabled = true;
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {
                                        dragEnabled = true;
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                }).start();
                    }

                } else {
                    if (draggedPet != null) {
                        // With width 1080, pet 200 and margin 30, the target is 820, putting the
                        // pet's right edge at 30 + 820 + 200 = 1050, which is 30 px from the edge
                        // of a layout that starts at screen x 0.
                        draggedPet.animate().translationX((screenWidth - draggedPet.getWidth()) - leftMargin * 2).translationY(position[1]).setDuration(300).setInterpolator(new DecelerateInterpolator())
                                .setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        dragEnabled = false;
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        dragEnabled = true;
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {
                                        dragEnabled = true;
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                }).start();
                    }

                    // When the tips view is wider than the pet, it shifts further left by the
                    // difference so its right edge lines up with the pet's: a tips width of 300
                    // against 200 gives a delta of 100.
                    int delta = 0;
                    int w = tipsWidth;
                    if ((w > draggedPet.getWidth())) {
                        delta = w - draggedPet.getWidth();
                    }
                    if (tipsView != null) {
                        tipsView.animate().translationX((screenWidth - draggedPet.getWidth()) - delta - leftMargin * 2).translationY(position[1]).setDuration(300).setInterpolator(new DecelerateInterpolator())
                                .setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        dragEnabled = false;
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        dragEnabled = true;
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {
                                        dragEnabled = true;
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                }).start();
                    }
                }

                // The listener always gets release(false) here. The fields are then reset to their
                // idle values and ancestors may intercept touches again.
                PetListener listener = petListener;
                if (listener != null && draggedPet != null) {
                    listener.release(false);
                }
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                draggedPet = null;
                if (dragState != 0) {
                    dragState = 0;
                }
                invalidate();
                dragging = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                downX = -1;
                downY = -1;
                startTranslationX = -1;
                startTranslationY = -1;
                break;
            // Same pointer hand-off as in onInterceptTouchEvent, so an ongoing drag continues with
            // the remaining pointer.
            case MotionEvent.ACTION_POINTER_UP: {

                // Hand tracking over to another pointer when the active one goes up
                if (draggedPet == null) {
                    break;
                }

                final int index = e.getActionIndex();
                final int pointerId = e.getPointerId(index);

                if (activePointerId == pointerId) {
                    final int newIndex = index == 0 ? 1 : 0;
                    activePointerId = e.getPointerId(newIndex);

                    if (draggedPet != null) {
                        downX = e.getX(e.findPointerIndex(activePointerId));
                        downY = e.getY(e.findPointerIndex(activePointerId));

                        startTranslationX = draggedPet.getTranslationX();
                        startTranslationY = draggedPet.getTranslationY();

                    }
                }
                break;
            }
        }

        return super.onTouchEvent(e);
    }

    /**
     * The layout calls lock from beginDrag, move on every clamped drag step, and release with
     * false when the pointer lifts or the gesture is cancelled.
     */
    public interface PetListener {
        void lock();

        void release(boolean delay);

        void move();
    }

    /**
     * Its get is invoked once, after the first layout that follows the keyboard closing.
     */
    public interface KeyBoardPetListener {
        void get();
    }
}
