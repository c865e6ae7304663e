/*
 * Central point for reporting app faults: each report is posted as an event through AppGlobals,
 * keyed by a main code and a sub type, and also written to the module log. The MAIN_CODE constants
 * name the main codes callers pass in. reportEngineBug is a shortcut that fixes the main code to
 * the game-engine value and prefixes the info text before delegating to reportBug.
 */
package com.app.util;

import com.app.BuilderAppender;
import com.app.live.StringDecryptor;

import app.AppGlobals;
import strings.TextMerger;

public class BugReportUtil {
    /**
     * Main codes are grouped loosely by range: 2000–2025 for runtime areas, 3027–3028 and 4000 for
     * single checks, and 5004–5005 for Fresco start-up checks. Each value appears only once in
     * this list.
     */
    public static final int MAIN_CODE_APP_START_UP = 2002;
    public static final int MAIN_CODE_CHANGE_ICON = 2021;
    public static final int MAIN_CODE_CHECK_INIT_FRESCO = 5005;
    public static final int MAIN_CODE_CLOUDRES = 2005;
    public static final int MAIN_CODE_DOWNLOAD_DB = 2013;
    public static final int MAIN_CODE_DOWNLOAD_ERROR = 2010;
    public static final int MAIN_CODE_FRESCO = 2003;
    public static final int MAIN_CODE_FRESCO_INIT_FAILED = 2016;
    public static final int MAIN_CODE_GAME_ENGINE = 2006;
    public static final int MAIN_CODE_GENTEXTURES_ERROR = 2008;
    public static final int MAIN_CODE_IMAGE_CROP = 4000;
    public static final int MAIN_CODE_IMAGE_WRONG_SIZE = 2011;
    public static final int MAIN_CODE_JUMP_INIT_FRESCO = 5004;
    public static final int MAIN_CODE_LETTER_DB_OP = 2000;
    public static final int MAIN_CODE_LETTER_LIST = 2018;
    public static final int MAIN_CODE_LIVE_DISCONNECT = 2024;
    public static final int MAIN_CODE_LOSE_PERMISSIONTOOP = 2007;
    public static final int MAIN_CODE_NOT_HEAD_IMAGE = 3028;
    public static final int MAIN_CODE_NO_UI_THREAD = 3027;
    public static final int MAIN_CODE_PARCEL_EXCEPTION = 2022;
    public static final int MAIN_CODE_PAYPAL = 2019;
    public static final int MAIN_CODE_PROCESS_CHECK = 2012;
    public static final int MAIN_CODE_REALTIME_REPORT = 2004;
    public static final int MAIN_CODE_SENDMSG_FAILED = 2015;
    public static final int MAIN_CODE_SENSOR_LOGIN = 2023;
    public static final int MAIN_CODE_TEXTVIEW_CRASH = 2014;
    public static final int MAIN_CODE_UPLIVE_NO_VID = 2025;
    public static final int MAIN_CODE_VCALL_AVATAR = 2020;
    public static final int MAIN_CODE_WEB_SOCKET_OP = 2001;
    public static final int MAIN_CODE_WORD_CHECK_PATTERN = 2009;
    public static final int MAIN_JOB_INTENT_SERVICE = 2017;

    /**
     * The literal 2006 is the same value as MAIN_CODE_GAME_ENGINE. The info text is appended after
     * a fixed prefix in a new StringBuilder before reportBug receives it.
     */
    public static void reportEngineBug(int subType, String info) {
        StringBuilder buf = new StringBuilder();
        reportBug(2006, subType, BuilderAppender.appendAll("", "", StringDecryptor.decrypt("", ""), buf, info));
    }

    /**
     * The event is posted before anything is logged, so a failure while building the log text
     * cannot stop the report. The log line puts the main code, then the sub type, then the info
     * text after fixed separators, all at info level.
     */
    public static void reportBug(int mainCode, int subType, String info) {
        AppGlobals.postEvent(mainCode, subType, info);
        String tag = TextMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder buf = new StringBuilder();
        buf.append(TextMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        buf.append(mainCode);
        buf.append(TextMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        buf.append(subType);
        com.ralviria.recordlib.service.util.ModuleLog.info(tag, BuilderAppender.appendAll("", "", StringDecryptor.decrypt("", ""), buf, info));
    }
}
