package com.lanvitor.rtc.internal.render;

// Runs an LVTextureProcessor action on a handler: 0 releases the YUV converter, anything else marks the processor idle.
public final class TextureProcessorTask implements Runnable {
    public final int taskId;
    public final LVTextureProcessor processor;

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                LVTextureProcessor.releaseYuvConverter(processor);
                return;
            default:
                LVTextureProcessor.resetIdle(processor);
                return;
        }
    }

    public TextureProcessorTask(LVTextureProcessor processor, int taskId) {
        this.taskId = taskId;
        this.processor = processor;
    }
}
