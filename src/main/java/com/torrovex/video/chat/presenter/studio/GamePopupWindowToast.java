/*
 * Shows a short text bubble in a popup that takes no touch or focus, placed relative to an anchor
 * view, and hides it after one second. show first dismisses any popup still visible. It then
 * inflates the text layout and measures it at a fixed height of 36 dp. Next it positions the popup
 * against the anchor, and finally it posts the dismiss runnable on a Handler bound to the
 * constructing thread's looper.
 */
package com.torrovex.video.chat.presenter.studio;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.SafePopupWindow;
import com.component.view.textview.LMTextView;

import app.log2.DebugLog;

public final class GamePopupWindowToast
{
    public static final int defaultFlag;

    public final Context context;
    public final View anchor;
    public SafePopupWindow popup;

    /**
     * Popup height, 36 dp converted to pixels, also used as the exact height when measuring the
     * content.
     */
    public final int offsetPx = DisplayUtils.dipToPxRounded(36f);
    public final Handler handler = new Handler();
    public final Runnable dismissTask = new GamePopupWindowToast$1(this);


    static
    {
        defaultFlag = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public GamePopupWindowToast(Context context, View anchor)
    {
        this.context = context;
        this.anchor = anchor;
    }

    public final void dismiss()
    {
        // popup is cleared only after a dismiss that actually closed it.
        if (popup != null && popup.isShowing())
        {
            popup.dismiss();
            popup = null;
        }
    }


    public final void show(Context context, String text)
    {
        dismiss();

        final View anchor = this.anchor;
        final int anchorWidth = anchor.getWidth();

        final View contentView = LayoutInflater.from(context)
                                         .inflate(R.layout.layout_popup_window_toast, null);
        final LMTextView textView = contentView.findViewById(R.id.toastText);
        textView.setText(text);

        // AT_MOST with a very large width lets the text take its natural width on one measure
        // pass.
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(1073741823, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(offsetPx, View.MeasureSpec.EXACTLY));

        final int contentWidth = contentView.getMeasuredWidth();

        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        contentView.getMeasuredWidth();
        contentView.getMeasuredHeight();

        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));

        final int logLevel = DebugLog.LEVEL;

        popup = new SafePopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, offsetPx);
        popup.setTouchable(false);
        popup.setOutsideTouchable(false);
        popup.setFocusable(false);

        int offsetX;
        // Narrower content is centred on the anchor, and wider content is aligned to the anchor's
        // right edge. Example: an anchor 300 px wide with 200 px content gives offsetX 50, and 400
        // px content gives -100.
        if (contentWidth < anchorWidth)
        {
            offsetX = (anchorWidth - contentWidth) / 2;
        }
        else
        {
            offsetX = -(contentWidth - anchorWidth);
        }

        // showAsDropDown starts below the anchor's bottom edge, so subtracting the popup height
        // and 24 dp puts the popup's bottom 24 dp above that edge.
        int offsetY = -offsetPx - DisplayUtils.dipToPxRounded(24f);

        StringDecoder.decode(
                KeyedValueHelpers.concat("", "",
                        StringDecryptor.decrypt("", ""), "",
                        ""),
                StringDecryptor.decrypt("", ""));

        popup.showAsDropDown(anchor, offsetX, offsetY, Gravity.START);

        handler.postDelayed(dismissTask, 1000L);
    }
}
