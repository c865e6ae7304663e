/*
 * A plain mutable holder for one feedback submission with no logic of its own; callers fill the
 * public fields directly, including the flag for uploading logs.
 */
package com.app.user;

import com.app.debug.DebugUtils;

public class FeedbackManager$FeedbackInfo {
    public boolean isNeedUploadLogs;
    public DebugUtils log;
    public String uuid;
    public String apkVersion;
    public String content;
    public String contact;
    public String feedbackType;
    public String devicemodel;
    public int channel;
    public String sysVersion;
    public String sysLang;
}
