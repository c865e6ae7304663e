/*
 * A dialog whose builder collects a content view, a full-width flag and margins, and create()
 * attaches the view using those settings. In its constructor the dialog installs its own dismiss
 * listener, which calls both listener fields in turn. The setOnDismissListener override only fills
 * the first field, so the internal dispatcher is never replaced. onCreate reads config to set the
 * window's gravity and, optionally, a match-parent width.
 */
package shared.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A themed dialog that shows one content view, built by {@link BonusDialogBuilder}. The window's gravity
 * comes from {@link #config}; both dismiss listener fields are called back when the dialog goes away.
 */
public class BonusDialog extends Dialog {

    /** Window settings that are applied when the dialog starts. */
    public static class Config {
        /**
         * Gravity defaults to centre. Change it before the dialog is shown, because onCreate is
         * where it is read.
         */
        public int gravity = Gravity.CENTER;
        public boolean fullWidth;
    }

    /**
     * Only create() sets fullWidth. Gravity keeps its default unless a caller changes it.
     */
    public final Config config = new Config();

    /**
     * This field is filled through setOnDismissListener. dismissListener is assigned directly. On
     * dismiss, this one runs first.
     */
    public DialogInterface.OnDismissListener onDismissListener;

    public DialogInterface.OnDismissListener dismissListener;

    public View contentView;

    public BonusDialog(Context context, int themeResId) {
        super(context, themeResId);
        // super's listener is registered only here, because the override below redirects later
        // calls into the field.
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(dialog);
                }
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
            }
        });
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(config.gravity);
            // Without fullWidth, the window keeps the width given by the theme.
            if (config.fullWidth) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    public static class BonusDialogBuilder {
        private final Context context;
        private final int themeResId;
        private View contentView;
        private boolean fullWidth;
        /**
         * Margins are stored as left, top, right, bottom, start at zero, and are applied in
         * create().
         */
        private final int[] margins = new int[4];

        public BonusDialogBuilder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        /** The view the dialog shows; fullWidth stretches the window across the screen. */
        public BonusDialogBuilder setContentView(View view, boolean fullWidth) {
            this.contentView = view;
            this.fullWidth = fullWidth;
            return this;
        }

        /**
         * The padding is applied at once to the view passed in. It is not stored, so it works on
         * any view.
         */
        public BonusDialogBuilder setContentPadding(View view, int left, int top, int right, int bottom) {
            view.setPadding(left, top, right, bottom);
            return this;
        }

        /**
         * Margins are only stored here. A later call overwrites all four values.
         */
        public BonusDialogBuilder setContentMargins(View view, int left, int top, int right, int bottom) {
            margins[0] = left;
            margins[1] = top;
            margins[2] = right;
            margins[3] = bottom;
            return this;
        }

        public BonusDialog create() {
            BonusDialog dialog = new BonusDialog(context, themeResId);
            dialog.config.fullWidth = fullWidth;
            // With no content view, nothing is attached, and the stored margins are ignored.
            if (contentView != null) {
                // A view can have only one parent, so it is removed from its current one before
                // being attached. Otherwise adding it would throw IllegalStateException.
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                // The width follows fullWidth and the height wraps. For example, margins 16, 0,
                // 16, 0 inset both sides of a match-parent view.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(margins[0], margins[1], margins[2], margins[3]);
                dialog.setContentView(contentView, params);
                dialog.contentView = contentView;
            }
            return dialog;
        }

        /**
         * Each call builds a new dialog. Building again moves the same content view out of the
         * previous dialog.
         */
        public BonusDialog build() {
            return create();
        }
    }
}
