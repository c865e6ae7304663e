package exclusive;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.app.live.activity.fragment.ExclusiveListMainFragment;

/**
 * Follows the exclusive list dialog's pages: the cursor slides under the selected tab (tab taps wait while it runs)
 * and the tabs take their selected and unselected styles.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final ExclusiveListMainFragment fragment;

    public PageChangeListener(ExclusiveListMainFragment fragment) {
        this.fragment = fragment;
    }

    // only a selected page moves the cursor
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        View cursor = fragment.cursorView;
        if (cursor != null) {
            if (fragment.cursorAnimator != null) {
                fragment.cursorAnimator.cancel();
            }
            fragment.cursorAnimator = ObjectAnimator.ofFloat(cursor, View.TRANSLATION_X, cursor.getTranslationX(),
                    (float) (position * fragment.cursorWidth));
            fragment.cursorAnimator.setDuration(200L);
            fragment.cursorAnimator.start();
        }
        fragment.currentTab = position;
        fragment.updateTabStyles();
    }

    // only a selected page moves the cursor
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
