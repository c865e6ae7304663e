/*
 * Layer reporting priority 1, the white-list level that AbsBaseMsgContent refuses to send unless
 * mIsMaster is TRUE. getByPriority never builds this class, since it sends priority 1 through
 * HighLayerMsgContent, so instances come only from the byte[], Parcel or (type, content)
 * constructors.
 */
package com.app.immsg.msg.base;

import android.os.Parcel;

import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

public class WhiteListLayerMsgContent extends BaseLayerMsgContent {

    public static final String MESSAGE_TAG = StringDecoder.decode(StringDecryptor.decrypt("",""),
											StringDecryptor.decrypt("",""));

    public WhiteListLayerMsgContent() {

    }

    public WhiteListLayerMsgContent(String type, String content) {
        super(type, content);
    }
    
    public WhiteListLayerMsgContent(byte[] b) {
    	super(b);
    }
    
    public WhiteListLayerMsgContent(Parcel in) {
    	super(in);
    }

    /**
     * Should be implemented to return "MESSAGE_TAG".
     */
    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public int getPriority() {
        return AbsBaseMsgContent.PRIORITY_WHITE_LIST;
    }
}
