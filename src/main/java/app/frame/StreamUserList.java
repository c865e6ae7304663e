/*
 * Keeps a shared list of StreamUser entries and finds or removes them by stream id and name,
 * locking on the list itself for every scan.
 */
package app.frame;

import android.text.TextUtils;

import java.util.ArrayList;

public final class StreamUserList {
    public final ArrayList<StreamUser> users = new ArrayList<>();

    /**
     * Returns the first entry in list order matching both criteria, where a null or empty argument
     * matches anything; findUser(null, "cam") returns the first entry named "cam", and two empty
     * arguments return null.
     */
    public final StreamUser findUser(String streamId, String streamName) {
        if (TextUtils.isEmpty(streamId) && TextUtils.isEmpty(streamName)) {
            return null;
        }
        synchronized (this.users) {
            for (int i = 0; i < this.users.size(); i++) {
                StreamUser streamUser = this.users.get(i);
                if ((TextUtils.isEmpty(streamId) || streamId.contentEquals(streamUser.streamId)) && (TextUtils.isEmpty(streamName) || streamName.equals(streamUser.streamName))) {
                    return streamUser;
                }
            }
            return null;
        }
    }

    /**
     * Removes and returns the first entry whose streamId equals the argument; a null or empty id,
     * or no match, returns null.
     */
    public final StreamUser removeUser(String streamId) {
        if (TextUtils.isEmpty(streamId) && TextUtils.isEmpty(null)) {
            return null;
        }
        synchronized (this.users) {
            for (int i = 0; i < this.users.size(); i++) {
                StreamUser streamUser = this.users.get(i);
                if (TextUtils.isEmpty(streamId) || streamId.contentEquals(streamUser.streamId)) {
                    if (!TextUtils.isEmpty(null)) {
                        String streamName = streamUser.streamName;
                        throw null;
                    }
                    // Returning at once avoids continuing the index loop after the list has
                    // shifted.
                    return this.users.remove(i);
                }
            }
            return null;
        }
    }
}
