// Stand-in for the Sobot customer-service SDK: an extra field of a left message (shown value, value, key).
package com.sobot.chat.api.model;

public class SobotLeaveMsgFieldModel {
    public final String fieldText;
    public final String fieldValue;
    public final String fieldId;

    public SobotLeaveMsgFieldModel(String fieldText, String fieldValue, String fieldId) {
        this.fieldText = fieldText;
        this.fieldValue = fieldValue;
        this.fieldId = fieldId;
    }
}
