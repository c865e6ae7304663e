/*
 * Layer message that carries normal-priority content under its own MessageTag type string and flag
 * 3. CMBaseMsgContent builds it only when the stored priority is 3, and getPriority reports 3 for
 * both built and received instances.
 */
package com.torrovex.cmvideo.chat.msgcontent.layermsgcontent;

import com.live.immsgmodel.BaseLayerMsgContent;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * BaseLayerMsgContent对应的子类。普通重要级别
 */
@MessageTag(value = "app:normallvmsgcontent", flag =  3)
public class NormalLayerMsgContent extends BaseLayerMsgContent {

	public NormalLayerMsgContent() {
	}

	public NormalLayerMsgContent(byte[] data) {
		super(data);
	}
	
	public NormalLayerMsgContent(String tag, String targetId) {
		super(tag, targetId);
	}
	
	public NormalLayerMsgContent(Parcel in) {
        super(in);
	}
	
	@Override
	public int getPriority() {
		return CMBaseMsgContent.PRIORITY_NORMAL;
	}
	
    /**
     * Parcelable needs this creator to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<NormalLayerMsgContent> CREATOR =
		new Parcelable.Creator<NormalLayerMsgContent>() {
			@Override
			public NormalLayerMsgContent createFromParcel(Parcel in) {
				return new NormalLayerMsgContent(in);
			}

			@Override
			public NormalLayerMsgContent[] newArray(int size) {
				return new NormalLayerMsgContent[size];
			}
		};
}
