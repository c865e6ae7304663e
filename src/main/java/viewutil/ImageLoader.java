package viewutil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** View helpers of the list rows: inflates a row layout and colours a row's text from a colour resource. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static void setTextColor(int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }

    public static void setTextColorRes(int colorRes, TextView textView) {
        setTextColor(colorRes, textView);
    }
}
