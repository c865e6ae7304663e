/*
 * Carries the output file path and the width, height and bit rate of a recording as a Parcelable,
 * so it can cross process boundaries.
 */
package com.component.screenrecord;

import android.os.Parcel;
import android.os.Parcelable;

public final class LMScreenRecordConfig implements Parcelable {
    public String outputFile;
    public int width;
    public int height;
    public int bitRate;

    public LMScreenRecordConfig() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The field order here (string, then width, height, bitRate) must match createFromParcel
     * exactly, or the values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.outputFile);  //自定义成员函数写入成员
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.bitRate);
    }

    //CREATOR是Parcelable.Creator类型，接口里面有2个抽象方法需要实现，一个读入数据，一个是创建这个Parcelable实例
    public static final Parcelable.Creator<LMScreenRecordConfig> CREATOR = new Parcelable.Creator<LMScreenRecordConfig>() {
        @Override
        public LMScreenRecordConfig createFromParcel(Parcel source) {
            LMScreenRecordConfig data = new LMScreenRecordConfig();
            data.outputFile = source.readString();
            data.width = source.readInt();
            data.height = source.readInt();
            data.bitRate = source.readInt();
            return data;
        }

        @Override
        public LMScreenRecordConfig[] newArray(int size) {
            return new LMScreenRecordConfig[size];
        }
    };

    /**
     * The argument is never read; the fields keep Java defaults of a null path and zeros.
     */
    public LMScreenRecordConfig(int ignored) {
    }
}
