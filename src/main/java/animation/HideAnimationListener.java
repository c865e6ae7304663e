package animation;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides a view once its hide animation has run (the sign-up tip slides up, then is gone).
 */
public class HideAnimationListener implements Animation.AnimationListener {

    public final View view;

    public HideAnimationListener(View view) {
        this.view = view;
    }

    // only the animation's end hides the view
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.clearAnimation();
        view.setVisibility(View.GONE);
    }

    // the hide animation does not repeat
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
