package com.app.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import java.io.File;

/** Small view, number and file helpers the screens share. */
public final class UIUtil {

    private UIUtil() {
    }

    /** True when the view is missing or not shown. */
    public static boolean isViewHidden(View view) {
        return view == null || view.getVisibility() != View.VISIBLE;
    }

    /** Numbers typed or sent as text: 0 when the text is empty or not a number. */
    public static final class Digital {
        private Digital() {
        }

        public static int parseInt(String text) {
            if (TextUtils.isEmpty(text)) {
                return 0;
            }
            try {
                return Integer.parseInt(text.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public static long parseLong(String text) {
            if (TextUtils.isEmpty(text)) {
                return 0L;
            }
            try {
                return Long.parseLong(text.trim());
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
    }

    public static final class FileUtils {
        private FileUtils() {
        }

        /** Deletes the file at the path, if there is one. */
        public static boolean deleteFile(String path) {
            if (TextUtils.isEmpty(path)) {
                return false;
            }
            File file = new File(path);
            return file.exists() && file.delete();
        }
    }

    /** A text watcher whose callers override only the callbacks they need. */
    public abstract static class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
