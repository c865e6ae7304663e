/*
 * Callback that ShareAdapter uses to report the share type whose icon was tapped.
 */
package com.app.user.share;

public interface ShareClickListener {

    void onShareClick(int type);
}
