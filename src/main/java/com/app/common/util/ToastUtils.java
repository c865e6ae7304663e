/*
 * Creates and shows toasts. Below API 28 it reaches each Toast's inner object by reflection and
 * swaps that object's Handler for a ToastUtils$SafelyHandlerWarpper wrapping the original. The
 * static block resolves both Fields once; from API 28 both stay null and the hook does nothing.
 * Every show overload ends in showToast(context, duration, message) or showToastResId.
 */
package com.app.common.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import com.app.live.StringCodec;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.LogHelper;

import java.lang.reflect.Field;

@SuppressWarnings("ALL")
public final class ToastUtils {
	public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
	public static final Field toastTnField;
	public static final Field toastHandlerField;
	static {
		if(SDK_INT < 28) {
			Field filedTN = null;
			Field fieldHandler = null;
			try {
				// If either lookup fails, the failure is logged and the fields remain null.
				// hookToastHandler then throws NullPointerException, which each caller catches.
				filedTN = Toast.class.getDeclaredField(StringCodec.decode(StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")));
				filedTN.setAccessible(true);
				// The handler field is looked up on the declared type of the first field, not on
				// Toast.
				fieldHandler = filedTN.getType().getDeclaredField(StringCodec.decode(StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")));
				fieldHandler.setAccessible(true);
			} catch (Exception e) {
				LogHelper.logInfo(StringCodec.decode(StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")), e.getMessage());
				e.printStackTrace();
			}
			// Assigned after the try so each final field gets exactly one value, found or null.
			toastTnField = filedTN;
			toastHandlerField = fieldHandler;

		} else {
			toastTnField = null;
			toastHandlerField = null;
		}
	}

	public static Toast makeSafeToast(final Context context, int duration, CharSequence message)
	{
		// The application context is used, not the caller's context. A null context throws here,
		// outside the try.
		Toast toast= Toast.makeText(context.getApplicationContext(), message, duration);
		try {
			// A failed hook is ignored, and the toast is returned without the wrapper.
			hookToastHandler(toast);
		} catch (Exception e){}
		return toast;
	}

	public static void hookToastHandler(Toast toast) throws IllegalAccessException {
		if(SDK_INT < 28) {
			// The original handler is read before the set so that the wrapper can receive it.
			Object tn = toastTnField.get(toast);
			Handler preHandler = (Handler) toastHandlerField.get(tn);
			toastHandlerField.set(tn, new ToastUtils$SafelyHandlerWarpper(preHandler));
		}
	}
	public static void showToastResId(Context context, int resId, int duration)
	{
		try {
			// The text comes from ResourceManager rather than from the context's resources.
			Toast toast= Toast.makeText(context.getApplicationContext(), ResourceManager.getInstance().getString(resId), duration);
			hookToastHandler(toast);
			toast.show();
		} catch (Exception e) {
			LogHelper.logInfo(StringCodec.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")), e.getMessage());
			e.printStackTrace();
		}
	}
	public static void showToast(final Context context, int duration, CharSequence message){
		try {
			Toast toast= Toast.makeText(context.getApplicationContext(), message, duration);
			hookToastHandler(toast);
			toast.show();
		} catch (Exception e){}
	}

	/** A toast of a string resource, as the callers that pass (context, resId, duration) show it. */
	public static void showToast(final Context context, int resId, int duration) {
		showToastResId(context, resId, duration);
	}

	/** A toast of a text, as the callers that pass (context, text, duration) show it. */
	public static void showToast(final Context context, CharSequence message, int duration) {
		showToast(context, duration, message);
	}

	/**
	 * Same as showToastResId, under another name.
	 */
	public static void show(Context context, int resId, int duration) {
		showToastResId(context, resId, duration);
	}

	/**
	 * Same as showToast(context, duration, message).
	 */
	public static void show(Context context, int duration, CharSequence message) {
		showToast(context, duration, message);
	}

	/**
	 * Same as showToastResId.
	 */
	public static void showRes(Context context, int resId, int duration) {
		showToastResId(context, resId, duration);
	}
}
