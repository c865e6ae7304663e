/*
 * Layer message that carries high-priority content under the io.rong.imlib MessageTag type string
 * and flag 3. CMBaseMsgContent builds it for priority 2 and for any priority with no matching
 * branch. getPriority reports 2 whatever priority the sender stored.
 */
package com.torrovex.cmvideo.chat.msgcontent.layermsgcontent;

import com.live.immsgmodel.BaseLayerMsgContent;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * BaseLayerMsgContent对应的子类。重要级别很高
 */
@MessageTag(value = "app:highlvmsgcontent", flag =  3)
public class HighLayerMsgContent extends BaseLayerMsgContent {

	public HighLayerMsgContent() {
	}

	public HighLayerMsgContent(byte[] data) {
		super(data);
	}
	public HighLayerMsgContent(String tag, String targetId) {
		super(tag, targetId);
	}
	
	public HighLayerMsgContent(Parcel in) {
        super(in);
	}

	@Override
	public int getPriority() {
		return CMBaseMsgContent.PRIORITY_HIGH;
	}


    /**
     * Parcelable needs this creator to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<HighLayerMsgContent> CREATOR =
		new Parcelable.Creator<HighLayerMsgContent>() {
			@Override
			public HighLayerMsgContent createFromParcel(Parcel in) {
				return new HighLayerMsgContent(in);
			}

			@Override
			public HighLayerMsgContent[] newArray(int size) {
				return new HighLayerMsgContent[size];
			}
		};



}
