/*
 * Abstract subscription button data in VIEW style, where each subclass builds its own content in
 * createView on a supplied view.
 */
package subscriptionbutton;

import android.view.View;

import com.app.anchor.subscription.view.button.AnchorSubscriptionButtonData;
import com.app.anchor.subscription.view.button.AnchorSubscriptionButtonStyle;

public abstract class ViewSubscriptionButton extends AnchorSubscriptionButtonData {

    @Override
    public AnchorSubscriptionButtonStyle getStyle() {
        return AnchorSubscriptionButtonStyle.VIEW;
    }

    abstract public void createView(View view);

    public ViewSubscriptionButton(int btnId, View.OnClickListener onClickListener) {
        // The parameters are passed in reverse order, listener first, and the int id is autoboxed
        // as the data object.
        super(onClickListener, btnId);
    }
}
