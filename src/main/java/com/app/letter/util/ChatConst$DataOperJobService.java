/*
 * Integer request type codes, 66 and 69, for data operation jobs.
 */
package com.app.letter.util;

public class ChatConst$DataOperJobService {
    public static final int REQUEST_TYPE_UPDATE_GROUP_MSG_EXTRA1 = 69;
    public static final int REQUEST_TYPE_UPDATE_ONLINE_STATUS = 66;
}
