package com.sobot.chat.widget.kpswitch.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.common.resource.ResourceManager;
import com.app.game.constellation.SelvavikEventInfoMessage;
import com.app.kotlin.listadatper.InflateListAdapter;
import com.component.view.R$styleable;
import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * The project's own view and page helpers that a shrinker put under this package name: the key an
 * activity is known by, the app text and hint attributes of the LM text views, a lazily built list
 * adapter, and the parsing of an event's info.
 */
public final class b {

    /** The key that stands for this activity instance while it lives. */
    public static String h(Activity activity) {
        return Integer.toHexString(System.identityHashCode(activity));
    }

    /** Applies the view's app_text and app_hint attributes, resolved through the app's strings. */
    public static void b(TextView view, Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, R$styleable.LMAppCompatView);
        int textId = array.getResourceId(R$styleable.LMAppCompatView_app_text, 0);
        int hintId = array.getResourceId(R$styleable.LMAppCompatView_app_hint, 0);
        array.recycle();
        if (textId != 0) {
            view.setText(ResourceManager.getInstance().getString(textId));
        }
        if (hintId != 0) {
            view.setHint(ResourceManager.getInstance().getString(hintId));
        }
    }

    /** A list adapter for the page, built from the item layout and binder when first used. */
    public static Lazy<InflateListAdapter> j(final Fragment fragment, final int layoutResId, final Function2 binder) {
        return LazyKt.lazy(() -> new InflateListAdapter(fragment.requireActivity(), layoutResId, binder));
    }

    /** Parses an event's info: (1, result) when it reads, (2, null) otherwise. */
    public static Pair k(String json) {
        if (TextUtils.isEmpty(json)) {
            return new Pair(2, null);
        }
        try {
            SelvavikEventInfoMessage.Result result = new Gson().fromJson(json, SelvavikEventInfoMessage.Result.class);
            return result == null ? new Pair(2, null) : new Pair(1, result);
        } catch (RuntimeException e) {
            return new Pair(2, null);
        }
    }
}
