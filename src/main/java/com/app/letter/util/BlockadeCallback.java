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

}
