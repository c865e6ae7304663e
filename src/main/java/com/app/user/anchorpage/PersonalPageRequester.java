/*
 * Starts a page load given a tag, a Handler and a PersonalPageSource.
 */
package com.app.user.anchorpage;

import android.os.Handler;

public interface PersonalPageRequester {

    void load(String tag, Handler handler, PersonalPageSource localParam);
}
