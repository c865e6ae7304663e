/*
 * Layer message for the white-list level, priority 1, under its own MessageTag type string and
 * flag 3. The getByPriority method in CMBaseMsgContent has no branch that builds it. A non-master
 * sender at priority 1 is rejected before any layer class is chosen.
 */
package com.torrovex.cmvideo.chat.msgcontent.layermsgcontent;

import com.live.immsgmodel.BaseLayerMsgContent;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * BaseLayerMsgContent对应的子类。白名单级别，用户不可以发送
 */
@MessageTag(value = "app:whitelvmsgcontent", flag =  3)
public class WhiteListLayerMsgContent extends BaseLayerMsgContent {

	public WhiteListLayerMsgContent() {
	}

	public WhiteListLayerMsgContent(byte[] data) {
		super(data);
	}

	public WhiteListLayerMsgContent(String tag, String targetId) {
		super(tag, targetId);
	}

	public WhiteListLayerMsgContent(Parcel in) {
        super(in);
	}

	@Override
	public int getPriority() {
		return CMBaseMsgContent.PRIORITY_WHITE_LIST;
	}

    /**
     * Parcelable needs this creator to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<WhiteListLayerMsgContent> CREATOR =
		new Parcelable.Creator<WhiteListLayerMsgContent>() {
			@Override
			public WhiteListLayerMsgContent createFromParcel(Parcel in) {
				return new WhiteListLayerMsgContent(in);
			}

			@Override
			public WhiteListLayerMsgContent[] newArray(int size) {
				return new WhiteListLayerMsgContent[size];
			}
		};
}
