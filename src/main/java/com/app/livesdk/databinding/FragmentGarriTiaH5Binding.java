/*
 * Abstract data binding holding one LiveWebView as a public final field, with no observed fields
 * or bound variables.
 */
package com.app.livesdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.common.webview.LiveWebView;

public abstract class FragmentGarriTiaH5Binding extends ViewDataBinding {

    public final LiveWebView webView;

    public FragmentGarriTiaH5Binding(Object obj, View root,
                                              LiveWebView webView) {
        super(obj, root, 0);

        this.webView = webView;
    }
}
