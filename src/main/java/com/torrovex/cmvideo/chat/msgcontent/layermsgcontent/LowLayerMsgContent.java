/*
 * Layer message that carries lowest-priority content, registered with flag 16 rather than the 3
 * used by the other layer classes. CMBaseMsgContent builds it only when the stored priority is 4,
 * and getPriority reports that same value back.
 */
package com.torrovex.cmvideo.chat.msgcontent.layermsgcontent;

import com.live.immsgmodel.BaseLayerMsgContent;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * BaseLayerMsgContent对应的子类。重要级别最低
 */
@MessageTag(value = "app:lowlvmsgcontent", flag =  16)
public class LowLayerMsgContent extends BaseLayerMsgContent {


	public LowLayerMsgContent() {
	}

	public LowLayerMsgContent(byte[] data) {
		super(data);
	}
	
	public LowLayerMsgContent(String tag, String targetId) {
		super(tag, targetId);
	}
	
	public LowLayerMsgContent(Parcel in) {
        super(in);
	}
	
	@Override
	public int getPriority() {
		return CMBaseMsgContent.PRIORITY_LOW;
	}

	/**
	 * Parcelable needs this creator to rebuild instances through the Parcel constructor.
	 */
	public static final Parcelable.Creator<LowLayerMsgContent> CREATOR =
		new Parcelable.Creator<LowLayerMsgContent>() {
			@Override
			public LowLayerMsgContent createFromParcel(Parcel in) {
				return new LowLayerMsgContent(in);
			}

			@Override
			public LowLayerMsgContent[] newArray(int size) {
				return new LowLayerMsgContent[size];
			}
		};


}
