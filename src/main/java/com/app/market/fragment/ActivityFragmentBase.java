/*
 * Base for the activity tab fragments. It holds the key for the activity id argument, plus the tab
 * index and listener that a subclass uses to report whether its tab's red dot should show.
 */
package com.app.market.fragment;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;

public abstract class ActivityFragmentBase extends BaseFra {
    
    // Argument key under which the activity id is passed to the fragment
    public static final String ACTIVITY_ID_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    
    public static final String EXTRA_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public int reddotTabIndex;
    public OnSetReddotVisibilityListener reddotVisibilityListener;
    
    /**
     * Receives the show flag together with the tab index stored in reddotTabIndex, so one listener
     * can tell apart the tabs that report to it.
     */
    public interface OnSetReddotVisibilityListener {
        void onSetReddotVisibility(boolean isShow, int currentTabIndex);
    }

}
