/*
 * A dialog whose whole appearance comes from its AlertController. Callers fill the controller's
 * fields, and onCreate inflates my_alert_dialog and sizes the window. It then shows, hides, moves
 * or restyles each panel according to those fields, writing the views it finds back into the
 * controller. Key events go to the message scroll view before normal dialog handling. setTitle
 * updates both the stored title and the live title view. show can post a message that caps the
 * window height.
 */
package com.app.security.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.livesdk.StringDecoder;
import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livecommon.R;
import com.component.view.textview.LMTextView;

public final class AlertDialog2 extends ManagedDialog implements DialogInterface {
    /**
     * Read without a null check in onCreate, the key handlers, setTitle and show, so it must be
     * assigned before any of them run.
     */
    public AlertController controller;

    public AlertDialog2(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertController controller = this.controller;
        Window window = controller.window;
        // Feature 1 is Android's FEATURE_NO_TITLE. Android requires features to be requested
        // before setContentView, which is why this comes first.
        window.requestFeature(1);
        // Keep the soft keyboard away unless the custom view can take text input
        if(controller.customView == null || !AlertController.containsTextEditor(controller.customView)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        window.setContentView(R.layout.my_alert_dialog);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int deviceWidth = dm.widthPixels;
        int deviceHeight = dm.heightPixels;
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        // Example: on a 1080x1920 screen, a widthMargin of 40 gives 1080 - 80 = 1000 px. With no
        // margin and density 3, the width is 288 * 3 = 864 px. A 240x320 screen fails the strict
        // comparisons and gets the full device width.
        if(controller.widthMargin > 0) {
            lp.width = deviceWidth - controller.widthMargin * 2;
        } else {
            if(deviceWidth > 240 && deviceHeight > 320) {
                lp.width = (int) (288F * density);
            } else {
                lp.width = deviceWidth;
            }
        }

        lp.gravity = controller.gravity;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.drawable.dialog_trans_piece);
        LinearLayout contentPanel = window.findViewById(R.id.contentPanel);
        // useAltLayout chooses which of the two scroll containers is used, and the other is
        // hidden. The message view is then taken from the matching container (message2 or
        // message).
        if(controller.useAltLayout) {
            window.findViewById(R.id.scrollView).setVisibility(View.GONE);
            window.findViewById(R.id.scrollView2).setVisibility(View.VISIBLE);
        } else {
            window.findViewById(R.id.scrollView2).setVisibility(View.GONE);
            window.findViewById(R.id.scrollView).setVisibility(View.VISIBLE);
        }

        controller.scrollView = window.findViewById(controller.useAltLayout ?
                R.id.scrollView2 : R.id.scrollView);
        controller.scrollView.setFocusable(false);
        controller.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                new GlobalLayoutListener(controller));
        controller.horizontalScrollView = window.findViewById(R.id.horizontalScrollView);
        controller.horizontalScrollView.setFocusable(false);
        controller.messageView = (TextView) window.findViewById(
                controller.useAltLayout ? R.id.message2 : R.id.message);
        // A message is present, so the background of its container is cleared. In the alternate
        // layout that container is the horizontal scroll view rather than the outer one.
        if(controller.messageView != null) {
            if(controller.message != null) {
                controller.messageView.setText(controller.message);
                if(controller.useAltLayout) {
                    window.findViewById(R.id.horizontalScrollView).setBackgroundDrawable(null);
                } else {
                    window.findViewById(R.id.scrollView).setBackgroundDrawable(null);
                }
            } else {
                // With no message, the message view is detached. In the alternate layout, the
                // now-empty horizontal scroll view is also removed from the scroll view.
                controller.messageView.setVisibility(View.GONE);
                if(controller.useAltLayout) {
                    controller.horizontalScrollView.removeView(controller.messageView);
                    controller.scrollView.removeView(controller.horizontalScrollView);
                } else {
                    controller.scrollView.removeView(controller.messageView);
                }

                // A list takes the place of the scroll panel inside contentPanel and inherits its
                // background. contentPanel then gets height 0 with weight 1, so it fills the space
                // left between the other panels.
                if(controller.listView != null) {
                    if(controller.useAltLayout) {
                        controller.listView
                                .setBackgroundDrawable(controller.horizontalScrollView.getBackground());
                    } else {
                        controller.listView
                                .setBackgroundDrawable(controller.scrollView.getBackground());
                    }

                    View scrollPanel = window.findViewById(controller.useAltLayout ?
                            R.id.scrollView2 : R.id.scrollView);
                    contentPanel.removeView(scrollPanel);
                    contentPanel.addView(controller.listView,
                            new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    contentPanel.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
                } else {
                    // With neither a message nor a list, the content panel is hidden. The divider
                    // is hidden only if the custom panel is also gone, and at this point that
                    // reflects the layout's default because the custom view is handled further
                    // down.
                    contentPanel.setVisibility(View.GONE);
                    if(window.findViewById(R.id.customPanel).getVisibility() == View.GONE) {
                        window.findViewById(R.id.centerPanel_dotted_split_line_color).setVisibility(
                                View.GONE);
                    }
                }
            }
        }

        // A bitmask of the visible buttons: 1 is positive, 2 is negative, 4 is neutral.
        int whichButtons = 0;
        controller.positiveButton = (Button) window.findViewById(R.id.button1);
        controller.positiveButton.setOnClickListener(controller.buttonClickListener);
        if(TextUtils.isEmpty(controller.positiveButtonText)) {
            controller.positiveButton.setVisibility(View.GONE);
        } else {
            controller.positiveButton.setText(controller.positiveButtonText);
            controller.positiveButton.setVisibility(View.VISIBLE);
            whichButtons |= 1;
        }

        controller.negativeButton = (Button) window.findViewById(R.id.button2);
        controller.negativeButton.setOnClickListener(controller.buttonClickListener);
        if(TextUtils.isEmpty(controller.negativeButtonText)) {
            controller.negativeButton.setVisibility(View.GONE);
        } else {
            controller.negativeButton.setText(controller.negativeButtonText);
            controller.negativeButton.setVisibility(View.VISIBLE);
            whichButtons |= 2;
        }

        controller.neutralButton = (Button) window.findViewById(R.id.button3);
        controller.neutralButton.setOnClickListener(controller.buttonClickListener);
        if(TextUtils.isEmpty(controller.neutralButtonText)) {
            controller.neutralButton.setVisibility(View.GONE);
        } else {
            controller.neutralButton.setText(controller.neutralButtonText);
            controller.neutralButton.setVisibility(View.VISIBLE);
            whichButtons |= 4;
        }

        // Single-button styling applies only when exactly one bit is set. For example, positive
        // plus neutral gives 5, and all buttons keep their layout defaults.
        if(whichButtons == 1) {
            controller.styleSingleButton(controller.positiveButton);
        } else if(whichButtons == 2) {
            controller.styleSingleButton(controller.negativeButton);
        } else if(whichButtons == 4) {
            controller.styleSingleButton(controller.neutralButton);
        }

        View buttonPanel = window.findViewById(R.id.buttonPanel);
        if(whichButtons == 0) {
            buttonPanel.setVisibility(View.GONE);
        }

        controller.topPanel = (LinearLayout) window.findViewById(R.id.topPanel);
        boolean hasTitle;
        // A custom title view takes priority over the title text and replaces the standard title
        // template.
        if(controller.customTitleView != null) {
            LinearLayout.LayoutParams titleBarParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            controller.topPanel.addView(controller.customTitleView, titleBarParams);
            window.findViewById(R.id.title_template).setVisibility(View.GONE);
            hasTitle = true;
        } else {
            // An empty title hides the whole top panel. hasTitle becomes false, which later hides
            // the divider above a custom view.
            if(TextUtils.isEmpty(controller.title)) {
                window.findViewById(R.id.title_template).setVisibility(View.GONE);
                controller.topPanel.setVisibility(View.GONE);
                hasTitle = false;
            } else {
                controller.titleView = (LMTextView) window.findViewById(R.id.alertTitle);
                controller.titleView.setAppText(controller.title);
                if(!TextUtils.isEmpty(controller.subtitle)) {
                    controller.subtitleView = (TextView) window.findViewById(R.id.alertTitle2);
                    controller.subtitleView.setVisibility(View.VISIBLE);
                    controller.subtitleView.setText(controller.subtitle);
                }

                controller.logo1View = window.findViewById(R.id.logo1);
                controller.logo2View = window.findViewById(R.id.logo2);
                // Runs after the logo views are found, so a flag set earlier through
                // updateLogoVisibility or showLogo now takes effect on real views.
                controller.updateLogoVisibility(controller.showLogo);
                hasTitle = true;
            }
        }

        if(controller.customView != null) {
            FrameLayout customPanel = (FrameLayout) window.findViewById(R.id.customPanel);
            customPanel.setVisibility(View.VISIBLE);
            if(hasTitle) {
                window.findViewById(R.id.centerPanel_dotted_split_line_color)
                        .setVisibility(View.VISIBLE);
            } else {
                window.findViewById(R.id.centerPanel_dotted_split_line_color).setVisibility(View.GONE);
            }

            if(controller.transparentBackground) {
                window.findViewById(R.id.parentPanel).setBackgroundColor(ResourceManager.getInstance().getColor(
                        android.R.color.transparent));
            }

            LinearLayout customFrame = (LinearLayout) window.findViewById(R.id.custom_view);
            // customPaddingEnabled clears the frame's padding. If hasPadding is also set, its
            // values are applied after the view is added and therefore win.
            if(controller.customPaddingEnabled) {
                customFrame.setPaddingRelative(0, 0, 0, 0);
            }

            LinearLayout.LayoutParams customParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            customParams.gravity = Gravity.CENTER;
            customFrame.addView(controller.customView, customParams);
            if(controller.hasPadding) {
                customFrame.setPaddingRelative(controller.paddingLeft, controller.paddingTop,
                        controller.paddingRight, controller.paddingBottom);
            }

            // With both a custom view and a list, the custom panel gets no extra weight, so the
            // list's weighted content panel takes the spare height.
            if(controller.listView != null) {
                ((LinearLayout.LayoutParams) customPanel.getLayoutParams()).weight = 0F;
            }
        } else {
            window.findViewById(R.id.customPanel).setVisibility(View.GONE);
            // With no custom view, the divider is hidden when the content panel was hidden earlier
            // for having neither a message nor a list.
            if(window.findViewById(R.id.contentPanel).getVisibility() == View.GONE) {
                window.findViewById(R.id.centerPanel_dotted_split_line_color).setVisibility(View.GONE);
            }
        }

        // Applied after the earlier padding steps, so it replaces them. The bottom padding is 16dp
        // and the horizontal padding is 18dp, both on the custom frame and on the content panel,
        // and the divider is hidden.
        if(controller.forceCenteredPadding) {
            int paddingHorizontal = DisplayUtils.dipToPxRounded(18f);
            int paddingVertical = DisplayUtils.dipToPxRounded(16f);
            window.findViewById(R.id.custom_view)
                    .setPaddingRelative(paddingHorizontal, 0, paddingHorizontal, paddingVertical);
            window.findViewById(R.id.contentPanel)
                    .setPaddingRelative(paddingHorizontal, 0, paddingHorizontal, paddingVertical);
            window.findViewById(R.id.centerPanel_dotted_split_line_color).setVisibility(View.GONE);
        }

        // The adapter is attached only when both a list and an adapter exist. A valid checked
        // position is both checked and scrolled into view.
        if(controller.listView != null && controller.adapter != null) {
            controller.listView.setAdapter(controller.adapter);
            int checkedItemPosition = controller.checkedItemPosition;
            if(checkedItemPosition > -1) {
                controller.listView.setItemChecked(checkedItemPosition, true);
                controller.listView.setSelection(controller.checkedItemPosition);
            }
        }

        // Checked last so that it overrides any earlier step that made the divider visible.
        if(controller.hideCenterDivider) {
            window.findViewById(R.id.centerPanel_dotted_split_line_color).setVisibility(View.GONE);
        }

        // Forces left-to-right layout for the whole dialog, regardless of the device locale.
        window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scroll view gets the first chance at the key, for example arrow keys scrolling a
        // long message. Only keys it does not consume reach the normal dialog handling.
        return this.controller.scrollView != null && this.controller.scrollView
                .executeKeyEvent(event) ? true : super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same ordering as onKeyDown. When the dialog is not showing, the event is reported as
        // consumed and is not passed on.
        if(this.controller.scrollView != null && this.controller.scrollView.executeKeyEvent(event)) {
            return true;
        } else if(this.isShowing()) {
            return super.onKeyUp(keyCode, event);
        } else {
            StringDecoder.decode(KeyedValueHelpers.combine("", "",
                    StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            return true;
        }
    }

    @Override
    public final void setTitle(CharSequence title) {
        super.setTitle(title);
        // Storing the title lets onCreate use it if this is called before creation. titleView is
        // non-null only after onCreate has found it.
        this.controller.title = title;
        if(this.controller.titleView != null) {
            this.controller.titleView.setAppText(title);
        }
    }

    @Override
    public final void show() {
        // super.show() runs first, so onCreate has already filled the controller before the height
        // check.
        super.show();
        // The height cap applies only when the controller's context is an Activity and a display
        // height greater than 0 can be read. Otherwise nothing more happens.
        if(this.controller.adjustHeightOnShow) {
            Context ctx = this.controller.context;
            if(ctx instanceof Activity) {
                Activity actv = (Activity) ctx;
                WindowManager wm = actv.getWindowManager();
                int height = 0;
                if(wm != null) {
                    Display d = wm.getDefaultDisplay();
                    if(d != null) {
                        height = d.getHeight();
                    }
                }

                if(height > 0) {
                    DialogInterface dialog = this.controller.dialog;
                    if(dialog != null && dialog instanceof Dialog) {
                        Window w = ((Dialog) dialog).getWindow();
                        // Limit the dialog to 60% of the screen height
                        Message msg = (new ShowHeightHandler(this.controller))
                                .obtainMessage(0, height * 6 / 10, 0, w);
                        msg.sendToTarget();
                    }
                }
            }
        }

    }
}
