/*
 * Subscription button data in ICON style; getData returns the stored data object cast to Integer.
 */
package subscriptionbutton;

import android.view.View;

import com.app.anchor.subscription.view.button.AnchorSubscriptionButtonData;
import com.app.anchor.subscription.view.button.AnchorSubscriptionButtonStyle;

public final class IconSubscriptionButton extends AnchorSubscriptionButtonData {

    @Override
    public AnchorSubscriptionButtonStyle getStyle() {
        return AnchorSubscriptionButtonStyle.ICON;
    }

    /**
     * obj becomes the button's data; getData throws ClassCastException if it is not an Integer.
     */
    public IconSubscriptionButton(View.OnClickListener onClickListener, Object obj) {
        super(onClickListener, obj);
    }

    /** The data is the icon's drawable resource. */
    @Override
    public Integer getData() {
        return (Integer) super.getData();
    }
}
