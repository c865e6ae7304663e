/*
 * Static helpers that each send one analytics event. Each creates a sensors-only DualTracerImpl
 * under a decoded event name, stores the caller's values along with some fixed or account-derived
 * fields under decoded keys, and then calls report(). No state is shared between calls, since
 * every method builds its own tracer. sendComplaint, sendLiveReport and sendWarning read the
 * current account's userId straight from AccountManager2.instance, so a current account must be
 * set or the dereference throws a NullPointerException.
 */
package com.app.report;

import crypto.StringCipher;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;

import codec.TextDecoder;

/**
 * 统一上报
 */
public final class ReportSender {

    public static void sendReport(int reportType, int reportContentType, int sendUserId, int targetType, int targetId, String description, String imgUrl) {
        // Fields must all be put before report() at the end; anything added after that call is not
        // part of this event.
        DualTracerImpl dualTracerImpl = DualTracerImpl.createSensorsOnly(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        dualTracerImpl.putString(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), description);
        // This decoded key is used only as an argument to b.g below, not to store a value here.
        String key = TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
        // The key for imgUrl is decoded from what b.g returns when given the account manager, this
        // tracer and the key above, so that call runs before imgUrl is stored.
        dualTracerImpl.putString(TextDecoder.decode(com.vk.sdk.api.model.b.g(AccountManager2.instance, dualTracerImpl, key, "", ""), StringCipher.decrypt("", "")), imgUrl);
        dualTracerImpl.putInt(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), reportType);
        dualTracerImpl.putInt(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), reportContentType);
        dualTracerImpl.putInt(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), sendUserId);
        dualTracerImpl.putInt(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), targetType);
        dualTracerImpl.putInt(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), targetId);
        dualTracerImpl.report();
    }

    /** Reports a group message event (the kind) with the group's id and the message's tag. */
    public static void report(int kind, String groupId, String msgTag) {
        // Unlike most of the other senders, this one reads no account data, so it works without a
        // current account.
        DualTracerImpl dualTracerImpl = DualTracerImpl.createSensorsOnly(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        dualTracerImpl.putInt(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), kind);
        dualTracerImpl.putString(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), groupId);
        dualTracerImpl.putString(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), msgTag);
        dualTracerImpl.report();
    }

    /**
     * Only the complaint text, image URL and userId come from the caller; the rest is the current
     * account's id or constants.
     */
    public static void sendComplaint(int userId, String complaintContent, String imgUrl) {
        DualTracerImpl dualTracerImpl = DualTracerImpl.createSensorsOnly(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        // A constant 1 is stored first, whatever the inputs.
        dualTracerImpl.putInt(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 1);
        dualTracerImpl.putString(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), complaintContent);
        dualTracerImpl.putString(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), AccountManager2.instance.getCurrentAccount().userId);
        // The same empty string is reused for both putValue fields below.
        String emptyValue = "";
        dualTracerImpl.putValue(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), emptyValue);
        // This and the two later puts of 0 are fixed zeros, so every complaint carries identical
        // values in those three fields.
        dualTracerImpl.putInt(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 0);
        dualTracerImpl.putString(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), imgUrl);
        dualTracerImpl.putValue(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), emptyValue);
        dualTracerImpl.putInt(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 0);
        dualTracerImpl.putInt(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 0);
        // The userId parameter goes in last and is kept separate from the current account's id
        // stored above.
        dualTracerImpl.putInt(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), userId);
        dualTracerImpl.report();
    }

    public static void sendLiveReport(int customId, int reportType, int targetId, String content, String imgUrl) {
        DualTracerImpl dualTracerImpl = DualTracerImpl.createSensorsOnly(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        dualTracerImpl.putString(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), content);
        // The sender is always the current account; there is no parameter to report on behalf of
        // another user.
        dualTracerImpl.putString(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), AccountManager2.instance.getCurrentAccount().userId);
        dualTracerImpl.putString(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), imgUrl);
        dualTracerImpl.putInt(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), customId);
        dualTracerImpl.putInt(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), reportType);
        dualTracerImpl.putInt(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), targetId);
        // Three ints (customId, reportType, targetId) follow the strings, and the event is sent
        // once they are all stored.
        dualTracerImpl.report();
    }

    public static void sendWarning(int reportType, int reportContentType, int sendUserId, int targetId, String warningContent) {
        DualTracerImpl dualTracerImpl = DualTracerImpl.createSensorsOnly(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        dualTracerImpl.putString(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), warningContent);
        // As in sendLiveReport, the current account's id is read without a null check.
        dualTracerImpl.putString(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), AccountManager2.instance.getCurrentAccount().userId);
        dualTracerImpl.putInt(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), reportType);
        dualTracerImpl.putInt(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), reportContentType);
        dualTracerImpl.putInt(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), sendUserId);
        dualTracerImpl.putInt(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), targetId);
        // Every warning carries the constant 3 in this last int field, regardless of the
        // arguments.
        dualTracerImpl.putInt(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 3);
        dualTracerImpl.report();
    }

    public static void sendAppeal(int reportContentType, int warningReportType, int sendUserId, String appealContent) {
        DualTracerImpl dualTracerImpl = DualTracerImpl.createSensorsOnly(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
        dualTracerImpl.putString(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), appealContent);
        // As in sendReport, this key only feeds b.g, and the key actually used for
        // reportContentType is decoded from that call's result.
        String key = TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
        dualTracerImpl.putInt(TextDecoder.decode(com.vk.sdk.api.model.b.g(AccountManager2.instance, dualTracerImpl, key, "", ""), StringCipher.decrypt("", "")), reportContentType);
        dualTracerImpl.putInt(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), warningReportType);
        // The appeal stores no image or target id, only the content, two type codes and the sender
        // id.
        dualTracerImpl.putInt(TextDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), sendUserId);
        dualTracerImpl.report();
    }
}
