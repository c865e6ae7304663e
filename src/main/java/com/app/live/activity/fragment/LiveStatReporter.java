/*
 * Builds and sends live-stream card statistics. Most reports first write a ModuleLog debug line
 * listing their values, then send the same values as an event through a sensors-only
 * DualTracerImpl, but only when a text field is non-empty. reportByCode and reportByType turn a
 * code into a fixed set of arguments. Several paths first run a NetSpeedTester probe and report
 * from its callback, so those reports are sent only after the probe finishes and carry its 1/2
 * outcome. No state is kept between calls: each report builds its own StringBuilder and tracer.
 */
package com.app.live.activity.fragment;

import android.text.TextUtils;

import codec.TextDecoder;
import com.app.live.StringDecryptor;
import com.app.live.activity.CardInfo;
import com.app.user.account.AccountManager2;
import com.app.util.NetSpeedProbe$INetSpeedCallback;
import com.app.util.NetSpeedTester;
import com.app.util.base.DualTracerImpl;

/**
 * Has only static methods and no fields, so each report depends only on its arguments and, for
 * full reports, on the account read when the report is built.
 */
public final class LiveStatReporter {
    /**
     * Returns as soon as the probe is started; the report follows in the callback. It uses action
     * 1, stage 3, detail 0 and showType 5. reportType fills the cardId slot, reasonCode fills the
     * triggerWay slot, and the probe result lands in cardSource.
     */
    public static void postResultStat(int reasonCode,
                                      int cardType,
                                      int reportType,
                                      String suffix,
                                      String timestampStr) {
        // Nothing is reported unless the probe calls onFinishProbe; the caller never waits for it.
        new NetSpeedTester().measure(
                new NetSpeedProbe$INetSpeedCallback() {
                    @Override
                    public void onFinishProbe(boolean isSuccess, long delay) {
                        // the probe's outcome as the reports take it (1 reached, 2 failed), as LiveResultStat$3 reports it
                        int result = isSuccess ? 1 : 2;
                        reportDetailedStat(1, cardType, reportType,
                                reasonCode, 3, 0, result,
                                0, 0, 5, suffix, timestampStr);
                    }
                });
    }

    /**
     * Moves suffix into second position and passes 0 for mode, retryCount and errorCode. netType,
     * netState and showType go on to reportFullStat unchanged.
     */
    public static void reportDetailedStat(int action, int cardType, int cardId, int triggerWay,
                                          int stage, int detail, int cardSource,
                                          int netType, int netState, int showType,
                                          String suffix, String timestampStr) {
        reportFullStat(action, suffix, cardType, cardId, triggerWay, stage, detail, cardSource,
                timestampStr, 0, 0, 0, netType, netState, showType);
    }

    /**
     * Always writes the debug line, but builds and sends the tracer event only when suffix is
     * non-empty. Every field is added to the tracer before send(), which is the last step.
     */
    public static void reportFullStat(int action, String suffix, int cardType, int cardId, int triggerWay,
                                      int stage, int detail, int cardSource, String timestampStr,
                                      int mode, int retryCount, int errorCode,
                                      int netType, int netState, int showType) {
        // The decoded event name is used only as the ModuleLog tag; the tracer event name is
        // decoded separately below.
        String event = TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // The log line is appended in parameter order, each int after its own label, and the two
        // strings go through appendConfigTextAndSuffix.
        StringBuilder sb = new StringBuilder();
        CardInfo.appendIntValue(action, "", "",
                StringDecryptor.decrypt("", ""), sb);
        CardInfo.appendConfigTextAndSuffix("", "",
                StringDecryptor.decrypt("", ""), sb, suffix);
        CardInfo.appendIntValue(cardType, "", "",
                StringDecryptor.decrypt("", ""), sb);
        CardInfo.appendIntValue(cardId, "", "",
                StringDecryptor.decrypt("", ""), sb);
        CardInfo.appendIntValue(triggerWay, "", "",
                StringDecryptor.decrypt("", ""), sb);
        CardInfo.appendIntValue(stage, "", "",
                StringDecryptor.decrypt("", ""), sb);
        CardInfo.appendIntValue(detail, "", "",
                StringDecryptor.decrypt("", ""), sb);
        CardInfo.appendIntValue(cardSource, "", "",
                StringDecryptor.decrypt("", ""), sb);
        CardInfo.appendConfigTextAndSuffix("", "",
                StringDecryptor.decrypt("", ""), sb, timestampStr);
        CardInfo.appendIntValue(mode, "", "",
                StringDecryptor.decrypt("", ""), sb);
        CardInfo.appendIntValue(retryCount, "", "",
                StringDecryptor.decrypt("", ""), sb);
        CardInfo.appendIntValue(errorCode, "", "",
                StringDecryptor.decrypt("", ""), sb);
        CardInfo.appendIntValue(netType, "", "",
                StringDecryptor.decrypt("", ""), sb);
        // showType is appended after a final label, so the debug line always ends with the
        // showType number.
        com.ralviria.recordlib.service.util.ModuleLog.debug(event,
                sb.append(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).append(showType).toString());
        // TextUtils.isEmpty is true for both null and "", so either value leaves the call with
        // only the debug line written.
        if (TextUtils.isEmpty(suffix)) {
            return;
        }
        // A new tracer is made for each report, so fields never carry over from one event to the
        // next.
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(TextDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")));
        CardInfo.putIntInfo("", "", StringDecryptor.decrypt("", ""), tracer,
                action);
        tracer.putString(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), suffix);
        CardInfo.putIntInfo("", "",
                StringDecryptor.decrypt("", ""), tracer, cardType);
        CardInfo.putIntInfo("", "",
                StringDecryptor.decrypt("", ""), tracer, cardId);
        CardInfo.putIntInfo("", "",
                StringDecryptor.decrypt("", ""), tracer, triggerWay);
        CardInfo.putIntInfo("", "",
                StringDecryptor.decrypt("", ""), tracer, stage);
        CardInfo.putIntInfo("", "",
                StringDecryptor.decrypt("", ""), tracer, detail);
        CardInfo.putIntInfo("", "",
                StringDecryptor.decrypt("", ""), tracer, cardSource);
        tracer.putString(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), timestampStr);
        CardInfo.putIntInfo("", "",
                StringDecryptor.decrypt("", ""), tracer, mode);
        CardInfo.putIntInfo("", "",
                StringDecryptor.decrypt("", ""), tracer, retryCount);
        CardInfo.putIntInfo("", "",
                StringDecryptor.decrypt("", ""), tracer, errorCode);
        // A constant 0 goes under its own key between errorCode and netType; no parameter feeds
        // it, so callers cannot change it.
        CardInfo.putIntInfo("", "",
                StringDecryptor.decrypt("", ""), tracer, 0);
        CardInfo.putIntInfo("", "",
                StringDecryptor.decrypt("", ""), tracer, netType);
        CardInfo.putIntInfo("", "",
                StringDecryptor.decrypt("", ""), tracer, netState);
        // A fixed key/value string pair, the same on every full report.
        tracer.addString(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
                TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        String userIdKey = TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // The account is read each time a report is built, so the user id and user name come from
        // whichever account is current then.
        AccountManager2 accountManager = AccountManager2.instance;
        tracer.putString(userIdKey, accountManager.getAccount().userId);
        tracer.putString(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), accountManager.getAccount().userName);
        tracer.putInt(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), showType);
        tracer.send();
    }

    /**
     * Works like reportFullStat with only action, text, type and showType, and adds no account
     * fields. The debug line is always written; the event is sent only when text is non-empty.
     */
    public static void reportBasicStat(int action, int type, int showType, String text) {
        String event = TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringBuilder sb = new StringBuilder();
        CardInfo.appendIntValue(action, "", "",
                StringDecryptor.decrypt("", ""), sb);
        CardInfo.appendConfigTextAndSuffix("", "",
                StringDecryptor.decrypt("", ""), sb, text);
        CardInfo.appendIntValue(type, "", "",
                StringDecryptor.decrypt("", ""), sb);
        com.ralviria.recordlib.service.util.ModuleLog.debug(event,
                sb.append(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).append(showType).toString());
        // A null or empty text leaves the report as a log line only.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(TextDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")));
        CardInfo.putIntInfo("", "", StringDecryptor.decrypt("", ""), tracer,
                action);
        tracer.putString(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), text);
        CardInfo.putIntInfo("", "",
                StringDecryptor.decrypt("", ""), tracer, type);
        tracer.putInt(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), showType);
        tracer.send();
    }

    // Maps a result code to the stat type that is reported for it.
    public static void reportByCode(int result, String text) {
        // Some codes map straight to reportSimpleStat; for example, 1 sends type 4 and 7 sends
        // type 1. Codes 2, 5, 6 and 13 first run a probe through postStatEvent; for example, 2
        // ends as reportBasicStat(2, 1, probeResult, text). Code 4, the unlisted 8 to 11, and any
        // other value fall to the default.
        switch (result) {
            case 0:
                reportSimpleStat(0, text);
                return;
            case 1:
                reportSimpleStat(4, text);
                return;
            case 2:
                postStatEvent(2, 1, text);
                return;
            case 3:
                reportSimpleStat(5, text);
                return;
            case 4:
            default:
                // The default shifts the code by 100: result 9 sends type 109, and result -1 sends
                // 99.
                reportSimpleStat(100 + result, text);
                return;
            case 5:
                postStatEvent(3, 0, text);
                return;
            case 6:
                postStatEvent(3, 1, text);
                return;
            case 7:
                reportSimpleStat(1, text);
                return;
            case 12:
                reportSimpleStat(9, text);
                return;
            case 13:
                postStatEvent(10, 1, text);
                return;
            case 14:
                reportSimpleStat(11, text);
                return;
        }
    }

    public static void reportByType(int cardType,
                                    int cardId,
                                    int triggerWay,
                                    int reportType,
                                    int cardSource,
                                    String suffix,
                                    String timestampStr) {
        // Each direct case sends action 0 and showType 4 with zero network fields; only stage and
        // detail change. For example, reportType 3 gives stage 2 and detail 3, and 15 gives stage
        // 4 and detail 1. Cases 5 and 6 run a probe first and call reportFullStat directly, so
        // they can set mode.
        switch (reportType) {
            case 0:
                reportDetailedStat(0, cardType, cardId, triggerWay, 1, 0, cardSource, 0, 0, 4, suffix, timestampStr);
                return;
            case 1:
                reportDetailedStat(0, cardType, cardId, triggerWay, 2, 2, cardSource, 0, 0, 4, suffix, timestampStr);
                return;
            case 2:
                reportDetailedStat(0, cardType, cardId, triggerWay, 2, 4, cardSource, 0, 0, 4, suffix, timestampStr);
                return;
            case 3:
                reportDetailedStat(0, cardType, cardId, triggerWay, 2, 3, cardSource, 0, 0, 4, suffix, timestampStr);
                return;
            case 4:
                reportDetailedStat(0, cardType, cardId, triggerWay, 3, 1, cardSource, 0, 0, 4, suffix, timestampStr);
                return;
            case 5:
                new NetSpeedTester().measure(
                        new NetSpeedProbe$INetSpeedCallback() {
                            @Override
                            public void onFinishProbe(boolean isSuccess, long delay) {
                                // the probe's outcome as the reports take it (1 reached, 2 failed), as LiveResultStat$3 reports it
                                int result = isSuccess ? 1 : 2;
                                // Sends stage 3, detail 3 and mode 2, with the probe result in the
                                // netType slot; netState stays 0.
                                reportFullStat(0, suffix, cardType, cardId, triggerWay, 3, 3, cardSource,
                                        timestampStr, 2, 0, 0, result, 0, 4);
                            }
                        });
                return;
            case 6:
                new NetSpeedTester().measure(
                        new NetSpeedProbe$INetSpeedCallback() {
                            @Override
                            public void onFinishProbe(boolean isSuccess, long delay) {
                                // the probe's outcome as the reports take it (1 reached, 2 failed), as LiveResultStat$3 reports it
                                int result = isSuccess ? 1 : 2;
                                // The same as the case above except that mode is 1.
                                reportFullStat(0, suffix, cardType, cardId, triggerWay, 3, 3, cardSource,
                                        timestampStr, 1, 0, 0, result, 0, 4);
                            }
                        });
                return;
            case 7:
                reportDetailedStat(0, cardType, cardId, triggerWay, 3, 5, cardSource, 0, 0, 4, suffix, timestampStr);
                return;
            case 8:
                reportDetailedStat(0, cardType, cardId, triggerWay, 3, 7, cardSource, 0, 0, 4, suffix, timestampStr);
                return;
            case 9:
                reportDetailedStat(0, cardType, cardId, triggerWay, 3, 6, cardSource, 0, 0, 4, suffix, timestampStr);
                return;
            case 10:
                reportDetailedStat(0, cardType, cardId, triggerWay, 3, 8, cardSource, 0, 0, 4, suffix, timestampStr);
                return;
            case 11:
                reportDetailedStat(0, cardType, cardId, triggerWay, 3, 9, cardSource, 0, 0, 4, suffix, timestampStr);
                return;
            case 12:
            // reportType 12 and any unlisted value write no log line and send no event.
            default:
                return;
            case 13:
                reportDetailedStat(0, cardType, cardId, triggerWay, 3, 2, cardSource, 0, 0, 4, suffix, timestampStr);
                return;
            case 14:
                reportDetailedStat(0, cardType, cardId, triggerWay, 3, 10, cardSource, 0, 0, 4, suffix, timestampStr);
                return;
            case 15:
                reportDetailedStat(0, cardType, cardId, triggerWay, 4, 1, cardSource, 0, 0, 4, suffix, timestampStr);
                return;
        }
    }

    /**
     * The probe result becomes reportBasicStat's showType. The log line is written only after the
     * probe finishes, and the event is sent only when failReason is non-empty.
     */
    public static void postStatEvent(int event, int eventType, String failReason) {
        new NetSpeedTester().measure(
                new NetSpeedProbe$INetSpeedCallback() {
                    @Override
                    public void onFinishProbe(boolean isSuccess, long delay) {
                        // the probe's outcome as the reports take it (1 reached, 2 failed), as LiveResultStat$3 reports it
                        int result = isSuccess ? 1 : 2;
                        reportBasicStat(event, eventType, result, failReason);
                    }
                });
    }

    /**
     * Unlike the other report methods, it writes no debug line and has no empty-text check, so an
     * event is sent even when text is null or empty. It stores type, three fixed string entries,
     * the text and a constant int.
     */
    public static void reportSimpleStat(int type, String text) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(TextDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")));
        CardInfo.putIntInfo("", "", StringDecryptor.decrypt("", ""), tracer,
                type);
        tracer.addString(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
                TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        tracer.addString(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
                TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        tracer.addString(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), "");
        tracer.putString(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), text);
        // A constant 1 goes where the other reports store showType, so callers cannot vary it
        // here.
        tracer.putInt(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), 1);
        tracer.send();
    }
}
