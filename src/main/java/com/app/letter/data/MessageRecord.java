/*
 * Wraps an untyped map of extras and an untyped list of messages, and passes both through an
 * Android Parcel, map first and list second. CREATOR reads them back in the same order. toString
 * prints both and treats a null collection as empty text.
 */
package com.app.letter.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.StringBuilderHelper;
import strings.StringHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class MessageRecord implements Parcelable {
    public HashMap extras;
    public ArrayList messageList;

    public MessageRecord() {
        // The 100 is only the starting capacity; both the map and the list begin empty.
        this.extras = new HashMap(100);
        this.messageList = new ArrayList(100);
    }

    /**
     * Leaves both collections null, which toString handles by printing empty text in their place.
     */
    public MessageRecord(int i) {
    }

    public static final Parcelable.Creator<MessageRecord> CREATOR = new Parcelable.Creator<MessageRecord>() {
        @Override
        public MessageRecord createFromParcel(Parcel parcel) {
            MessageRecord createMessage = new MessageRecord();
            // The class loaders of HashMap and ArrayList are passed to load the stored values'
            // classes. The collections read here replace the empty ones the constructor made.
            createMessage.extras = parcel.readHashMap(HashMap.class.getClassLoader());
            createMessage.messageList = parcel.readArrayList(ArrayList.class.getClassLoader());
            return createMessage;
        }

        @Override
        public MessageRecord[] newArray(int size) {
            return new MessageRecord[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the map, then the list. Parcel throws at runtime if a key, value or element is of
        // a type it cannot write.
        parcel.writeMap(this.extras);
        parcel.writeList(this.messageList);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilderHelper.appendAll("", "", StringHelper.concat("", ""), sb);
        HashMap map = this.extras;
        // A null map prints as nothing instead of throwing.
        sb.append(map != null ? map.toString() : "");
        StringBuilderHelper.appendAll("", "", StringHelper.concat("", ""), sb);
        ArrayList list = this.messageList;
        return android.support.v4.media.a_2.o(sb, list != null ? list.toString() : "", '}');
    }
}
