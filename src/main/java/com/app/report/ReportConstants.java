/*
 * Holds string constants for reporting and two helpers that forward chat call reports. Every
 * constant is computed once, when the class initializes: two StringDecryptor.decrypt results go to
 * StringDecoder.decode, and in some fields the first result passes through
 * KeyedValueHelpers.resolvePairAfterHelper one to three times beforehand. lookupReportText turns
 * an integer code into decoded text on each call and returns an empty string for unknown codes.
 * The two report methods only pass their arguments on to AppGlobals.commonInfo.reportChatCall. If
 * any decoding call throws during initialization, the class fails to initialize, and every later
 * use of any member fails with it.
 */
package com.app.report;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import app.AppGlobals;
import com.app.livesdk.StringDecoder;

/**
 * 举报模块的常量类，另含聊天通话上报方法
 */
public final class ReportConstants {

    /**
     * Static final fields are assigned in declaration order during class initialization, each
     * exactly once, and cannot be reassigned afterwards. To change a value, change the arguments
     * of its own decrypt and decode calls. In this plain form, both decode arguments come straight
     * from StringDecryptor.decrypt.
     */
    public static final String reportLowA = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportLowB = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportLowC = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportLowD = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportLowE = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportLowF = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportLowG = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportLowH = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportLowI = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportLowJ = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    /**
     * Before decoding, the first decrypt result goes in as the third of five arguments to
     * KeyedValueHelpers.resolvePairAfterHelper, and decode receives that helper's result. The
     * second decode argument is still a plain decrypt result, as it is in every field of this
     * class.
     */
    public static final String reportLowK = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", 
        StringDecryptor.decrypt("", ""), "", ""), 
        StringDecryptor.decrypt("", ""));
    /**
     * Back to the plain two-decrypt form, which most fields in this block use. Only the fields
     * marked as wrapped go through resolvePairAfterHelper.
     */
    public static final String reportLowL = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportLowM = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    /**
     * Three nested resolvePairAfterHelper calls. The innermost runs first on the decrypt result,
     * and each outer call receives the previous result as its third argument. Adding or removing a
     * level changes the string that decode gets.
     */
    public static final String reportLowN = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", 
        KeyedValueHelpers.resolvePairAfterHelper("", "", 
        KeyedValueHelpers.resolvePairAfterHelper("", "", 
        StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportLowO = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportLowP = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportLowQ = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportLowR = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportLowS = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportLowT = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    /**
     * One resolvePairAfterHelper level, the same shape as reportLowK.
     */
    public static final String reportLowU = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", 
        StringDecryptor.decrypt("", ""), "", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportLowV = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportLowW = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportLowX = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportLowY = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportLowZ = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    /**
     * Two nested resolvePairAfterHelper levels: the inner call's result is the outer call's third
     * argument. The outer result is what decode receives.
     */
    public static final String reportUpA = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", 
        KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), 
        "", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportUpB = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportUpC = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    /**
     * One resolvePairAfterHelper level around the first decrypt result, like reportLowK and
     * reportLowU.
     */
    public static final String reportUpD = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", 
        StringDecryptor.decrypt("", ""), "", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportUpE = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    /**
     * One helper level, the same as reportUpD directly above.
     */
    public static final String reportUpF = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", 
        StringDecryptor.decrypt("", ""), "", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportUpG = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    /**
     * Three nested helper levels, the same shape as reportLowN. The innermost call runs first, and
     * its result moves outward through two more calls before decoding.
     */
    public static final String reportUpH = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", 
        KeyedValueHelpers.resolvePairAfterHelper("", "", 
        KeyedValueHelpers.resolvePairAfterHelper("", "", 
        StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportUpI = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportUpJ = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportUpK = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportUpL = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportUpM = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportUpN = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportUpO = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportUpP = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportUpQ = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportUpR = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportUpS = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportUpT = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportUpU = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportUpV = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportUpW = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportUpX = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportUpY = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    /**
     * The last wrapped field, with a single helper level. The rest of the uppercase series uses
     * the plain form.
     */
    public static final String reportUpZ = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", 
        StringDecryptor.decrypt("", ""), "", ""), 
        StringDecryptor.decrypt("", ""));
    /**
     * This numbered series from A0 to M0 uses only the plain form. reportNumA and reportNumL
     * further down are separate fields, each computed by its own call, so editing one series
     * leaves the other untouched.
     */
    public static final String reportNumA0 = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportNumB0 = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportNumC0 = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportNumD0 = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportNumE0 = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportNumF0 = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportNumG0 = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportNumH0 = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportNumI0 = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportNumJ0 = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportNumK0 = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportNumL0 = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));
    public static final String reportNumM0 = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
        StringDecryptor.decrypt("", ""));


    // Page, tab, scene and action names of the video chat reports (hidden strings, like the ones above).
    public static final String acceptAction = hiddenName();
    /**
     * Each of these fields calls hiddenName during static initialization. A static method can be
     * called from initializers that appear before its declaration. hiddenName reads no static
     * field, so the order of these fields does not change what they get.
     */
    public static final String ACTION_SEND_INVITE = hiddenName();
    public static final String actionBuyGold = hiddenName();
    public static final String actionClose = hiddenName();
    public static final String actionConfirm = hiddenName();
    public static final String actionGift = hiddenName();
    public static final String actionQuitCancel = hiddenName();
    public static final String actionQuitConfirm = hiddenName();
    public static final String actionReport = hiddenName();
    /**
     * Fields here mix upper-case and camel-case names. Both kinds are ordinary public static final
     * strings and behave the same way.
     */
    public static final String CHAT_CALL_CARD_CLICK = hiddenName();
    public static final String CHAT_CALL_CARD_EVENT = hiddenName();
    public static final String CHAT_CALL_EVENT = hiddenName();
    public static final String chatCallFloatPage = hiddenName();
    public static final String CLICK_AVATAR = hiddenName();
    public static final String CLICK_VIDEO_CALL = hiddenName();
    public static final String closeAction = hiddenName();
    public static final String EVENT_CALL_INVITE = hiddenName();
    public static final String EVENT_CALL_INVITE_DETAIL = hiddenName();
    /**
     * eventKey and eventTable come from separate hiddenName calls, like every field in this block.
     */
    public static final String eventKey = hiddenName();
    public static final String eventTable = hiddenName();
    public static final String historyTab = hiddenName();
    public static final String INVITE_CLICK = hiddenName();
    public static final String KEY_INVITE = hiddenName();
    public static final String KEY_TAB = hiddenName();
    public static final String lastWeekTab = hiddenName();
    public static final String LETTER_CHAT_PAGE = hiddenName();
    public static final String onlineUserTab = hiddenName();
    public static final String PAGE_JOINED_USER = hiddenName();
    public static final String pageConfirm = hiddenName();
    public static final String pageGuide = hiddenName();
    public static final String pageInviteBlur = hiddenName();
    public static final String pageInviteFriends = hiddenName();
    public static final String pageInviteSend = hiddenName();
    public static final String pageInviteUser = hiddenName();
    public static final String RANKING_PAGE = hiddenName();
    public static final String rankingPage = hiddenName();
    public static final String rankingTab = hiddenName();
    public static final String reminderAction = hiddenName();
    public static final String reportAction = hiddenName();
    public static final String reportHRRank = hiddenName();
    public static final String reportKIM6 = hiddenName();
    /**
     * reportNumA and reportNumL are distinct from reportNumA0 and reportNumL0 above. Each field
     * holds the result of its own hiddenName call.
     */
    public static final String reportNumA = hiddenName();
    public static final String reportNumL = hiddenName();
    public static final String reportPage = hiddenName();
    public static final String reportSource = hiddenName();
    public static final String reportScene = hiddenName();
    public static final String RULE_CLICK = hiddenName();
    public static final String sceneCallee = hiddenName();
    public static final String sceneCaller = hiddenName();
    public static final String sceneCallerQuitCancel = hiddenName();
    public static final String sceneCallerQuitConfirm = hiddenName();
    public static final String sourceCallee = hiddenName();
    public static final String sourceCaller = hiddenName();
    /**
     * TAB_HISTORY and TAB_RANKING are separate fields from historyTab, rankingTab, RANKING_PAGE
     * and rankingPage. No field here refers to another, so changing one leaves the rest as they
     * are.
     */
    public static final String TAB_HISTORY = hiddenName();
    public static final String TAB_RANKING = hiddenName();
    public static final String thisWeekTab = hiddenName();
    public static final String userClick = hiddenName();
    public static final String videoChatPage = hiddenName();
    public static final String videoClick = hiddenName();
    public static final String virtualErrorCallShown = hiddenName();
    public static final String zoneInviteNext = hiddenName();
    public static final String zoneInviteSend = hiddenName();
    public static final String zoneInviteShow = hiddenName();

    /**
     * Every call runs decrypt twice and decode once and returns the result. Each constant keeps
     * the value from its own call at initialization; nothing is cached or shared between callers.
     */
    private static String hiddenName() {
        return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Maps a numeric code to decoded text. Nothing is stored, so every call decodes again. Callers
     * that need a code often can keep the result themselves. Only the codes 1 to 7 and 10 to 15
     * have a case.
     */
    public static String lookupReportText(int i) {
        switch (i) {
            // Each case returns at once, so no case falls through into the next one. For example,
            // lookupReportText(3) runs only the decode under case 3.
            case 1:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), 
                    StringDecryptor.decrypt("", ""));
            case 2:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), 
                    StringDecryptor.decrypt("", ""));
            case 3:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), 
                    StringDecryptor.decrypt("", ""));
            case 4:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), 
                    StringDecryptor.decrypt("", ""));
            case 5:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), 
                    StringDecryptor.decrypt("", ""));
            case 6:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), 
                    StringDecryptor.decrypt("", ""));
            case 7:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), 
                    StringDecryptor.decrypt("", ""));
            // The codes jump from 7 to 10. A call with 8 or 9 matches no case and goes on to the
            // empty-string return below.
            case 10:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), 
                    StringDecryptor.decrypt("", ""));
            case 11:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), 
                    StringDecryptor.decrypt("", ""));
            case 12:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), 
                    StringDecryptor.decrypt("", ""));
            case 13:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), 
                    StringDecryptor.decrypt("", ""));
            case 14:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), 
                    StringDecryptor.decrypt("", ""));
            // 15 is the highest code handled. Any larger value, 0 and any negative value all skip
            // the switch.
            case 15:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), 
                    StringDecryptor.decrypt("", ""));
        }
        // Fallback for every unmatched code, such as lookupReportText(9) or lookupReportText(-1).
        // Callers get an empty string instead of null, so they can use the result without a null
        // check but cannot tell an unknown code apart by null.
        return "";
    }

    /**
     * The level comes first here but is passed on in third position. The int argument picks the
     * reportChatCall that takes an int in that place, rather than the one that takes a String.
     */
    public static void reportChatWithLevel(int i, String str, String str2, String str3) {
        // Reorders the arguments for the call. For example, reportChatWithLevel(2, "a", "b", "c")
        // becomes reportChatCall("a", "b", 2, "c"). AppGlobals.commonInfo must be set before this
        // runs, because dereferencing a null field throws NullPointerException.
        AppGlobals.commonInfo.reportChatCall(str, str2, i, str3);
    }

    /**
     * The all-String version keeps its arguments in the same order. It differs from
     * reportChatWithLevel only in the type of the third argument.
     */
    public static void reportChatCall(String str, String str2, String str3, String str4) {
        // Passes the four strings through unchanged, so the caller decides which of them come from
        // the constants above. Like the int version, this needs AppGlobals.commonInfo to be set
        // first.
        AppGlobals.commonInfo.reportChatCall(str, str2, str3, str4);
    }
}
