/*
 * Holds an anchor task prompt with its text, an up-live flag and a callback holder. Both
 * probabilities are 0 for every count. Only isUplive and content travel through a Parcel, in that
 * order, so the callback is null after unparcelling.
 */
package com.live.immsgmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class AnchorAssistanceTaskMsgContent extends BaseContent {
    private boolean isUplive;
    private String content;
    private AnchorAssistanceTaskCall call;
    /**
     * Declares no methods; this class only stores and returns it.
     */
    public interface AnchorAssistanceTaskCall {
    }

    @Override
    public double probabilityOfShow(int count) {
        return 0;
    }

    @Override
    public double probabilityOfSend(int count) {
        return 0;
    }

    public boolean isUplive() {
        return isUplive;
    }

    public void setUplive(boolean uplive) {
        isUplive = uplive;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public AnchorAssistanceTaskCall getCall() {
        return call;
    }

    public void setCall(AnchorAssistanceTaskCall call) {
        this.call = call;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as byte 1 or 0 and comes back through readByte() != 0, so the read
        // order must match this write order.
        dest.writeByte((byte) (this.isUplive ? 1 : 0));
        dest.writeString(this.content);
    }

    public AnchorAssistanceTaskMsgContent() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; swapping the two lines would
     * mis-read both fields.
     */
    public AnchorAssistanceTaskMsgContent(Parcel in) {
        this.isUplive = in.readByte() != 0;
        this.content = in.readString();
    }

    public static final Parcelable.Creator<AnchorAssistanceTaskMsgContent> CREATOR = new Parcelable.Creator<AnchorAssistanceTaskMsgContent>() {
        @Override
        public AnchorAssistanceTaskMsgContent createFromParcel(Parcel source) {
            return new AnchorAssistanceTaskMsgContent(source);
        }

        @Override
        public AnchorAssistanceTaskMsgContent[] newArray(int size) {
            return new AnchorAssistanceTaskMsgContent[size];
        }
    };
}
