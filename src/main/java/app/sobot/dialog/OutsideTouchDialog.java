/*
 * Base class for a dialog anchored to the bottom of the screen; subclasses supply a layout name, a
 * content view and setup steps. The constructor records the screen height and stretches the window
 * to the display width. onCreate sets the layout, runs initData, builds and measures the content
 * view, then runs initViews, so initViews can use both the data and the content view. Touch
 * handling compares touch positions against the stored height and the content view's height.
 */
package app.sobot.dialog;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.app.safe.SafeDialog;
import com.sobot.chat.utils.q_2;

public abstract class OutsideTouchDialog extends SafeDialog {
    public View contentView;
    public final int screenHeight;

    public OutsideTouchDialog(Activity activity) {
        this(activity, q_2.a(activity, "style", "sobot_clearHistoryDialogStyle"));
    }

    public OutsideTouchDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.screenHeight = metrics.heightPixels;
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // 81 is Gravity.BOTTOM (80) combined with Gravity.CENTER_HORIZONTAL (1).
            attributes.gravity = 81;
            DisplayMetrics windowMetrics = new DisplayMetrics();
            ((WindowManager) activity.getSystemService("window"))
                    .getDefaultDisplay().getMetrics(windowMetrics);
            Rect frame = new Rect();
            if (this.getWindow() != null) {
                this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                // The window spans the full display width in pixels.
                attributes.width = windowMetrics.widthPixels;
            }
            window.setAttributes(attributes);
        }
    }

    public abstract LinearLayout createContentView();

    @Override
    public void dismiss() {
        com.sobot.chat.widget.kpswitch.util.c_2.d(this.getCurrentFocus());
        super.dismiss();
    }

    public abstract String getLayoutName();

    public final int getResId(String name) {
        return q_2.a(this.getContext(), "", name);
    }

    public final String getString(String name) {
        return q_2.c(this.getContext(), name);
    }

    public abstract void initViews();

    public abstract void initData();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(q_2.a(this.getContext(), "layout", this.getLayoutName()));
        this.initData();
        this.contentView = this.createContentView();
        // measure(0, 0) passes UNSPECIFIED specs, so the view reports its natural size before
        // layout.
        this.contentView.measure(0, 0);
        this.initViews();
    }

    // A touch outside the window or above the content panel dismisses the dialog.
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only a down press (action 0) counts. With screenHeight 2000 and a 600 px content view, a
        // press at y 1380 or less dismisses (2000 - 600 - 20). Without a content view the limit is
        // 2000 - 1400 - 20 = 580. Every touch is consumed, because the method returns true.
        if (event.getAction() == 0 && (event.getX() < -10f
                || event.getY() < -10f
                || event.getY() <= this.screenHeight - (this.contentView == null ? ((double) this.screenHeight) * 0.7 : (double) this.contentView.getHeight()) - 20.0)) {
            this.dismiss();
        }
        return true;
    }
}
