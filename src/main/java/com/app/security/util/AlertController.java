/*
 * Holds the state of an AlertDialog2. Before the dialog is created, callers set its texts, click
 * messages and layout flags here. AlertDialog2.onCreate then reads those fields, finds the views
 * in the inflated layout and stores them back into the public view fields. setButton turns each
 * listener into a Message from buttonHandler, so button clicks are delivered through a handler
 * built around the owning dialog. styleSingleButton and updateLogoVisibility act on the stored
 * views. updateLogoVisibility checks each view for null, but styleSingleButton needs the positive
 * and negative buttons to have been found already.
 */
package com.app.security.util;

import com.app.security.util.MyAlertController.ButtonHandler;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.livesdk.StringDecoder;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livecommon.R;
import com.component.view.textview.LMTextView;

public final class AlertController {
    public Button neutralButton;
    public Message neutralButtonMessage;
    public CharSequence neutralButtonText;
    public Button negativeButton;
    public Message negativeButtonMessage;
    public CharSequence negativeButtonText;
    public ScrollView scrollView;
    public HorizontalScrollView horizontalScrollView;
    public Button positiveButton;
    public Message positiveButtonMessage;
    public CharSequence positiveButtonText;
    public LMTextView titleView;
    public TextView subtitleView;
    public View logo1View;
    public View logo2View;
    public TextView messageView;
    public View customTitleView;
    public ListAdapter adapter;
    public CharSequence title;
    public CharSequence subtitle;
    public boolean showLogo;
    public CharSequence message;
    public View customView;
    public ListView listView;
    public boolean customPaddingEnabled;
    public boolean forceCenteredPadding;
    public int paddingRight;
    public int paddingLeft;
    public int paddingTop;
    public int paddingBottom;
    public LinearLayout topPanel;
    public boolean hasPadding = false;
    public boolean showTitleBar = true;
    public boolean showButtons = true;
    public boolean showDivider = true;
    public boolean hideCenterDivider = false;
    /**
     * A value of -1 means no checked item. onCreate checks and selects a list row only when this
     * is greater than -1.
     */
    public int checkedItemPosition = -1;
    public boolean transparentBackground = false;
    public boolean useAltLayout = false;
    /**
     * Built with this controller. onCreate sets it on all three buttons whether or not they end up
     * visible.
     */
    public final View.OnClickListener buttonClickListener = new ButtonClickListener(this);
    public final Handler buttonHandler;
    public final DialogInterface dialog;
    public boolean adjustHeightOnShow = false;
    /**
     * Copied into the window's layout params in onCreate, so changing it after creation has no
     * effect.
     */
    public int gravity = Gravity.CENTER;
    /**
     * When greater than 0, the dialog width becomes the screen width minus this value on each
     * side. The default of -1 selects the density-based width instead.
     */
    public int widthMargin = -1;
    public boolean forceInverse = false;
    public final Context context;
    public final Window window;

    /**
     * The button handler is created with the dialog passed in, so click messages obtained from it
     * carry that dialog's context.
     */
    public AlertController(Context context, AlertDialog2 di, Window window) {
        DisplayUtils.dipToPxRounded(6.0F);
        this.context = context;
        this.dialog = di;
        this.window = window;
        buttonHandler = new ButtonHandler(di);
    }

    /**
     * Walks the view tree depth-first, visiting each group's children from last to first, and
     * returns as soon as any view reports it is a text editor. A non-group view that is not an
     * editor ends its branch with false. onCreate uses the result to decide whether the soft
     * keyboard may appear.
     */
    public static boolean containsTextEditor(View view) {
        if(view.onCheckIsTextEditor()) {
            return true;
        } else if(!(view instanceof ViewGroup)) {
            return false;
        } else {
            ViewGroup vg = (ViewGroup)view;
            for(int i = vg.getChildCount() - 1; i >= 0; --i) {
                if(containsTextEditor(vg.getChildAt(i))) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Called by onCreate when exactly one button is shown. It first stretches the button to full
     * width. The positive and negative buttons then get fresh params with 37-pixel side margins
     * and the single-button background, and the other of those two buttons is hidden. A button
     * matching neither branch keeps only the width and gravity change.
     */
    public final void styleSingleButton(Button su) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)su.getLayoutParams();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        su.setLayoutParams(params);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int l;
        if(su == positiveButton) {
            negativeButton.setVisibility(View.GONE);
            l = R.drawable.dialog_single_button_bg;
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not density-scaled. The relative start and end margins
            // are set to the same value so the margins also hold under right-to-left layout rules.
            params1.setMargins(37, 0, 37, 0);
            params1.setMarginStart(37);
            params1.setMarginEnd(37);
            su.setLayoutParams(params1);
            su.setBackgroundResource(l);
        } else if(su == negativeButton) {
            positiveButton.setVisibility(View.GONE);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.setMargins(37, 0, 37, 0);
            params1.setMarginStart(37);
            params1.setMarginEnd(37);
            su.setLayoutParams(params1);
            su.setBackgroundResource(R.drawable.dialog_single_button_bg);
        }
    }

    /**
     * v follows the DialogInterface button constants: -3 neutral, -2 negative, -1 positive. Any
     * other value throws IllegalArgumentException. A null listener stores a null message.
     * Otherwise the message has what = v and obj = listener. Calling again for the same button
     * replaces both its text and its message.
     */
    public final void setButton(int v, CharSequence text, DialogInterface.OnClickListener listener) {
        Message msg = null;
        if(listener != null) {
            msg = this.buttonHandler.obtainMessage(v, listener);
        }
        switch(v) {
        case -3:
            this.neutralButtonText = text;
            this.neutralButtonMessage = msg;
            break;
        case -2:
            this.negativeButtonText = text;
            this.negativeButtonMessage = msg;
            break;
        case -1:
            this.positiveButtonText = text;
            this.positiveButtonMessage = msg;
            break;
        default:
            throw new IllegalArgumentException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }

    }

    /**
     * Stores the flag so that onCreate can apply it again once the views exist. Before that, each
     * view is null and only the flag changes. Both branches clear the top panel background.
     * Showing the logo leaves the title views untouched, while hiding it makes the title and
     * subtitle visible and removes both logo views.
     */
    public final void updateLogoVisibility(boolean isShowLogo) {
        this.showLogo = isShowLogo;

        if(isShowLogo) {
            if(this.topPanel != null) {
                this.topPanel.setBackgroundDrawable(null);
            }

            if(this.logo1View != null) {
                this.logo1View.setVisibility(View.VISIBLE);
            }

            if(this.logo2View != null) {
                this.logo2View.setVisibility(View.VISIBLE);
            }
        } else {
            if(this.topPanel != null) {
                this.topPanel.setBackgroundDrawable(null);
            }

            if(this.titleView != null) {
                this.titleView.setVisibility(View.VISIBLE);
            }

            if(this.subtitleView != null) {
                this.subtitleView.setVisibility(View.VISIBLE);
            }

            if(this.logo1View != null) {
                this.logo1View.setVisibility(View.GONE);
            }

            if(this.logo2View != null) {
                this.logo2View.setVisibility(View.GONE);
            }
        }

    }
}
