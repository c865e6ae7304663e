// Stand-in for the AndroidX percent layout (androidx.percentlayout), which no registry reachable here serves:
// turns each child's percent left margin into pixels while its PercentFrameLayout measures and lays out.
package androidx.percentlayout.widget;

import android.view.View;
import android.view.ViewGroup;

public class PercentLayoutHelper {
    private final ViewGroup host;

    public PercentLayoutHelper(ViewGroup host) {
        this.host = host;
    }

    void adjustChildren(int widthMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec) - host.getPaddingLeft() - host.getPaddingRight();
        for (int i = 0; i < host.getChildCount(); i++) {
            ViewGroup.LayoutParams params = host.getChildAt(i).getLayoutParams();
            if (params instanceof PercentFrameLayout.LayoutParams) {
                PercentFrameLayout.LayoutParams lp = (PercentFrameLayout.LayoutParams) params;
                lp.getPercentLayoutInfo().fillMarginLayoutParams(lp, width);
            }
        }
    }

    void restoreOriginalParams() {
        for (int i = 0; i < host.getChildCount(); i++) {
            ViewGroup.LayoutParams params = host.getChildAt(i).getLayoutParams();
            if (params instanceof PercentFrameLayout.LayoutParams) {
                PercentFrameLayout.LayoutParams lp = (PercentFrameLayout.LayoutParams) params;
                lp.getPercentLayoutInfo().restoreMarginLayoutParams(lp);
            }
        }
    }

    public static class PercentLayoutInfo {
        /** Fraction of the parent's width; below 0 the child's own left margin stands. */
        public float leftMarginPercent = -1f;
        private int preservedLeftMargin;
        private boolean preserved;

        /**
         * Only the left margin is scaled here; the AndroidX helper also sets width, height, the
         * other margins and the aspect ratio from their percents.
         */
        void fillMarginLayoutParams(ViewGroup.MarginLayoutParams params, int widthHint) {
            if (leftMarginPercent < 0) {
                return;
            }
            if (!preserved) {
                preservedLeftMargin = params.leftMargin;
                preserved = true;
            }
            params.leftMargin = Math.round(widthHint * leftMarginPercent);
        }

        void restoreMarginLayoutParams(ViewGroup.MarginLayoutParams params) {
            if (preserved) {
                params.leftMargin = preservedLeftMargin;
                preserved = false;
            }
        }
    }
}
