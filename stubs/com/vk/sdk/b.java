// Stand-in for the VK SDK: a login's access token (c), its lifetime in seconds (b_3) and when it was made (f); the current one is kept in memory.
package com.vk.sdk;

public class b {
    private static b current;

    public final String c;
    public final int b_3;
    public final long f;

    public b(String accessToken, int expiresIn) {
        this.c = accessToken;
        this.b_3 = expiresIn;
        this.f = System.currentTimeMillis();
    }

    /** The current token, or null when no VK login has happened. */
    public static synchronized b a() {
        return current;
    }

    /** Makes this token the current one. */
    public synchronized b c() {
        current = this;
        return this;
    }
}
