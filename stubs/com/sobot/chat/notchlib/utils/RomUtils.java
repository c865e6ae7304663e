// Stand-in for the Sobot customer-service SDK: the phone maker's system name and version.
package com.sobot.chat.notchlib.utils;

public class RomUtils {
    public static class RomInfo {
        public String name;
        public String version;
    }
}
