/*
 * Shows a web page in a dialog docked to the bottom of the screen, set up from an H5Param.
 * newInstance puts the param into the argument bundle and keeps the listener only as a field on
 * the instance. createBuilder sets the frame: full width, 440 dp high, bottom gravity.
 * onCreateDialog reads the param back, styles the optional top bar, and builds the web view with a
 * JavaScript bridge. It then loads the URL and applies the height and background overrides.
 * onDestroyDialog detaches the bridge and tears the web view down.
 */
package com.app.live.boost.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import dialogbase.LmBaseDialog;

import com.app.view.RoundRectWebView;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.app.security.util.ManagedDialog;

import java.util.Objects;

import appcore.AccountBinder;
import com.app.util.JsInterface;


import com.cmcm.live.utils.DimenUtils;

import config.DependencyContainer;

public final class CommonWebViewDialog extends LmBaseDialog {
    /**
     * Passed to the dialog builder as its tag; newInstance replaces it with the param's dialogTag
     * when that is not empty.
     */
    public String tag = "otherH5";
    public RoundRectWebView webView;
    public FrameLayout webContainer;
    public WebViewDialogListener listener;
    public JsInterface jsBridge;
    public H5Param param;

    public interface WebViewDialogListener {
        void onClose();
        void onJsMessage(String name, String responseCallbackName, String data);
    }

    /**
     * Holds the page settings and travels in the argument bundle as a Parcelable.
     */
    public static class H5Param implements Parcelable {
        /**
         * bottom 暂时只支持向下
         */
        public enum Gravity {
            BOTTOM,
        }

        public static class H5ParamBuilder {
            public String url;
            public Gravity gravity;
            public int height;
            public float[] radii;
            public boolean transparentBackground = false;
            public boolean showTopBar;
            public String tag;
        }

        /**
         * Copies only the builder's fields; barColor and title start null and extra starts at 0,
         * so they can be set only by assigning the fields or by reading a parcel.
         */
        public H5Param(H5ParamBuilder builder) {
            this.url = builder.url;
            this.barColor = null;
            this.title = null;
            this.showTopBar = builder.showTopBar;
            this.extra = 0;
            this.height = builder.height;
            this.radii = builder.radii;
            this.transparentBackground = builder.transparentBackground;
            this.dialogTag = builder.tag;
        }

        public String url;
        public String barColor;
        public String title;
        public boolean showTopBar;
        public String dialogTag;
        public int extra;
        public int height;
        public float[] radii;
        public boolean transparentBackground;

        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding, removing or
         * reordering a field on one side without the other shifts every later read.
         */
        public H5Param(Parcel in) {
            url = in.readString();
            barColor = in.readString();
            title = in.readString();
            showTopBar = in.readByte() != 0;
            extra = in.readInt();
            height = in.readInt();
            radii = in.createFloatArray();
            transparentBackground = in.readByte() != 0;
            dialogTag = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
            dest.writeString(barColor);
            dest.writeString(title);
            // Booleans travel as a single byte, 1 for true and 0 for false; the reader treats any
            // nonzero byte as true.
            dest.writeByte((byte)(showTopBar ? 1 : 0));
            dest.writeInt(extra);
            dest.writeInt(height);
            dest.writeFloatArray(radii);
            dest.writeByte((byte) (transparentBackground ? 1 : 0));
            dest.writeString(dialogTag);
        }

        public static final Creator<H5Param> CREATOR = new Creator<H5Param>() {
            @Override
            public H5Param createFromParcel(Parcel in) {
                return new H5Param(in);
            }

            @Override
            public H5Param[] newArray(int size) {
                return new H5Param[size];
            }
        };
    }

    // 展示网页在屏幕底部、有高度
    public static CommonWebViewDialog newInstance(H5Param param, WebViewDialogListener listener) {
        // The param must not be null here, since its dialogTag is read below.
        CommonWebViewDialog dialog = new CommonWebViewDialog();
        Bundle args = new Bundle();
        args.putParcelable("param", param);
        dialog.setArguments(args);
        // The listener lives only on this instance and is not put into the argument bundle.
        dialog.listener = listener;
        if (!TextUtils.isEmpty(param.dialogTag)) {
            dialog.tag = param.dialogTag;
        }

        return dialog;
    }

    @Override
    public LMDialog createBuilder(Context context) {
        LMDialog.Builder<?> builder = new LMDialog.Builder<>(context);

        // tag must already hold its final value, so newInstance has to run before the builder is
        // created.
        builder.tag = tag;

        // The default height is 440 dp, turned into pixels. onCreateDialog can replace it with
        // param.height.
        builder.setLayout(R.layout.dialog_common_h5, ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(440.0F));
        // bottom, filling the width
        builder.gravity = 87;

        builder.setOnKeyListener(new androidx.core.view.inputmethod.a_2(this, 9));

        return builder.build();
    }

    @Override
    public void onCreateDialog(Bundle savedInstanceState) {
        // Without saved arguments the method returns before any view or web view is set up.
        Bundle arg = getSavedArguments();
        if (arg == null) {
            return;
        }

        param = arg.getParcelable("param");

        getDialogFrame().setWindowBackground(0);
        if (this.param != null) {
            // The title group is shown or hidden from showTopBar alone; title text, bar color and
            // the back button are set only when it is shown.
            Group titleGroup = (Group) findView(R.id.titleGroup);
            titleGroup.setVisibility(param.showTopBar ? View.VISIBLE : View.GONE);
            View top = findView(R.id.topBar);
            View back = findView(R.id.topBack);
            TextView title = (TextView) findView(R.id.topTitle);

            H5Param p = param;
            if (p.showTopBar) {
                if (!TextUtils.isEmpty(p.title)) {
                    title.setText(p.title);
                }

                if (!TextUtils.isEmpty(p.barColor)) {
                    try {
                        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; a
                        // string it rejects is ignored by the catch below.
                        int barColor = Color.parseColor(param.barColor);
                        top.setBackgroundColor(barColor);
                    } catch (Exception e) {
                        // invalid color string, keep the default bar color
                    }
                }

                back.setOnClickListener(new BackClickListener(this));
            }
        }

        webContainer = (FrameLayout) findView(R.id.webViewContainer);
        webView = RoundRectWebView.newInstance(this.context);
        // If no web view could be made, the dialog is dismissed, and the URL load below is skipped
        // because webView is still null.
        if (webView == null) {
            dismiss();
        } else {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            webView.setLayoutParams(layoutParams);
            webContainer.addView(webView);
            if (param != null) {
                float[] radii = param.radii;
                // Only an array of exactly eight values is applied, in Android's rounded-rect
                // format of an x,y radius pair for each corner; any other length keeps the view's
                // own corners.
                if (radii != null && radii.length == 8) {
                    webView.setRadiusArray(radii);
                }
            }

            // 获取焦点
            webView.requestFocus();

            // 绑定JS提供给webView的接口
            AccountBinder sessionInfo = DependencyContainer.getInstance().accountBinder;
            // Throws NullPointerException when the container has no account binder.
            Objects.requireNonNull(sessionInfo);
            // The dialog's context must be an Activity for this cast to work.
            jsBridge = new JsInterface((Activity) this.context, webView);
            jsBridge.setOnJSCallBack(new JsCallbackListener(this));
            // Page scripts reach the bridge under the JavaScript name "android".
            webView.addJavascriptInterface(jsBridge, "android");
            webView.setListener(new CommonWebViewListener(this));
            webView.setWebChromeClient(new WebChromeHandler(this));
        }
        if (webView != null) {
            // An empty URL dismisses the dialog instead of loading a blank page.
            if (TextUtils.isEmpty(param.url)) {
                dismiss();
            } else {
                webView.loadUrl(param.url);
            }
        }

        if (param != null) {
            // The value is set directly as a layout height in pixels; zero or below keeps the 440
            // dp height from createBuilder.
            if (param.height > 0) {
                getDialogFrame()
                        .getContentView()
                        .getLayoutParams().height =
                        param.height;
            }

            if (param.transparentBackground) {
                getDialogFrame().getContentView()
                        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onDestroyDialog() {
        if (jsBridge != null) {
            // Clearing the callback first means JavaScript calls that arrive during teardown no
            // longer reach this dialog.
            jsBridge.setOnJSCallBack(null);
            jsBridge = null;
        }

        if (webView != null) {
            // 释放资源
            webView.removeAllViews();
            ((ViewGroup)webView.getParent()).removeView(webView);
            // The view is detached from its container before being destroyed, then the field is
            // cleared so the destroyed view is not used again.
            webView.setTag(null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
    }
}
