/*
 * Describes one stream to pull: its type, room, user, and either a stream id or a play URL.
 * isInvalid checks that the fields the type needs are present.
 */
package com.component.livecore.room;

import android.text.TextUtils;

/*
 播流
 */
public final class PullStreamConfig {
    public LMStreamType streamType;   //播流类型
    public String roomId; //房间号
    public String userId;    //用户id
    public String streamId;    //推流流id, zego设置
    public String playUrl;    //拉流地址, ijkplayer设置

    public PullStreamConfig() {
    }

    /**
     * The argument is ignored; the result is the same empty config as the no-argument constructor.
     */
    public PullStreamConfig(int i) {
    }

    /**
     * Returns true for a null type, a type whose code is not strictly between NONE and MAX, or an
     * empty room or user id. ZEGO also needs streamId and IJKPLAYER needs playUrl; other types
     * need neither.
     */
    public final boolean isInvalid() {
        LMStreamType type = this.streamType;
        if (type == null) {
            return true;
        }

        if (type.getType() <= LMStreamType.NONE.getType()) {
            return true;
        }

        if (type.getType() >= LMStreamType.MAX.getType()) {
            return true;
        }

        if (TextUtils.isEmpty(this.roomId)) {
            return true;
        }

        if (TextUtils.isEmpty(this.userId)) {
            return true;
        }

        if (LMStreamType.ZEGO == type) {
            if (TextUtils.isEmpty(this.streamId)) {
                return true;
            }
        } else if (LMStreamType.IJKPLAYER == type && TextUtils.isEmpty(this.playUrl)) {
            return true;
        }

        return false;
    }
}
