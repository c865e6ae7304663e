/*
 * Runs on the client's handler. It removes the snapshotter from the renderer's frame listeners,
 * then stops it and sets the field to null; nothing is done if the renderer is null.
 */
package com.obleno.recordlib.service.core;

class ShortVideoGenerateClient$5$1 implements Runnable {
    final ShortVideoGenerateClient$5 outer;

    public ShortVideoGenerateClient$5$1(ShortVideoGenerateClient$5 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        GenerateClient client = this.outer.client;
        if(client.renderer != null) {
            client.renderer.removeFrameListener(client.snapshotter);
            if(client.snapshotter != null) {
                client.snapshotter.processorStop();
                client.snapshotter = null;
            }
        }
    }
}
