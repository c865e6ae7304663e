/*
 * Holds the outcome of grabbing a chest. ChestHandler reads grabType to choose a path, where 2
 * goes to the more-action listener. It uses isSuccess to record the chest in extraData, and
 * grabGold and chestId for the bonus message.
 */
package com.torrovex.video.chat;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public class ChestManager$SnatchResult {
    public static final String GRAB_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final int GRAB_TYPE_ACCOUNT_DANGEROUS = 3;
    public static final int GRAB_TYPE_AGAIN = 2;
    public static final int GRAB_TYPE_FAIL = 0;
    public static final int GRAB_TYPE_SUCCESS = 1;
    public String appKey;
    public int boxType;
    public String chestId;
    public int c_code;
    public String face;
    public String giftIcon;
    public int grabGold;
    public int grabType;
    /**
     * Starts as false, so extraData records a chest only when the success flag is set explicitly.
     */
    public boolean isSuccess = false;
    public String innerLink;
    public int isTop;
    public int new_add_type;
    public String nickname;
    public String outLink;
    public int remainGold;
    public String treasureBoxTag;
    public int treasure_category;
    public int uid;
}
