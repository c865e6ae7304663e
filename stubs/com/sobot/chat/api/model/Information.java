// Stand-in for the Sobot customer-service SDK: who opens the support chat and with which settings.
package com.sobot.chat.api.model;

import java.util.ArrayList;
import java.util.Map;

/**
 * Stores each chat setting as passed, with no checks; leaveParamsExtends starts as an empty list
 * but can be set to null.
 */
public class Information {
    private String appKey;
    private String partnerId;
    private boolean useVoice;
    private String groupId;
    private Map<String, String> params;
    private String leaveMsgGuideContent;
    private String leaveMsgTemplateContent;
    private String leaveMsgGroupId;
    private Map<String, String> leaveCusFieldMap;
    private ArrayList<SobotLeaveMsgFieldModel> leaveParamsExtends = new ArrayList<>();
    private String leaveTemplateId;

    public void setApp_key(String appKey) {
        this.appKey = appKey;
    }

    public void setPartnerid(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setUseVoice(boolean useVoice) {
        this.useVoice = useVoice;
    }

    public void setGroupid(String groupId) {
        this.groupId = groupId;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setLeaveMsgGuideContent(String content) {
        this.leaveMsgGuideContent = content;
    }

    public void setLeaveMsgTemplateContent(String content) {
        this.leaveMsgTemplateContent = content;
    }

    public void setLeaveMsgGroupId(String groupId) {
        this.leaveMsgGroupId = groupId;
    }

    public void setLeaveCusFieldMap(Map<String, String> fields) {
        this.leaveCusFieldMap = fields;
    }

    public void setLeaveParamsExtends(ArrayList<SobotLeaveMsgFieldModel> fields) {
        this.leaveParamsExtends = fields;
    }

    public ArrayList<SobotLeaveMsgFieldModel> getLeaveParamsExtends() {
        return leaveParamsExtends;
    }

    public void setLeaveTemplateId(String templateId) {
        this.leaveTemplateId = templateId;
    }
}
