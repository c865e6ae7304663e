/*
 * Overlay for a two-step gift tutorial. Step one shows a box image with text, an arrow and a close
 * button. Tapping the box hides those views, blanks the touch layout, and after 500 ms fades the
 * layout back in, then fades in the gift icon and text and starts the gift arrow. Tapping close or
 * the gift icon ends any fade, hides the overlay and removes it from its parent. onClick and
 * setGiftIconRect expect the child-view fields to be non-null.
 */
package com.torrovex.cmvideo.chat.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;

public class WatchLiveGiftGuideView extends RelativeLayout implements View.OnClickListener {
    private TouchRelativeLayout touchLayout;
    private ImageView boxImage;
    private TextView boxText;
    private DownArrowImageView boxArrow;
    private ImageView guideCloseImage;
    /**
     * Ended before hiding and before step two, because ObjectAnimator.end jumps to the final value
     * instead of leaving the alpha partway.
     */
    private ObjectAnimator fadeAnimator;
    /**
     * Set to true when step two's layout fade-in begins, which is inside the delayed runnable, not
     * at the moment of the tap.
     */
    private boolean guideShown;
    /**
     * Also serves as the view that posts the 500 ms delayed runnable for step two.
     */
    ImageView giftIcon;
    TextView giftText;
    DownArrowImageView giftArrow;
    private GiftGuideListener listener;
    
    public interface GiftGuideListener {}
    
    protected WatchLiveGiftGuideView() {
        super(null);
    }
    
    private void hide() {
        if (this.fadeAnimator != null) {
            this.fadeAnimator.end();
        }
        // 8 is View.GONE, so the overlay stops taking layout space even when it has no parent to
        // be removed from.
        setVisibility(8);
        // Detaches only when the parent is a ViewGroup; otherwise the overlay just stays gone.
        if (getParent() != null && (getParent() instanceof ViewGroup)) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        	case R.id.guide_close_iv:
        		hide();
                return;
        	case R.id.gift_iv:
        		// Tapping the gift icon closes the guide the same way the close button does.
        		hide();
                if (this.listener != null) {
                }
                return;
        	case R.id.box_iv:
        		// Hides every step-one view and drops the layout's alpha to 0, so the later
        		// fade-in starts from fully transparent.
        		this.boxImage.setVisibility(8);
                this.boxText.setVisibility(8);
                this.boxArrow.setVisibility(8);
                this.guideCloseImage.setVisibility(8);
                this.touchLayout.setAlpha(0.0f);
                if (this.fadeAnimator != null) {
                    this.fadeAnimator.end();
                }
                this.giftIcon.postDelayed(new Runnable() {
                    public void run() {
						WatchLiveGiftGuideView.this.guideShown = true;
                        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(WatchLiveGiftGuideView.this.touchLayout, View.ALPHA, new float[]{0.0f, 1.0f});
                        fadeInAnimator.setDuration(300);
                        fadeInAnimator.setInterpolator(new LinearInterpolator());
                        fadeInAnimator.removeAllListeners();
                        fadeInAnimator.addListener(new AnimatorListenerAdapter() {
                        	@Override
                            public void onAnimationEnd(Animator animation) {
                                if (WatchLiveGiftGuideView.this.giftIcon != null 
                                    && WatchLiveGiftGuideView.this.giftText != null) {
                                    ObjectAnimator giftIconFadeIn = ObjectAnimator.ofFloat(WatchLiveGiftGuideView.this.giftIcon, View.ALPHA, new float[]{0.0f, 1.0f});
                                    ObjectAnimator giftTextFadeIn = ObjectAnimator.ofFloat(WatchLiveGiftGuideView.this.giftText, View.ALPHA, new float[]{0.0f, 1.0f});
                                    AnimatorSet animatorSet = new AnimatorSet();
                                    animatorSet.playTogether(new Animator[]{giftIconFadeIn, giftTextFadeIn});
                                    animatorSet.setDuration(300);
                                    // The gift views become visible first; the set then drives
                                    // icon and text alpha from 0 to 1 over 300 ms. Step two
                                    // therefore takes 500 ms of delay, 300 ms of layout fade, then
                                    // 300 ms of gift fade.
                                    WatchLiveGiftGuideView.this.giftIcon.setVisibility(View.VISIBLE);
                                    WatchLiveGiftGuideView.this.giftText.setVisibility(View.VISIBLE);
                                    WatchLiveGiftGuideView.this.giftArrow.setVisibility(View.VISIBLE);
                                    DownArrowImageView downArrowImageView = WatchLiveGiftGuideView.this.giftArrow;
                                    // start the arrow animation right away
                                    downArrowImageView.animHandler.postDelayed(downArrowImageView.arrowRunnable, 0);
                                    animatorSet.start();
                                }
                            }
                        });
                        fadeInAnimator.start();
                    }
                }, 500);
                return;
    		default:
    			break;
        }
	}
    
    public void setGiftIconRect(Rect rect) {
        if (rect != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.giftIcon.getLayoutParams();
            // Top and bottom margins subtract the status bar height and add 4 dp. For example,
            // rect.top 600 with a 72 px status bar and 4 dp equal to 12 px gives 600 - 72 + 12 =
            // 540. A null rect leaves the layout unchanged.
            params.setMargins(rect.left, (rect.top - DimenUtils.getStatusBarHeight()) + DimenUtils.dpToPx(4.0f), rect.right, (rect.bottom - DimenUtils.getStatusBarHeight()) + DimenUtils.dpToPx(4.0f));
            // Start and end margins take precedence over left and right once the layout direction
            // is resolved; here they reuse rect.left and rect.right.
            params.setMarginStart(rect.left);
            params.setMarginEnd(rect.right);
            this.giftIcon.setLayoutParams(params);
        }
    }
    
    public void setGiftGuideListener(GiftGuideListener listener) {
        this.listener = listener;
    }
}
