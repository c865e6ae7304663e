/*
 * Inflates a layout with a hint TextView and a content view, then slides the content in from above
 * or out upward. It scales the content up by 1.2 when a given rect overlaps a band at the top:
 * updateOverlapState decides, and setBigOrSmall animates. isShown and isBig hold the last
 * requested states, so repeated calls with the same value do nothing. When removeOnHidden is set,
 * the end of a hide animation also removes this view from its parent. The static levelForHeight
 * maps a height to a level of 12, 13 or 14.
 */
package com.cmcm.game.guess.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;

public class TopOutFrameLayout extends FrameLayout {

    /**
     * The band that rects are compared against. It is null until setOutRect or the first
     * updateOverlapState call fills it.
     */
    private Rect outRect = null;
    /**
     * True while the content is scaled up. setBigOrSmall compares against it so the same scale
     * animation is not restarted.
     */
    private boolean isBig = false;
    private TranslateAnimation translateAnimation;
    private ScaleAnimation enlargeAnimation;
    private ScaleAnimation shrinkAnimation;
    private ValueAnimator slideAnimator;
    private boolean removeOnHidden = false;

    private View contentView;
    public TextView hintView;

    /**
     * Last state requested from animateToShown. It starts false, so an early animateToShown(false)
     * or hide() returns at once.
     */
    private boolean isShown = false;

    public TopOutFrameLayout(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public TopOutFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TopOutFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this as root attaches the layout's children here, so the later
        // findViewById calls search them.
        LayoutInflater.from(context).inflate(R.layout.layout_top_out, this);
        hintView = (TextView) findViewById(R.id.tv_hint);
        contentView = findViewById(R.id.show_content_fl);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置用于比较的外部Rect
     *
     * @param rect 为null时不修改
     */
    public void setOutRect(Rect rect) {
        if (rect != null) {
            this.outRect = rect;
        }
    }

    /**
     * 根据传递进来的 Rect 与外部 Rect 比较，
     * 1. 是否有重叠的地方
     * 2. 重叠部分是否超过20%
     *
     * @param comparisonRect
     */
    public final boolean updateOverlapState(Rect comparisonRect) {
        // When outRect is missing or has no width or height, a default band replaces it. Its top
        // is DimenUtils.getStatusBarHeight(), it is DimenUtils.dp2px(55.0F) tall, and it spans this view's current left
        // and right. It is kept for later calls.
        if (outRect == null || outRect.right - outRect.left <= 0 || outRect.bottom - outRect.top <= 0) {
            this.outRect = new Rect();
            this.outRect.top = DimenUtils.getStatusBarHeight();
            this.outRect.bottom = DimenUtils.getStatusBarHeight() + DimenUtils.dp2px(55.0F);
            this.outRect.left = this.getLeft();
            this.outRect.right = this.getRight();
        }
        // After the block above, outRect is set, so this only rejects a null comparisonRect,
        // without touching the scale.
        if (comparisonRect == null || outRect == null) {
            return false;
        }
        new StringBuilder("Rect:").append(comparisonRect).append("\noutRect:").append(outRect);
        // 上边与外部Rect的下边检查
        if (comparisonRect.top < outRect.bottom) {
            // This test uses only vertical position: any rect whose top lies above the band's
            // bottom counts, whatever its left and right. Example: band 60..200 (140 high) and a
            // rect 150..350 (200 high) overlap by 50, which exceeds 40, so the content is
            // enlarged.
            double overlap = outRect.bottom - comparisonRect.top;
            // 重叠高度超过任一方高度的20%
            if (overlap > (comparisonRect.bottom - comparisonRect.top) * 0.2 || overlap > (outRect.bottom - outRect.top) * 0.2) {
                setBigOrSmall(true);
                return true;
            }
        }

        // Bounds are inclusive, so rects that only touch at an edge still go through the diagonal
        // test.
        if (comparisonRect.left <= outRect.right && comparisonRect.top <= outRect.bottom && outRect.left <= comparisonRect.right && outRect.top <= comparisonRect.bottom) {
            Rect innerRect = new Rect();
            // innerRect is the intersection of the two rects. innerArea is the diagonal of
            // that rect.
            innerRect.left = Math.max(comparisonRect.left, outRect.left);
            innerRect.top = Math.max(comparisonRect.top, outRect.top);
            innerRect.right = Math.min(comparisonRect.right, outRect.right);
            innerRect.bottom = Math.min(comparisonRect.bottom, outRect.bottom);
            // innerRect的对角线长度
            double innerArea = Math.sqrt(Math.pow(Math.abs(innerRect.left - innerRect.right), 2) + Math.pow(Math.abs(innerRect.top - innerRect.bottom), 2));

            // The intersection's diagonal is compared with each rect's own diagonal, and either
            // ratio above 0.2 enlarges. Example: a 30x40 intersection has diagonal 50; against a
            // 300x400 rect (500) it is 0.1, but against a 60x80 band (100) it is 0.5.
            if (innerArea / Math.sqrt(Math.pow(Math.abs(comparisonRect.left - comparisonRect.right), 2) + Math.pow(Math.abs(comparisonRect.top - comparisonRect.bottom), 2)) > 0.2) {
                setBigOrSmall(true);
            } else if (innerArea / Math.sqrt(Math.pow(Math.abs(outRect.left - outRect.right), 2) + Math.pow(Math.abs(outRect.top - outRect.bottom), 2)) > 0.2) {
                setBigOrSmall(true);
            } else {
                // Returns without shrinking, so an enlarged state stays as it is.
                return false;
            }
            return true;
        } else {
            // Shrinking happens only when the rects do not intersect at all.
            setBigOrSmall(false);
        }
        return false;
    }


    public final void hide() {
        // An already hidden view is left alone; otherwise animateToShown does the slide-out, and
        // its isShown check may also stop it.
        if (getVisibility() == View.GONE || getVisibility() == View.INVISIBLE) {
            return;
        }
        animateToShown(false);
    }

    /**
     * 根据高度计算等级
     *
     * @param listSize 高度
     * @return 等级
     */
    public static int levelForHeight(int listSize) {
        double alpha = 1.2;
        // With DimenUtils.dp2px(115.0F) returning 300, the threshold is 360. Then 200 gives 14, 400
        // gives 13, and 600 gives 12. Sizes of 0 or less also give 12.
        int heightListSize = (int) (DimenUtils.dp2px(115.0F) * alpha);
        if (listSize > 0 && listSize < heightListSize) {
            return 14;
        } else if (listSize >= heightListSize && listSize < heightListSize + 150) {
            return 13;
        } else {
            return 12;
        }
    }

    public final void animateToShown(boolean shown) {
        if (isShown == shown) {
            return;
        }
        isShown = shown;
        if (translateAnimation != null) {
            // Animation.cancel fires the end callback, so the listener is detached first;
            // otherwise the old handler could set GONE or remove the view during the new slide.
            translateAnimation.setAnimationListener(null);
            translateAnimation.cancel();
        }
        if (shown) {
            // Shown: the content moves from one own height above its place down to 0. Hidden: from
            // 0 up by one height. setFillAfter keeps the end offset.
            translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1,
                    Animation.RELATIVE_TO_SELF, 0
            );
        } else {
            translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1
            );
        }
        // The layout becomes visible before the slide-out too, so the hiding movement can be seen.
        setVisibility(View.VISIBLE);
        translateAnimation.setDuration(200);
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (shown) {
                    setVisibility(VISIBLE);
                } else {
                    setVisibility(View.GONE);
                    // Removal happens only after a hide animation ends, and only if
                    // setRemoveTHisOnHiden(true) was called.
                    if (removeOnHidden) {
                        ViewGroup parent = (ViewGroup) getParent();
                        if (parent != null) {
                            parent.removeView(TopOutFrameLayout.this);
                        }
                    }
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The animation runs on contentView, not on this layout; only visibility is changed on the
        // layout itself.
        contentView.clearAnimation();
        contentView.setAnimation(translateAnimation);
        translateAnimation.startNow();
    }

    private void setIntOutAni(final boolean shown) {
        if (slideAnimator != null) {
            // ValueAnimator.end jumps the previous run to its final value and fires its end
            // listener, which may hide or remove the view.
            slideAnimator.end();
            slideAnimator = null;
        }
        slideAnimator = new ValueAnimator();
        slideAnimator.setDuration(200);
        // The animation moves toward the current measured height; each frame sets Y to that value,
        // negated when hiding.
        slideAnimator.setIntValues(this.getMeasuredHeight());
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (Integer) animation.getAnimatedValue();
                if (shown) {
                    TopOutFrameLayout.this.setY(h);
                } else {
                    TopOutFrameLayout.this.setY(-h);
                }
            }
        });
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (shown) {
                    setVisibility(VISIBLE);
                } else {
                    setVisibility(View.GONE);
                    if (removeOnHidden) {
                        ViewGroup parent = (ViewGroup) getParent();
                        if (parent != null) {
                            parent.removeView(TopOutFrameLayout.this);
                        }
                    }
                }

            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                setVisibility(View.VISIBLE);
            }
        });
        slideAnimator.start();
    }

    private void setBigOrSmall(boolean big) {
        if (isBig == big) {
            return;
        }
        isBig = big;
        if (big) {
            // Both scale animations are built once on first use and reused on later toggles.
            if (enlargeAnimation == null) {
                // The pivot is the horizontal center and the top edge, so the content grows
                // sideways and downward from 1.0 to 1.2 in 100 ms and stays there.
                enlargeAnimation = new ScaleAnimation(
                        1.0f, 1.2f, 1.0f, 1.2f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0f);
                enlargeAnimation.setDuration(100);
                enlargeAnimation.setFillAfter(true);
            }
            contentView.clearAnimation();
            contentView.setAnimation(enlargeAnimation);
            enlargeAnimation.startNow();
        } else {
            if (shrinkAnimation == null) {
                // The reverse of the enlarge animation, from 1.2 back to 1.0 with the same pivot.
                shrinkAnimation = new ScaleAnimation(
                        1.2f, 1f, 1.2f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0f);
                shrinkAnimation.setDuration(100);
                shrinkAnimation.setFillAfter(true);
            }
            contentView.clearAnimation();
            contentView.setAnimation(shrinkAnimation);
            shrinkAnimation.startNow();
        }
    }

    public void setRemoveTHisOnHiden(boolean b) {
        // Read at the end of each hide animation to decide whether to detach from the parent.
        removeOnHidden = b;
    }
}
