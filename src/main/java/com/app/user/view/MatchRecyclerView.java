/*
 * A RecyclerView that, when AppHelper.isProductType12() is true, follows every layout request with
 * a posted pass. That pass logs the current width and height, then measures and lays the view out
 * again at exactly that size.
 */
package com.app.user.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.SdkStringDecoder;
import com.ralviria.recordlib.service.util.ModuleLog;

public class MatchRecyclerView extends RecyclerView {

    /**
     * Log tag for the ModuleLog output.
     */
    public static final String TAG = SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public MatchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void requestLayout() {
        super.requestLayout();
        if (!AppHelper.isProductType12()) {
            return;
        }
        // Posting defers the forced pass to a later run of the UI thread's message queue.
        post(new Runnable() {
            @Override
            public void run() {
                String logInfo = SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + getWidth() + SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + getHeight();
                ModuleLog.debug(TAG, logInfo);
                // A zero width or height means nothing has been laid out yet, so the pass is
                // skipped.
                if (getWidth() > 0 && getHeight() > 0) {
                    int widthMeasureSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
                    int heightMeasureSpec = MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY);
                    measure(widthMeasureSpec, heightMeasureSpec);
                    // The bounds keep the current size but start at the current position plus
                    // padding; left 0, padding 8 and width 300 give 8 to 308.
                    layout(getPaddingLeft() + getLeft(), getPaddingTop() + getTop(),
                            getWidth()+ getPaddingLeft()+ getLeft(), getHeight()+getPaddingTop()+getTop());
                }
            }
        });

    }
}
