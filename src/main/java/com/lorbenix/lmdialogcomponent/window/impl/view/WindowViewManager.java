/*
 * Stacks in-activity windows inside one shared system window. Each manager owns one parent view,
 * which it inserts into the system window's container by priority, fills with its window's
 * container view and animates in and out. addView first configures and refreshes the system window
 * while its container is detached, then places the parent view and applies width mode, dim and
 * animations. If that parent ends up on top, it takes over the dim and focus changes are posted.
 * removeView and updateViewLayout do the matching work, and RemoveViewRunnable finishes removal
 * once the exit animation ends.
 */
package com.lorbenix.lmdialogcomponent.window.impl.view;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;


import app.ui.layout.MarginLayoutParams;

import com.app.live.StringDecryptor;
import com.lorbenix.lmdialogcomponent.ActivityTokens;
import com.lorbenix.lmdialogcomponent.window.LMWindowBase;
import com.lorbenix.lmdialogcomponent.window.impl.sys.SysWindow;

public final class WindowViewManager implements ViewManager {

    /**
     * Posts focus changes so they run after the current add or remove finishes.
     */
    public Handler handler;
    public Activity activity;
    public LMWindowBase window;
    public SysWindow sysWindow;
    /**
     * Created on the first addView and kept after removal, so a later add reuses it with its
     * priority.
     */
    public LMViewWindowViewParent parentView;
    /**
     * Higher values sit higher in the stack; a new parent with equal priority goes above the
     * existing ones.
     */
    public int priority;

    /**
     * Called after each parent removal; it acts only when no children remain and the container is
     * still attached, so an empty, detached container is left alone.
     */
    public void removeSysWindowIfEmpty() {
        if (sysWindow.getContainer().getChildCount() == 0) {
            if (sysWindow.getContainer().getParent() != null) {
                sysWindow.show();
            }
        }
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams layoutParams) {
        boolean moveToTop = false;

        // The system window is configured and refreshed only while its container has no parent,
        // that is, before the first window is shown.
        if (sysWindow.getContainer().getParent() == null) {
            // Initialize system window with config
            sysWindow.setAdaptInfo(window.getAdaptInfo());

            WindowManager.LayoutParams config = new WindowManager.LayoutParams();

            // initialize default config
            if (window.getAdaptInfo().valid) {
                // A valid adapt info gives a fixed width; otherwise the width matches the parent.
                // The height always matches the parent.
                config.width = window.getAdaptInfo().width;
            } else {
                config.width = MarginLayoutParams.MATCH_PARENT;
            }
            config.height = MarginLayoutParams.MATCH_PARENT;
            config.format = PixelFormat.TRANSLUCENT;
            config.type = 2;
            config.dimAmount = 0;
            config.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;

            // copyFrom returns a mask of the changed fields, and any non-zero mask has to reach
            // the system window's callback.
            boolean notify = sysWindow.layoutParams.copyFrom(config) != 0;
            if (notify) {
                if (sysWindow.callback != null) {
                    sysWindow.callback.onWindowAttributesChanged();
                }
            }

            sysWindow.refresh();
        }

        // is there any dimming view in the stack ?
        float backDim = 0;
        {
            // Read before this parent is added or moved, so it holds the dim of whichever parent
            // was topmost before this call, or 0 when there was none; the dim animation starts
            // from it.
            int count = sysWindow.getContainer().getChildCount();
            if (count > 0) {
                for (int i = count - 1; i >= 0; -- i) {
                    View child = sysWindow.getContainer().getChildAt(i);
                    if (child instanceof LMViewWindowViewParent) {
                        backDim = ((LMViewWindowViewParent) child).getDimAmount();
                        break;
                    }
                }
            }
        }

        // An attached parent keeps its position, and only whether it is already topmost is
        // checked.
        if (parentView != null && parentView.getParent() != null) {
            // determine the z-order here.
            moveToTop = isTopParentView(parentView);
        } else {
            if (parentView == null) {
                parentView = new LMViewWindowViewParent(activity, priority, window.windowVisible);
            }
            // insert above the topmost parent whose priority is not higher
            int index = 0;
            int count = sysWindow.getContainer().getChildCount();
            if (count > 0) {
                for (int i = count - 1; i >= 0; -- i) {
                    View child = sysWindow.getContainer().getChildAt(i);
                    // Example: bottom-to-top priorities [1, 3, 5] with priority 3. The scan from
                    // the top skips 5 and stops at 3 (index 1), so the new parent goes in at index
                    // 2. With no lower or equal priority, index stays 0, the bottom.
                    if (child instanceof LMViewWindowViewParent && priority >= ((LMViewWindowViewParent) child).getPriority()) {
                        index = i + 1;
                        break;
                    }
                }
            }
            sysWindow.getContainer().addView(parentView, index, new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.MATCH_PARENT));
            // On top only if it was inserted in the last slot, for example index 3 in a container
            // that now holds 4 children.
            moveToTop = index == sysWindow.getContainer().getChildCount() - 1;
        }

        // A new top parent hides the keyboard if something in the container held focus.
        if (moveToTop && sysWindow.getContainer().hasFocus()) {
            InputMethodManager inputMethodManager = activity.getSystemService(InputMethodManager.class);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(sysWindow.getContainer().getWindowToken(), 0);
            }
        }

        // A parent view holds exactly one window view, so its earlier child is dropped first.
        parentView.removeAllViews();

        // A WRAP_CONTENT width switches the parent to its own width measuring.
        if (layoutParams.width == MarginLayoutParams.WRAP_CONTENT) {
            parentView.setChangeMeasureWidth(true);
        } else {
            parentView.setChangeMeasureWidth(false);
        }

        // Only WindowManager params carry a dim amount and an animation resource; other params get
        // no dim and keep the earlier animations.
        if (layoutParams instanceof WindowManager.LayoutParams) {
            parentView.setDimAmount(((WindowManager.LayoutParams) layoutParams).dimAmount);
            parentView.setWindowAnimations(loadWindowAnimations(((WindowManager.LayoutParams) layoutParams).windowAnimations));
        } else {
            parentView.setDimAmount(0);
        }

        float targetDim = parentView.getDimAmount();
        parentView.setImmersive(window.isVisible());
        parentView.setWindowAdaptInfo(window.getAdaptInfo());
        // Clears the container's picture fields and fixed size before it is attached.
        if (view instanceof LMViewWindowView) {
            LMViewWindowView windowView = (LMViewWindowView) view;
            windowView.pictureMode = false;
            windowView.picture = null;
            windowView.fixedWidth = 0;
            windowView.fixedHeight = 0;
        }
        parentView.addView(view, layoutParams);

        // start the enter animation, if any
        Animation animation = null;
        try {
            int[] windowAnimations = parentView.windowAnimations;
            // Item 0 is the enter animation, and -1 means the style had none; a failed load leaves
            // animation null.
            if (windowAnimations != null && windowAnimations[0] != -1) {
                animation = AnimationUtils.loadAnimation(parentView.getContext(), parentView.windowAnimations[0]);
            }
        } catch (Exception e) {
            StringDecryptor.decrypt("", "");
            e.toString();
        }
        // The enter duration, or 0 without an animation, also sets the length of the dim
        // animation.
        long duration;
        if (animation != null) {
            duration = animation.getDuration();
            view.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation started) {
                }

                @Override
                public void onAnimationEnd(Animation ended) {
                }

                @Override
                public void onAnimationRepeat(Animation repeated) {
                }
            });
        } else {
            duration = 0L;
        }

        if (moveToTop) {
            // only the top parent draws the dim.
            updateDimmedParents(parentView, backDim);
            // The dim runs from the previous top's amount to this parent's, for example 0.3 to 0.6
            // over the enter duration; with no earlier parent it starts from 0.
            parentView.animateDim(backDim, targetDim, duration);
            // The system window's dim-behind flag follows whether the new top wants any dim.
            setWindowDimming(parentView.getDimAmount() > 0);

            // post state updates for the previous and the new top parent.
            LMViewWindowViewParent secondParentView = findSecondParentView();
            // Focus is posted only when another parent lies below; a lone parent gets no
            // focus-change post.
            if (secondParentView != null) {
                handler.post(focusChange(secondParentView, false));
                handler.post(focusChange(parentView, true));
            }
        }
    }

    /**
     * Counts parent views down from the top and returns the second, the one just below the top.
     * Other children are skipped, and fewer than two parents give null.
     */
    public LMViewWindowViewParent findSecondParentView() {
        int index = 0;
        int count = sysWindow.getContainer().getChildCount();
        if (count > 0) {
            for (int i = count - 1; i >= 0; -- i) {
                View child = sysWindow.getContainer().getChildAt(i);
                if (child instanceof LMViewWindowViewParent) {
                    ++ index;
                    if (index == 2) {
                        return (LMViewWindowViewParent) child;
                    }
                }
            }
        }
        return null;
    }

    /**
     * True only when the topmost parent-view child is this one; other children are skipped, and an
     * empty container gives false.
     */
    public boolean isTopParentView(LMViewWindowViewParent view) {
        int count = sysWindow.getContainer().getChildCount();
        if (count > 0) {
            for (int i = count - 1; i >= 0; -- i) {
                View child = sysWindow.getContainer().getChildAt(i);
                if (child instanceof LMViewWindowViewParent) {
                    return child == view;
                }
            }
        }
        return false;
    }

    /**
     * Reads a typed-array resource whose item 0 is the enter animation and item 1 the exit one,
     * each -1 when absent. Id 0, or any failure while reading, returns null.
     */
    public int[] loadWindowAnimations(int id) {
        if (id != 0) {
            try {
                TypedArray array = activity.getResources().obtainTypedArray(id);
                int enterId = array.getResourceId(0, -1);
                int exitId = array.getResourceId(1, -1);
                // Recycled once both ids have been copied out.
                array.recycle();
                return new int[] { enterId, exitId };
            } catch (Exception e) {
                StringDecryptor.decrypt("", "");
                e.toString();
            }
        }
        return null;
    }

    /**
     * Makes the given parent the only one that draws dim, starting from backDim, and turns dimming
     * off on every other parent.
     */
    public void updateDimmedParents(LMViewWindowViewParent parentView, float backDim) {
        parentView.dimming = true;
        parentView.dimAlpha = backDim;
        parentView.invalidate();

        int count = sysWindow.getContainer().getChildCount();
        if (count > 0) {
            for (int i = count - 1; i >= 0; -- i) {
                View child = sysWindow.getContainer().getChildAt(i);
                if (child instanceof LMViewWindowViewParent) {
                    LMViewWindowViewParent otherParent = (LMViewWindowViewParent) child;
                    if (otherParent != parentView) {
                        otherParent.dimming = false;
                        otherParent.invalidate();
                    }
                }
            }
        }
    }

    /**
     * Syncs the system window's config and width with the window's adapt info, then sets or clears
     * FLAG_DIM_BEHIND to match enabled. Any change calls sysWindow.onDestroy().
     */
    public void setWindowDimming(boolean enabled) {
        boolean notify = sysWindow.config.updateFrom(window.getAdaptInfo());
        if (notify) {
            sysWindow.setAdaptInfo(window.getAdaptInfo());
            WindowManager.LayoutParams platformLp = sysWindow.layoutParams;
            if (window.getAdaptInfo().valid) {
                platformLp.width = window.getAdaptInfo().width;
            } else {
                platformLp.width = MarginLayoutParams.MATCH_PARENT;
            }
        }

        WindowManager.LayoutParams platformLp = sysWindow.layoutParams;
        boolean dimBehind = (platformLp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0;
        boolean flagChanged = false;
        if (dimBehind != enabled) {
            if (enabled) {
                platformLp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            } else {
                platformLp.flags &= ~ WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            }
            notify = true;
            flagChanged = true;
        }
        if (notify) {
            sysWindow.onDestroy();
        }

        if (flagChanged) {
            // Only after a flag change are the activity window's current attributes passed back,
            // unchanged, to setAttributes.
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setAttributes(lp);
        }
    }

    /**
     * Returns at once if the system window's container is not attached.
     */
    @Override
    public void removeView(View view) {
        if (sysWindow.getContainer().getParent() == null) {
            return;
        }

        int activityId = ActivityTokens.getActivityId(activity);
        // special activity id: remove all content at once
        if (activityId == -1000) {
            // Drops every parent view at once, with no exit animation or dim change, then calls
            // show() on the system window if it is still attached.
            sysWindow.getContainer().removeAllViews();
            if (sysWindow.getContainer().getParent() != null) {
                sysWindow.show();
            }
            return;
        }

        boolean isFirstParentView = isTopParentView(parentView);
        if (isFirstParentView) {
            // The keyboard is hidden only when the leaving view holds window focus.
            if (view.hasWindowFocus()) {
                InputMethodManager inputMethodManager = activity.getSystemService(InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            LMViewWindowViewParent secondParentView = findSecondParentView();
            // With no parent below, the dim fades from this parent's amount to 0 over the exit
            // animation, and mode 0 removes the parent when it ends.
            if (secondParentView == null) {
                RemoveViewRunnable finishRunnable = new RemoveViewRunnable(WindowViewManager.this, 0);
                long anim = parentView.startWindowAnimation(view, finishRunnable);
                parentView.animateDim(parentView.getDimAmount(), 0.0f, anim);
            } else {
                RemoveViewRunnable finishRunnable = new RemoveViewRunnable(WindowViewManager.this, 1);
                long anim = parentView.startWindowAnimation(view, finishRunnable);
                // The parent below takes over the dim, starting at the leaving parent's amount and
                // animating back to its own, for example from 0.6 to 0.3 over the exit duration.
                updateDimmedParents(secondParentView, parentView.getDimAmount());
                // restore the back  dim amount
                secondParentView.animateDim(parentView.getDimAmount(), secondParentView.getDimAmount(), anim);
                setWindowDimming(secondParentView.getDimAmount() > 0);
                // Both focus changes are posted, so they run after this call: the lower parent
                // gains focus and this one loses it.
                handler.post(focusChange(secondParentView, true));
            }
            handler.post(focusChange(parentView, false));
        } else {
            RemoveViewRunnable finishRunnable = new RemoveViewRunnable(WindowViewManager.this, 2);
            parentView.startWindowAnimation(view, finishRunnable);
            // don't touch the dim status when not first parent closed
        }
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams layoutParams) {
        // Does nothing unless both the system window and this parent are attached.
        if (sysWindow.getContainer().getParent() == null) {
            return;
        }
        if (parentView == null || parentView.getParent() == null) {
            return;
        }
        // Checked before anything changes, since only the top parent touches the shared dim.
        boolean isFirstParentView = isTopParentView(parentView);

        if (layoutParams.width == MarginLayoutParams.WRAP_CONTENT) {
            parentView.setChangeMeasureWidth(true);
        } else {
            parentView.setChangeMeasureWidth(false);
        }
        if (layoutParams instanceof WindowManager.LayoutParams) {
            parentView.setDimAmount(((WindowManager.LayoutParams) layoutParams).dimAmount);
            parentView.setWindowAnimations(loadWindowAnimations(((WindowManager.LayoutParams) layoutParams).windowAnimations));
        } else {
            parentView.setDimAmount(0);
        }

        parentView.setImmersive(window.isVisible());
        parentView.setWindowAdaptInfo(window.getAdaptInfo());

        // The new params reach the child through the parent view; the dim and the flag are
        // re-synced without animation, and only when this parent is on top.
        parentView.updateViewLayout(view, layoutParams);

        if (isFirstParentView) {
            updateDimmedParents(parentView, parentView.getDimAmount());
            setWindowDimming(parentView.getDimAmount() > 0);
        }
    }

    /** Tells the windows in the parent that they gained (top parent) or lost the window focus. */
    private static Runnable focusChange(final LMViewWindowViewParent parent, final boolean hasFocus) {
        return new Runnable() {
            @Override
            public void run() {
                parent.dispatchWindowFocusChanged(hasFocus);
            }
        };
    }
}
