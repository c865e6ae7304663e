package callback;

import android.view.View;

import com.app.live.uicommon.generated.callback.OnClickListener$Listener;

import java.lang.reflect.Method;

/**
 * Click listener of the generated bindings: a click on a bound view goes back to the binding's
 * {@code _internalCallbackOnClick(sourceId, view)}. {@code kind} tells which module's binding made it.
 */
public final class ClickCallback implements View.OnClickListener {
    public final Object mListener;
    public final int mSourceId;
    public final int mKind;

    public ClickCallback(Object listener, int sourceId, int kind) {
        this.mListener = listener;
        this.mSourceId = sourceId;
        this.mKind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (mListener instanceof OnClickListener$Listener) {
            ((OnClickListener$Listener) mListener)._internalCallbackOnClick(mSourceId, view);
            return;
        }
        // Bindings of the other modules implement their own module's Listener with the same method.
        try {
            Method method = mListener.getClass().getMethod("_internalCallbackOnClick", int.class, View.class);
            method.invoke(mListener, mSourceId, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
