// Stand-in for the VK SDK: joins the two parts of a hidden scope name; it decodes nothing.
package com.vk.sdk;

public class a_2 {
    public static String a(String first, String second) {
        return first + second;
    }
}
