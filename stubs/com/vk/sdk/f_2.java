// Stand-in for the VK SDK: the permission scopes the app asks for, by name.
package com.vk.sdk;

public class f_2 {
    public static final String a = "a";
    public static final String b = "b";
    public static final String c = "c";
    public static final String d = "d";
    public static final String e = "e";
    public static final String f = "f";
    public static final String g = "g";
}
