/*
 * Endpoint URL constants for the chat SDK user API. Each is built once, in declaration order, when
 * the interface initializes. Some append an action path to the v2 base from SobotUrls and some to
 * the v1 base through private helpers. The rest come from b.k, called with the action name and a
 * fresh StringBuilder. SobotUrls rebuilds its bases on every call, so each constant holds its own
 * copy of the string.
 */
package app.sobot.chat;

import com.vk.sdk.api.model.b;

public interface SobotApiActions {
    /**
     * These constants join the v2 user base directly with the action name.
     */
    String appInitUrl = SobotUrls.getUserV2BaseUrl() + "appInit.action";
    String chatDetailByCidUrl = SobotUrls.getUserV2BaseUrl() + "getChatDetailByCid.action";
    String chatV2Url = SobotUrls.getUserV2BaseUrl() + "chat/v2.action";
    String chatConnectUrl = SobotUrls.getUserV2BaseUrl() + "chatconnect.action";
    /**
     * Unlike the v2 constants, this value comes from b.k; its content depends on that call.
     */
    String sendUrl = b.k("send.action", new StringBuilder());
    String sendFileUrl = b.k("sendFile.action", new StringBuilder());
    String commentUrl = SobotUrls.getUserV2BaseUrl() + "comment.action";
    /**
     * The private static helpers below let initializers use the v1 base. Private interface methods
     * require Java 9 or later.
     */
    String outUrl = buildOutUrl();
    String groupListUrl = b.k("getGroupList.action", new StringBuilder());
    String postMsgUrl = b.k("postMsg.action", new StringBuilder());
    String inputUrl = b.k("input.action", new StringBuilder());
    String deleteHistoryRecordsUrl = b.k("deleteHistoryRecords.action", new StringBuilder());
    String queryUserCidsUrl = b.k("queryUserCids.action", new StringBuilder());
    String robotGuideUrl = SobotUrls.getUserV2BaseUrl() + "robotGuide.action";
    String collectUrl = b.k("collect.action", new StringBuilder());
    String rbAnswerCommentUrl = b.k("rbAnswerComment.action", new StringBuilder());
    String fileUploadForPostMsgUrl = SobotUrls.getUserV2BaseUrl() + "fileUploadForPostMsgBySdk.action";
    String satisfactionMessageUrl = SobotUrls.getUserV2BaseUrl() + "satisfactionMessage.action";
    String sendVoiceToRobotUrl = buildSendVoiceToRobotUrl();
    String queryFormConfigUrl = b.k("queryFormConfig.action", new StringBuilder());
    String submitFormUrl = buildSubmitFormUrl();
    String queryCityUrl = b.k("queryCity.action", new StringBuilder());
    String questionRecommendUrl = b.k("questionRecommend.action", new StringBuilder());
    String robotGuessUrl = b.k("robotGuess.action", new StringBuilder());
    String configUrl = b.k("config.action", new StringBuilder());
    String robotSwitchListUrl = b.k("getRobotSwitchList.action", new StringBuilder());
    String lableInfoListUrl = b.k("getLableInfoList.action", new StringBuilder());
    String uploadFileAndroidUrl = b.k("uploadFileAndroid.action", new StringBuilder());
    String sendVideoUrl = b.k("sendVideo.action", new StringBuilder());
    String sendLocationUrl = b.k("sendLocation.action", new StringBuilder());
    String wsTemplateUrl = b.k("getWsTemplate.action", new StringBuilder());
    String invokeOtherByUserUrl = b.k("invokeOtherByUser.action", new StringBuilder());
    String categoryListUrl = b.k("getCategoryList.action", new StringBuilder());
    String helpDocByCategoryIdUrl = b.k("getHelpDocByCategoryId.action", new StringBuilder());
    String helpDocByDocIdUrl = b.k("getHelpDocByDocId.action", new StringBuilder());
    String leaveMsgUrl = b.k("leaveMsg.action", new StringBuilder());
    String platformListUrl = b.k("getPlatformList.action", new StringBuilder());
    String removeMerchantUrl = b.k("removeMerchant.action", new StringBuilder());
    String updateUserTicketReplyInfoUrl = buildUpdateUserTicketReplyInfoUrl();

    /**
     * Builds the "out" action on the v1 base.
     */
    private static String buildOutUrl() {
        return SobotUrls.getUserV1BaseUrl() + "out.action";
    }

    private static String buildSendVoiceToRobotUrl() {
        return SobotUrls.getUserV1BaseUrl() + "sendVoiceToRobot.action";
    }

    private static String buildSubmitFormUrl() {
        // The v1 result is discarded; the form URL returned uses the v2 base with a
        // "submitForm/v2" path.
        SobotUrls.getUserV1BaseUrl();
        return SobotUrls.getUserV2BaseUrl() + "submitForm/v2.action";
    }

    /**
     * Builds the ticket-reply update action on the v1 base.
     */
    private static String buildUpdateUserTicketReplyInfoUrl() {
        return SobotUrls.getUserV1BaseUrl() + "updateUserTicketReplyInfo.action";
    }
}
