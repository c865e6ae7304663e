/*
 * Popup built from an inflated layout that holds a guide TextView. The constructor makes it
 * touchable but not focusable, ignores outside touches, and measures the content up front.
 * showAsDropDown hands the placement to a DispatchRunnable posted on the anchor.
 */
package app.party;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.livesdk.R;
import com.app.view.SafePopupWindow;
import com.torrovex.video.chat.presenter.audiencelist.DispatchRunnable;

public final class PartyModeGuidePopup extends SafePopupWindow {
    public final TextView guideText;

    public PartyModeGuidePopup(Context context) {
        super(0);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_party_mode_view, null);
        this.setContentView(contentView);
        this.setTouchable(true);
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.guideText = (TextView) contentView.findViewById(R.id.tv_guide);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Zero specs mean MeasureSpec UNSPECIFIED, so the content gets its natural size before the
        // popup is first shown.
        contentView.measure(0, 0);
    }

    @Override
    public void showAsDropDown(View anchor) {
        int[] location = new int[2];
        if (anchor != null) {
            // Posting runs the work after the anchor's pending layout pass. super.showAsDropDown
            // is not called, and a null anchor shows nothing.
            anchor.post(new DispatchRunnable(PartyModeGuidePopup.this, 8, anchor, location));
        }

    }
}
