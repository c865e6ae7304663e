/*
 * Task message with text, a button label, an id, a type, a face image URL and two callbacks. The
 * click callback gets the button's parameter, and the delay callback gets the message id when its
 * time ends. Both probabilities are 0 for any count. Only content and button survive parcelling;
 * id, type, leftFaceUrl and both callbacks come back as null or 0.
 */
package com.live.immsgmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class ApolloTaskMsgContent extends BaseContent{
    private String content;
    private String button;
    private ApolloTaskCall call;
    /** A follow guide: the message asks to follow the user it names (id). */
    public static final int TYPE_FOLLOW = 1;
    private String id;
    /**
     * Compared against TYPE_FOLLOW, where 1 means the message asks to follow the user named by id.
     */
    private int type;
    private String leftFaceUrl;
    private DelayEndCall delayEndCall;

    /** What the task message's button does when tapped; param is what the button carries. */
    public interface ApolloTaskCall{
        void click(String param);
    }

    /** Told when the message's shown time is over, with the message's id. */
    public interface DelayEndCall {
        void onDelayEnd(String id);
    }

    @Override
    public double probabilityOfShow(int count) {
        // Returns 0 whatever count is.
        return 0;
    }

    @Override
    public double probabilityOfSend(int count) {
        return 0;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ApolloTaskCall getCall() {
        return call;
    }

    public void setCall(ApolloTaskCall call) {
        this.call = call;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLeftFaceUrl() {
        return leftFaceUrl;
    }

    public void setLeftFaceUrl(String leftFaceUrl) {
        this.leftFaceUrl = leftFaceUrl;
    }

    public DelayEndCall getDelayEndCall() {
        return delayEndCall;
    }

    public void setDelayEndCall(DelayEndCall delayEndCall) {
        this.delayEndCall = delayEndCall;
    }

    public ApolloTaskMsgContent() {
    }

    /**
     * Reads content, then button, matching writeToParcel; all other fields keep their defaults.
     */
    public ApolloTaskMsgContent(Parcel parcel) {
        content = parcel.readString();
        button = parcel.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay content, then button, because the Parcel constructor reads
        // them in that order.
        dest.writeString(content);
        dest.writeString(button);

    }

    public static final Parcelable.Creator<ApolloTaskMsgContent> CREATOR = new Creator<ApolloTaskMsgContent>() {
        @Override
        public ApolloTaskMsgContent createFromParcel(Parcel source) {
            return new ApolloTaskMsgContent(source);
        }

        @Override
        public ApolloTaskMsgContent[] newArray(int size) {
            return new ApolloTaskMsgContent[size];
        }
    };
}
