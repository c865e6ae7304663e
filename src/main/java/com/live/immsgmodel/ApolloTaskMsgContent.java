package com.live.immsgmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class ApolloTaskMsgContent extends BaseContent{
    private String content;
    private String button;
    private ApolloTaskCall call;

    /** What the task message's button does when tapped; param is what the button carries. */
    public interface ApolloTaskCall{
        void click(String param);
    }

    @Override
    public double probabilityOfShow(int count) {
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

    public ApolloTaskMsgContent() {
    }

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
