/*
 * Subscription button data in TEXT style; getData returns the stored data object cast to String.
 */
package subscriptionbutton;

import android.view.View;

import com.app.anchor.subscription.view.button.AnchorSubscriptionButtonData;
import com.app.anchor.subscription.view.button.AnchorSubscriptionButtonStyle;

public final class TextSubscriptionButton extends AnchorSubscriptionButtonData {

    @Override
    public AnchorSubscriptionButtonStyle getStyle() {
        return AnchorSubscriptionButtonStyle.TEXT;
    }

    /**
     * obj becomes the button's data; getData throws ClassCastException if it is not a String.
     */
    public TextSubscriptionButton(View.OnClickListener onClickListener, Object obj) {
        super(onClickListener, obj);
    }

    /** The data is the button's text. */
    @Override
    public String getData() {
        return (String) super.getData();
    }
}
