/*
 * A Runnable that calls releaseAll(false) on the client reached through the outer listener; the
 * error callback posts it to the client's handler.
 */
package com.obleno.recordlib.service.core;

class ShortVideoGenerateClient$4$1 implements Runnable {
    final ShortVideoGenerateClient$4 outer;

    public ShortVideoGenerateClient$4$1(ShortVideoGenerateClient$4 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.client.releaseAll(false);
    }
}
