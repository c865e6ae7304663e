/*
 * A red badge text view with two looks. Type 1 shows the count on a larger background, and type 2
 * is a plain dot with no text. setUnreadNum stores the count and hides the badge at zero.
 * Otherwise it shows the badge, with text only for type 1.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.component.view.textview.LMAppCompatTextView;

public class RedDotView extends LMAppCompatTextView {

    public int type;
    public int unreadNum;

    public RedDotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // setType(2) runs right after, so a new badge starts as the plain dot. Call setType(1)
        // before setUnreadNum to show numbers.
        type = 1;
        setType(2);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        setTextColor(0xffffffff);
        setGravity(Gravity.CENTER);
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setType(int type) {
        this.type = type;
        // Any value other than 1 or 2 only stores the type and keeps the current background and
        // sizes.
        if (type == 1) {
            setBackgroundResource(R.drawable.bg_red_dot_with_num);
            setMaxHeight(DisplayUtils.dipToPxRounded(16));
            setMinimumWidth(DisplayUtils.dipToPxRounded(16));
        } else if (type == 2) {
            setBackgroundResource(R.drawable.bg_red_dot_no_num);
            setMaxHeight(DisplayUtils.dipToPxRounded(10));
            setMinimumWidth(DisplayUtils.dipToPxRounded(10));
        }
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
        if (unreadNum == 0) {     //该数据等于0,置为隐藏
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        String numStr = "";
        // Type 2 always gets empty text. Example: with type 1, 7 shows "7", and from 100 up the
        // number is replaced by a fixed decoded string.
        if (type == 1) {
            numStr += "" + unreadNum;
            if (unreadNum >= 100) {
                numStr = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        }
        setAppText(numStr);
    }
}
