/*
 * Seat-level state for one group audio call participant, built on VcallUserInfo. It adds
 * connection, mute, seat position, media state, role and speaking level, along with the account's
 * anchor mode, gender and report page. It also overrides the description and the debug string.
 */
package com.app.letter.vcall;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;

import com.app.livesdk.StringDecoder;

public final class GroupAudioVcallInfo extends VcallUserInfo {
    /**
     * A new instance starts unconnected, with position -1 until a seat index is set.
     */
    public boolean connected = false;
    public boolean muted;
    public int position = -1;
    public int mediaState;
    public int role;
    public int speakingLevel;
    /** The seat user's account anchor mode, gender and report page, kept with the seat when the audio live
     *  controls seat the broadcaster or a granted audience member. */
    public int anchorMode;
    public String gender;
    public int reportPage;

    @Override
    public final String getDescription() {
        return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat("");
    }

    @Override
    public final String toString() {
        // toString passes nickname, userId, mediaState and role, in that order, to helpers each
        // paired with a single-quote character, and hands position and a closing brace to the last
        // call. Connected, muted, speakingLevel, anchorMode, gender and reportPage are left out.
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.resolveWithRegisterAndPut("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.resolveWithRegisterAndPut("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.nickname, '\'', "", ""), builder);
        KeyedValueHelpers.resolveWithRegisterAndPut("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.userId, '\'', "", ""), builder);
        KeyedValueHelpers.resolveWithRegisterAndPut("", "", KeyedValueHelpers.appendIntCharAndResolve(builder, this.mediaState, '\'', "", ""), builder);
        KeyedValueHelpers.resolveAndAppendWithSuffix("", "", KeyedValueHelpers.appendIntCharAndResolve(builder, this.role, '\'', "", ""), builder, "");
        KeyedValueHelpers.resolveWithRegisterAndPut("", "", StringDecryptor.decrypt("", ""), builder);
        return androidx.core.content.e_2.n(builder, this.position, '}');
    }
}
