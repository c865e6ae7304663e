package kotlin.reflect;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

import com.app.common.resource.ResourceManager;

/**
 * The project's own text and view helpers that a shrinker put under this package name: the text the
 * LM text views and the resource manager show, and the edges of a tab that the tab strip draws its
 * indicator and dividers at.
 */
public final class p_2 {

    private p_2() {
    }

    /**
     * The text as it is shown. The app text flag (com.sobot.chat.utils.n.e) goes with it; no change of
     * the text is tied to the flag, so the text is shown as given.
     */
    public static CharSequence c(CharSequence text, boolean appTextFlag) {
        return text;
    }

    /** The app string with that id, through the resource manager. */
    public static String d(Context context, int resId) {
        if (resId == 0) {
            return "";
        }
        return ResourceManager.getInstance().getString(resId);
    }

    /** Start edge of the view (its right edge in a right-to-left layout), inside the padding when asked. */
    public static int h(View view, boolean withoutPadding) {
        if (view == null) {
            return 0;
        }
        if (ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            return withoutPadding ? view.getRight() - ViewCompat.getPaddingStart(view) : view.getRight();
        }
        return withoutPadding ? view.getLeft() + ViewCompat.getPaddingStart(view) : view.getLeft();
    }

    /** End edge of the view (its left edge in a right-to-left layout), inside the padding when asked. */
    public static int e(View view, boolean withoutPadding) {
        if (view == null) {
            return 0;
        }
        if (ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            return withoutPadding ? view.getLeft() + ViewCompat.getPaddingEnd(view) : view.getLeft();
        }
        return withoutPadding ? view.getRight() - ViewCompat.getPaddingEnd(view) : view.getRight();
    }

    /** The end margin of the view, 0 without margin layout params. */
    public static int f(View view) {
        if (view == null) {
            return 0;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) lp);
        }
        return 0;
    }
}
