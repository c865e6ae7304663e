package com.obleno.recordlib.service.core;

class ShortVideoGenerateClient$5$1 implements Runnable {
    final ShortVideoGenerateClient$5 outer;

    public ShortVideoGenerateClient$5$1(ShortVideoGenerateClient$5 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        ShortVideoGenerateClient client = this.outer.client;
        if(client.frameSource != null) {
            client.frameSource.removeFrameListener(client.snapshotProcessor);
            if(client.snapshotProcessor != null) {
                client.snapshotProcessor.processorStop();
                client.snapshotProcessor = null;
            }
        }
    }
}
