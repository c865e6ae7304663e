/*
 * Builds a wrap-content popup from a guide layout that holds the tip text and an arrow image, and
 * measures it once in the constructor. showAsDropDown does not show the popup directly; it posts a
 * task to the anchor view.
 */
package app.welvilio;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.livesdk.R;
import com.app.view.SafePopupWindow;
import com.app.view.BaseImageView;
import com.component.view.textview.LMAppCompatTextView;

/**
 * 粉丝团引导弹窗。
 */
public final class WelviLioPopup extends SafePopupWindow {
    public final Context context;
    public final LMAppCompatTextView tipText;
    public final BaseImageView arrowImage;

    public WelviLioPopup(Context context, String tipText) {
        super(0);
        // Keep context reference.
        this.context = context;
        // View root element.
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.layout_fans_group_pop_windows, null);
        setContentView(rootView);
        // Configure touch handling.
        setTouchable(true);
        setFocusable(false);
        setOutsideTouchable(false);
        // Configure background drawable.
        setBackgroundDrawable(new BitmapDrawable());
        // Both views are looked up in the inflated root, so the layout must contain tv_guide and
        // iv_down.
        this.tipText = rootView.findViewById(R.id.tv_guide);
        this.arrowImage = rootView.findViewById(R.id.iv_down);
        this.tipText.setAppText(tipText);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A measure spec of 0 means UNSPECIFIED with size 0, so the content measures to its
        // natural size and its measured width and height are available before the popup is shown.
        rootView.measure(0, 0);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Posting to the anchor runs the task later on the UI thread instead of inside this call.
        // The task is given this popup and the anchor.
        anchor.post(new com.facebook.appevents.codeless.a_2(27, this, anchor));
    }
}
