/*
 * Runnable holding a ChatroomTestConstants field; invoking run throws a NullPointerException.
 */
package com.app.test;

class ChatroomTestCase$1
        implements Runnable {
    ChatroomTestConstants constants;

    public ChatroomTestCase$1(ChatroomTestConstants constants) {
    }

    public void run() {
        throw null;
    }
}
