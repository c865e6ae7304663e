/*
 * Restarts playback by calling seekAndPlay on the processor reached through Mp4InputProcessor$6,
 * passing 0, 2147483 and false.
 */
package com.obleno.recordlib.service.model.processor;

class Mp4InputProcessor$6$1 implements Runnable {
    final Mp4InputProcessor$6 this$1;

    public Mp4InputProcessor$6$1(Mp4InputProcessor$6 outer) {
        this$1 = outer;
    }

    @Override
    public void run() {
        this$1.this$0.seekAndPlay(0L, 2147483L, false);
    }
}
