package ui;

import android.widget.TextView;

import com.app.common.resource.ResourceManager;

public class ViewHelper {
    /** Colours the text with a colour resource, as the chat follow button's title wants it. */
    public static void setTextColorRes(int resId, TextView textView) {
        textView.setTextColor(ResourceManager.getInstance().getColor(resId));
    }
}
