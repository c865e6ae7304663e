package com.app.letter.util;

/**
 * 拉黑回调
 */
public interface BlockadeCallback {

    /**
     * 标记用户ID
     * @return 用户ID
     */
    String getVid();
    /**
     * 拉黑操作
     */
    void toBlockade();
    /**
     * 取消拉黑
     */
    void toCancel();

    /**
     *
     * 房间拉黑
     */

    void toRoomBlockade();

    /**
     *
     * 房间取消拉黑
     */
    void toRoomBlockCancel();

    /**
     * The blockade dialog was closed, or the user blocked from a room was added to the blacklist: a callback that
     * stands in a room leaves it; others have nothing to leave.
     */
    default void exitRoomCallback() {
    }

    /**
     * A user was taken off the blacklist from a room: a callback that stands in a room loads the room's data again;
     * others have nothing to reload.
     */
    default void unblockReloadRoomDataCallback() {
    }

}
