/*
 * A non-focusable guide popup whose content is inflated and measured when it is built. This lets
 * DropDownPositionTask read its size and arrow view before it is shown. Showing it is deferred to
 * a task posted on the anchor.
 */
package app.vcall.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.livesdk.R;
import com.app.view.BaseImageView;
import com.app.view.SafePopupWindow;

public final class GuidePopupWindow extends SafePopupWindow {
    public final BaseImageView arrowView;

    public GuidePopupWindow(Context context) {
        super(0);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_nvip_tools_guide, null);
        setContentView(inflate);
        setTouchable(true);
        setFocusable(false);
        // The popup takes touches on its own content but never takes focus and does not react to
        // touches outside it.
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());
        // May be null if the layout lacks this id, which is why DropDownPositionTask checks it.
        this.arrowView = (BaseImageView) inflate.findViewById(R.id.iv_down);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Measure specs of 0 are UNSPECIFIED, so the content gets its natural wrap-content size
        // for the offset maths.
        inflate.measure(0, 0);
    }

    /**
     * Only the one-argument overload is replaced. The posted task calls the three-argument
     * showAsDropDown, so this method is not re-entered.
     */
    @Override
    public final void showAsDropDown(View view) {
        // Position the popup once the anchor has been laid out
        view.post(new DropDownPositionTask(0, this, view));
    }
}
