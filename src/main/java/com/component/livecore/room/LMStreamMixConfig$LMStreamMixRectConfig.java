/*
 * Places one user's stream, named by user id and stream id, at a rectangle within a mix.
 */
package com.component.livecore.room;

import android.graphics.Rect;

/*
 流位置信息
 */
public class LMStreamMixConfig$LMStreamMixRectConfig {
    public String mUserId;    //用户Id
    public String mStreamId;    //推流唯一标识
    public Rect mMixRect;
}
