/*
 * Receives an invite's SayhiTypeInfo result and whether the user was invited.
 */
package com.app.live.activity.sayhi;

import com.app.live.activity.sayhi.bean.SayhiTypeInfo;

public interface InviteListener {
    void onSuccess(SayhiTypeInfo sayhiTypeInfo, boolean invited);
}
