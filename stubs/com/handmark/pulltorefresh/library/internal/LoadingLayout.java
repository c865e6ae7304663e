// Stand-in for the pull-to-refresh library's loading row: a label that shows the pull, release and refreshing states.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class LoadingLayout extends TextView {
    private CharSequence pullLabel = "";
    private CharSequence releaseLabel = "";
    private CharSequence refreshingLabel = "";

    public LoadingLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setVisibility(View.GONE);
    }

    public void setPullLabel(CharSequence label) { pullLabel = label; }
    public void setReleaseLabel(CharSequence label) { releaseLabel = label; }
    public void setRefreshingLabel(CharSequence label) { refreshingLabel = label; }
    /**
     * This stub puts the last-updated label in the hint, so it shows only while the text is empty;
     * the library shows it in its own sub-header row.
     */
    public void setLastUpdatedLabel(CharSequence label) { setHint(label); }
    public void setLoadingDrawable(Drawable drawable) { setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null); }

    public void showPull(boolean readyToRelease) {
        setText(readyToRelease ? releaseLabel : pullLabel);
        setVisibility(View.VISIBLE);
    }

    public void showRefreshing() {
        setText(refreshingLabel);
        setVisibility(View.VISIBLE);
    }

    public void reset() {
        setVisibility(View.GONE);
    }
}
