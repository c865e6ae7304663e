/*
 * A dialog that, when its context supplies a dialog manager, hands show and dismiss to that
 * manager so it can keep a list of open dialogs, and otherwise shows and dismisses itself
 * directly, logging any exception instead of throwing. The manager is looked up in bindContext
 * from the context's fetcher, and realShow and realDismiss are the direct paths that skip it. Its
 * own dismiss listener stays registered while the caller's is only stored. Every setContentView
 * overload forces left-to-right layout on the window.
 */
package com.app.security.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.safe.SafeDialog;
import com.torrovex.video.chat.manager.FetcherProvider;
import com.torrovex.video.chat.manager.LiveStateDispatcher;
import com.torrovex.video.chat.manager.dialog.DialogHost;
import com.torrovex.video.chat.manager.dialog.DialogManager;
import com.ralviria.recordlib.service.util.LogHelper;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;

public class ManagedDialog extends SafeDialog {
    /**
     * Log tag used by every message this class writes.
     */
    private static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    private Context mContext;
    private DialogHost mDialogManager;
    /**
     * The caller's listener as passed to setOnDismissListener; read back through
     * getDismissListener and not registered with the platform.
     */
    private DialogInterface.OnDismissListener mDismissListener = null;
    /**
     * Internal listener registered with the platform in both constructors; the
     * setOnDismissListener override below stores into mDismissListener instead of replacing it.
     */
    private DialogInterface.OnDismissListener listener = new MemoryDialog$1(this);
    protected boolean mBottomEntryDialog = false;

    public ManagedDialog(Context context) {
        super(context);
        super.setOnDismissListener(this.listener);
        bindContext(context);
    }

    public static DialogInterface.OnDismissListener getDismissListener(ManagedDialog dialog) {
        return dialog.mDismissListener;
    }

    /**
     * Same check as isContextAvailable, but for any activity, and null counts as invalid rather
     * than available.
     */
    public static boolean isActivityValid(Activity a) {
        if (a == null) {
            return false;
        }
        return (a.isFinishing() || a.isDestroyed()) ? false : true;
    }

    public void dismiss() {
        LogHelper.logInfo(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + getClass().getSimpleName() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + hashCode());
        // With a manager, closing is left entirely to it and super.dismiss is not called here.
        if (this.mDialogManager != null) {
            ((DialogManager) this.mDialogManager).dismissDialog(this);
            return;
        }
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.logInfo(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
        }
    }

    public ManagedDialog(Context context, int theme) {
        super(context, theme);
        super.setOnDismissListener(this.listener);
        bindContext(context);
    }

    /**
     * The manager stays null when the context is not a FetcherProvider or its fetcher is null, and
     * show and dismiss then use the direct paths. Calling this again replaces mContext but keeps
     * an earlier manager if the new context yields none.
     */
    public final void bindContext(Context context) {
        this.mContext = context;
        if (context instanceof FetcherProvider) {
            LiveStateDispatcher fetcher = ((FetcherProvider) context).getFetcher();
            if (fetcher != null) {
                this.mDialogManager = (DialogHost) fetcher.findHandler(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }
    }

    public boolean isBottomEntryDialog() {
        return this.mBottomEntryDialog;
    }

    /**
     * Non-activity contexts count as available; an activity only while it is neither finishing nor
     * destroyed.
     */
    public boolean isContextAvailable() {
        if (this.mContext == null) {
            return false;
        }
        if (!(this.mContext instanceof Activity)) {
            return true;
        }
        if (((Activity) this.mContext).isFinishing() || ((Activity) this.mContext).isDestroyed()) {
            return false;
        }
        return true;
    }

    /**
     * Closes the window directly without the manager; an exception is logged and swallowed.
     */
    public void realDismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.logInfo(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
        }
    }

    /**
     * Does nothing while isContextAvailable is false, so a finishing or destroyed activity gets no
     * window.
     */
    public void realShow() {
        if (isContextAvailable()) {
            try {
                super.show();
            } catch (Exception e) {
                e.printStackTrace();
                LogHelper.logInfo(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
            }
        }
    }

    public void setBottomEntryDialog(boolean bottomEntryDialog) {
        this.mBottomEntryDialog = bottomEntryDialog;
    }

    /**
     * Each overload sets the content first and then forces LTR on the decor view, so the dialog
     * keeps left-to-right order under right-to-left locales; the null check covers a dialog
     * without a window.
     */
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        Window w = getWindow();
        if (w != null) {
            w.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        Window w = getWindow();
        if (w != null) {
            w.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    public void setContentView(@NonNull View view, @Nullable ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        Window w = getWindow();
        if (w != null) {
            w.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    /**
     * Only stored; the platform keeps the internal listener set in the constructor.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.mDismissListener = listener;
    }

    public void show() {
        if (this.mDialogManager != null) {
            DialogManager manager = (DialogManager) this.mDialogManager;
            // Managed dialogs may only be shown from the main thread
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            // The dialog is shown first, then added to the manager's list once (the contains check
            // stops duplicates on repeated show), and updateDialogs runs last so it sees the new
            // entry.
            realShow();
            ArrayList dialogs = manager.dialogs;
            if (!dialogs.contains(this)) {
                dialogs.add(this);
            }
            manager.updateDialogs();
            return;
        }
        // Without a manager this path behaves like realShow.
        if (isContextAvailable()) {
            try {
                super.show();
            } catch (Exception e) {
                e.printStackTrace();
                LogHelper.logInfo(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
            }
        }
    }
}
