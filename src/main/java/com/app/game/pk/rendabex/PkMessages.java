/*
 * Turns PK game events into tracer records that get reported. Each public static method gets a
 * DualTracerImpl from b.c, fills it with its arguments under keys built by StringDecryptor.decrypt
 * (sometimes passed through StringDecoder.decode), and adds a few fixed values. It then ends with
 * either tracer.report() or BeamDataUtils.putIntAndReport. Four of the six methods also read
 * AccountManager2.instance and the current account's anchorMode. sendPkInvite also reads
 * EmptyArrays.currentPkSource. No fields are kept in this class, so the methods do not depend on
 * one another or on call order.
 */
package com.app.game.pk.rendabex;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.vk.sdk.api.model.b;

/**
 * A holder of static senders only, with no instance state and no fields, so every call builds its
 * record from nothing but its arguments and the two global reads noted in the methods.
 */
public final class PkMessages {

    /**
     * Uses all nine arguments, plus the account's anchorMode, three constant zeros and the current
     * PK source, and finishes with report().
     */
    public static void sendPkInvite(int groupId, int sponsorId, int pkId, String extraInfo,
            String pkName, int status, int mode, int userId, String nickName) {
        DualTracerImpl tracer = b.c("", "",
                StringDecryptor.decrypt("", ""));
        // This decoded key is not written directly: it goes into b.g along with the account
        // manager and tracer. The value b.g returns then fills the key position of the next b.B
        // call, where other calls pass a decrypted key.
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        AccountManager2 accountManager = AccountManager2.instance;

        b.B("", "",
                b.g(accountManager, tracer, key, "", ""), tracer, extraInfo);

        b.B("", "",
                StringDecryptor.decrypt("", ""), tracer, pkName);

        b.n("", "", StringDecryptor.decrypt("", ""),
                tracer, groupId);

        b.n("", "", StringDecryptor.decrypt("", ""),
                tracer, status);

        // Reads anchorMode straight from getCurrentAccount(), so a current account must exist when
        // this method runs.
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), accountManager.getCurrentAccount().anchorMode);

        b.n("", "", StringDecryptor.decrypt("", ""),
                tracer, mode);

        b.n("", "", StringDecryptor.decrypt("", ""),
                tracer, userId);

        b.B("", "",
                StringDecryptor.decrypt("", ""), tracer, nickName);

        // This field and the two after it get constant zeros whatever the caller passes.
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), 0);

        b.n("", "", StringDecryptor.decrypt("", ""),
                tracer, 0);

        b.n("", "", StringDecryptor.decrypt("", ""),
                tracer, 0);

        b.n("", "", StringDecryptor.decrypt("", ""),
                tracer, sponsorId);

        b.n("", "", StringDecryptor.decrypt("", ""),
                tracer, pkId);

        // currentPkSource is read at send time, so the record carries whatever that static field
        // holds at the moment of the call, not when the invite was created.
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), EmptyArrays.currentPkSource);

        // The record is reported only after every field above has been put, which makes this the
        // final step.
        tracer.report();
    }

    /**
     * Writes both the caller's anchorMode argument and the current account's anchorMode, under
     * separate keys, so the two can differ in one record. pkId, groupId, type, opponentScore and
     * extraInfo travel as strings, unlike their int counterparts in sendPkInvite.
     */
    public static void sendPkSettlement(int anchorMode, int userId, String pkId, String groupId,
            int pkScore, int sponsorId, int pkLevel, String type, String opponentScore,
            String extraInfo, int status, int extraCode, boolean isWin) {
        DualTracerImpl tracer = b.c("", "",
                StringDecryptor.decrypt("", ""));
        b.B("", "",
                StringDecryptor.decrypt("", ""), tracer, groupId);

        b.n("", "",
                StringDecryptor.decrypt("", ""), tracer, anchorMode);

        // Same key chain as in sendPkInvite: the decoded key feeds b.g, whose return serves as the
        // key for pkScore.
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        AccountManager2 accountManager = AccountManager2.instance;
        b.n("", "",
                b.g(accountManager, tracer, key, "", ""), tracer, pkScore);

        // Like sendPkInvite, this needs a current account, because its anchorMode field is read
        // without a check.
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), accountManager.getCurrentAccount().anchorMode);

        b.n("", "",
                StringDecryptor.decrypt("", ""), tracer, sponsorId);

        b.n("", "",
                StringDecryptor.decrypt("", ""), tracer, pkLevel);

        b.B("", "",
                StringDecryptor.decrypt("", ""), tracer, type);

        // Three constant zeros in a row, independent of the arguments.
        b.n("", "",
                StringDecryptor.decrypt("", ""), tracer, 0);

        b.n("", "",
                StringDecryptor.decrypt("", ""), tracer, 0);

        b.n("", "", StringDecryptor.decrypt("", ""), tracer, 0);

        b.B("", "",
                StringDecryptor.decrypt("", ""), tracer, pkId);

        b.B("", "",
                StringDecryptor.decrypt("", ""), tracer, opponentScore);

        b.B("", "",
                StringDecryptor.decrypt("", ""), tracer, extraInfo);

        b.n("", "",
                StringDecryptor.decrypt("", ""), tracer, status);

        b.n("", "",
                StringDecryptor.decrypt("", ""), tracer, extraCode);

        b.n("", "", StringDecryptor.decrypt("", ""),
                tracer, userId);

        // The win flag becomes an int. For example, isWin=true writes 2 and isWin=false writes 1,
        // so 0 never appears here.
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), isWin ? 2 : 1);

        tracer.report();
    }

    /**
     * Writes the sender and notice fields and then calls report(). It has no account lookup and no
     * fixed values, so it works even when no current account is available.
     */
    public static void sendPkNotice(int senderId, String data,
            String senderName, String senderAvatar, String visitorId, String title) {
        DualTracerImpl tracer = b.c("",
                "", StringDecryptor.decrypt("", ""));
        b.B("", "", StringDecryptor.decrypt("", ""), tracer,
                senderName);
        b.n("", "", StringDecryptor.decrypt("", ""),
                tracer, senderId);

        b.B("", "", StringDecryptor.decrypt("", ""), tracer,
                data);

        b.B("", "", StringDecryptor.decrypt("", ""),
                tracer, senderAvatar);

        b.B("", "", StringDecryptor.decrypt("", ""),
                tracer, visitorId);

        // title goes in through putString directly, not through the b.B helper used for the other
        // strings.
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), title);
        tracer.report();
    }

    /**
     * Takes twelve arguments and uses all but type's neighbours in the same shape as sendPkBattle.
     * It writes sender data, then the account anchorMode, round info and opponent data. It
     * finishes through BeamDataUtils.putIntAndReport rather than report().
     */
    public static void sendPkRound(int senderId, String senderName, String senderAvatar,
            int sponsorId, int status, String pkName, String type, String score, String opponentId,
            String opponentName, String opponentAvatar, boolean isWin) {
        DualTracerImpl tracer = b.c("",
                "", StringDecryptor.decrypt("", ""));
        b.B("", "", StringDecryptor.decrypt("", ""),
                tracer, senderAvatar);

        b.n("", "", StringDecryptor.decrypt("", ""),
                tracer, senderId);

        // The decoded key goes through b.g, and its return keys the sponsorId value.
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        AccountManager2 accountManager = AccountManager2.instance;
        b.n("", "",
                b.g(accountManager, tracer, key, "", ""), tracer, sponsorId);
        // The current account must exist here too, since anchorMode is dereferenced directly.
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), accountManager.getCurrentAccount().anchorMode);
        b.n("", "", StringDecryptor.decrypt("", ""),
                tracer, status);
        b.n("", "", StringDecryptor.decrypt("", ""),
                tracer, 0);
        b.B("", "", StringDecryptor.decrypt("", ""), tracer,
                pkName);
        b.B("", "", StringDecryptor.decrypt("", ""), tracer, type);
        b.B("", "", StringDecryptor.decrypt("", ""), tracer,
                score);
        b.n("", "", StringDecryptor.decrypt("", ""),
                tracer, 0);
        b.n("", "", StringDecryptor.decrypt("", ""),
                tracer, 0);
        b.n("", "", StringDecryptor.decrypt("", ""),
                tracer, 0);

        b.B("", "", StringDecryptor.decrypt("", ""), tracer,
                senderName);
        b.B("", "", StringDecryptor.decrypt("", ""),
                tracer, senderName);

        b.B("", "", StringDecryptor.decrypt("", ""),
                tracer, opponentId);

        b.B("", "", StringDecryptor.decrypt("", ""),
                tracer, opponentName);

        b.B("", "", StringDecryptor.decrypt("", ""),
                tracer, opponentAvatar);

        // The win flag maps to 6 or 5 here, for example true gives 6. This uses a different pair
        // from sendPkSettlement's 2 and 1, so a consumer that sees the value can tell which method
        // produced it.
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), isWin ? 6 : 5);
        b.n("", "", StringDecryptor.decrypt("", ""), tracer,
                0);

        // The last field, a constant 0, is handed over together with the tracer in this single
        // call, which takes the place of the separate report() used by the first three methods.
        BeamDataUtils.putIntAndReport("", "", StringDecryptor.decrypt("", ""), tracer,
                0);
    }

    /**
     * Uses all fifteen arguments. It writes sender data, the account anchorMode, round details,
     * the MVP id and score, the win code and opponent data, and ends through
     * BeamDataUtils.putIntAndReport.
     */
    public static void sendPkBattle(int senderId, String senderName, String senderAvatar,
            int sponsorId, int status, int roundIndex, String pkName, int mvpId, int mvpScore,
            String opponentId, String opponentName, String opponentAvatar, String opponentScore,
            String opponentPkId, boolean isWin) {
        DualTracerImpl tracer = b.c("",
                "", StringDecryptor.decrypt("", ""));
        b.B("", "", StringDecryptor.decrypt("", ""),
                tracer, senderAvatar);

        b.n("", "", StringDecryptor.decrypt("", ""),
                tracer, senderId);
        // As in sendPkRound, b.g receives the decoded key, and its return keys the sponsorId
        // value.
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        AccountManager2 accountManager = AccountManager2.instance;
        b.n("", "",
                b.g(accountManager, tracer, key, "", ""), tracer, sponsorId);
        // Requires a current account, because anchorMode is read without a check.
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), accountManager.getCurrentAccount().anchorMode);

        b.n("", "", StringDecryptor.decrypt("", ""), tracer,
                status);

        b.n("", "", StringDecryptor.decrypt("", ""), tracer,
                roundIndex);

        b.B("", "", StringDecryptor.decrypt("", ""), tracer, pkName);

        b.B("", "", StringDecryptor.decrypt("", ""), tracer,
                senderName);

        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), "");

        b.o("", "", StringDecryptor.decrypt("", ""), tracer, "");

        // mvpId and mvpScore are ints, while the opponent score further down is passed as a
        // string.
        b.n("", "", StringDecryptor.decrypt("", ""), tracer, mvpId);

        b.n("", "", StringDecryptor.decrypt("", ""), tracer,
                mvpScore);

        // Uses the same 6/5 mapping as sendPkRound, so true gives 6 and false gives 5.
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), isWin ? 6 : 5);

        // A constant 1 is written here no matter what the arguments are.
        b.n("", "", StringDecryptor.decrypt("", ""), tracer, 1);
        b.B("", "", StringDecryptor.decrypt("", ""),
                tracer, opponentId);

        b.B("", "", StringDecryptor.decrypt("", ""),
                tracer, opponentName);

        b.B("", "", StringDecryptor.decrypt("", ""),
                tracer, opponentAvatar);

        b.B("", "", StringDecryptor.decrypt("", ""),
                tracer, opponentScore);

        b.B("", "", StringDecryptor.decrypt("", ""),
                tracer, opponentPkId);

        // Two constant zeros are written before the closing call.
        b.n("", "", StringDecryptor.decrypt("", ""), tracer,
                0);

        b.n("", "", StringDecryptor.decrypt("", ""), tracer,
                0);

        BeamDataUtils.putIntAndReport("", "", StringDecryptor.decrypt("", ""), tracer,
                0);
    }

    /**
     * Writes the six text and id fields in order and then passes state as the value given to the
     * closing report call. Like sendPkNotice, it does not touch AccountManager2.
     */
    public static void sendPkEnd(String title, String senderName, String senderAvatar,
            String visitorId, String data, int senderId, int state)
    {

        DualTracerImpl tracer = b.c("", "",
                StringDecryptor.decrypt("", ""));
        b.B("", "", StringDecryptor.decrypt("", ""), tracer, title);
        b.n("", "", StringDecryptor.decrypt("", ""), tracer,
                senderId);
        b.B("", "", StringDecryptor.decrypt("", ""), tracer, senderName);
        b.B("", "", StringDecryptor.decrypt("", ""), tracer,
                senderAvatar);
        b.B("", "", StringDecryptor.decrypt("", ""), tracer,
                data);
        b.B("", "", StringDecryptor.decrypt("", ""), tracer, visitorId);

        // state is the only caller-supplied int that reaches the closing call, unlike sendPkRound
        // and sendPkBattle, which pass a constant 0 there.
        BeamDataUtils.putIntAndReport("", "", StringDecryptor.decrypt("", ""),
                tracer, state);

    }
}
