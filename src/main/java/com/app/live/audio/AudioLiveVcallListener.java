/*
 * Callback contract for audio live call events: beam stop, item click, empty room id, call start
 * and changed user lists.
 */
package com.app.live.audio;

import java.util.ArrayList;

public interface AudioLiveVcallListener {
    void onBeamStop();

    boolean onItemClick();

    void onRoomIdEmpty();

    void onVcallStart();

    void onVcallUserChange(ArrayList arrayList);
}
