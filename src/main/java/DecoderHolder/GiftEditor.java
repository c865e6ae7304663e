package DecoderHolder;

import android.content.Context;

/**
 * The text step of the view component's text views and edit texts: every hint and text they
 * show passes through here. A resource id is looked up in the view's context; like all hidden
 * strings in the project, nothing is decoded, the text is shown as it is given.
 */
public final class GiftEditor {

    private GiftEditor() {
    }

    public static CharSequence resolveString(Context context, int resId) {
        return decode(context.getText(resId));
    }

    public static CharSequence decode(CharSequence text) {
        return text;
    }
}
