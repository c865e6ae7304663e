package app.chat.session;

import android.content.Context;

/**
 * Proxy of data session, ignoring refresh and listener calls after release and
 * dropping the listener on release.
 */
public final class DataSessionProxy implements DataSession {

    public Context mCtx; // not used by this class
    public DataSession mDelegate;
    public boolean mReleased;

    public DataChangeListener mListener;

    @Override
    public ChatStatus getData() {
        return mDelegate.getData();
    }

    @Override
    public void refresh() {
        if (mReleased) {
            return;
        }
        mDelegate.refresh();
    }

    @Override
    public void setChangeListener(DataChangeListener listener) {
        if (mReleased) {
            return;
        }
        mListener = listener;
        mDelegate.setChangeListener(listener);
    }

    @Override
    public void release() {
        mReleased = true;
        mDelegate.release();
        mListener = null;
    }
}
