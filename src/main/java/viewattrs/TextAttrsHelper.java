package viewattrs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import DecoderHolder.GiftEditor;

/**
 * Applies the layout's text attributes of the LM text views: the hint that the layout gives passes
 * through GiftEditor as setAppHint's does (their text already passes through setText).
 */
public final class TextAttrsHelper {
    private TextAttrsHelper() {
    }

    public static void initAttrs(TextView view, Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        CharSequence hint = view.getHint();
        if (hint != null) {
            view.setHint(GiftEditor.decode(hint));
        }
    }
}
