/*
 * Exposes the status bar's translucent view resource id as one constant.
 */
package app.statusbar;

import com.app.live.uicommon.R;

public final class StatusBarIds {
    public static final int TRANSLUCENT_VIEW_ID = R.id.statusbarutil_translucent_view;
}
