/*
 * Handler message codes 101 to 104, each constant name carrying its own value.
 */
package com.app.util;

public class HomePageConst$HandlerMsgValue {
    public static final int MSG_CODE_101 = 101;
    public static final int MSG_CODE_102 = 102;
    public static final int MSG_CODE_103 = 103;
    public static final int MSG_CODE_104 = 104;
}
