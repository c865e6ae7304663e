// Stand-in for the pull-to-refresh library's label setter for the loading rows.
package com.handmark.pulltorefresh.library;

import android.graphics.drawable.Drawable;

public interface ILoadingLayout {
    void setPullLabel(CharSequence label);
    void setRefreshingLabel(CharSequence label);
    void setReleaseLabel(CharSequence label);
    void setLastUpdatedLabel(CharSequence label);
    void setLoadingDrawable(Drawable drawable);
}
