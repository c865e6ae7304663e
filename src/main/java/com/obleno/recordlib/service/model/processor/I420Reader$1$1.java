/*
 * Main-thread step that shows the processor's mirrored preview in its image view, doing nothing
 * when no view is attached. It reads scaledBitmap when it runs, so it shows whichever bitmap the
 * reader stored last.
 */
package com.obleno.recordlib.service.model.processor;

import androidx.appcompat.widget.AppCompatImageView;

class I420Reader$1$1 implements Runnable {
    final I420Reader$1 readerTask;

    public I420Reader$1$1(I420Reader$1 readerTask) {
        this.readerTask = readerTask;
    }

    @Override
    public void run() {
        ImageSourceProcessor processor = readerTask.processor;
        AppCompatImageView imageView = processor.imageView;
        if (imageView != null) {
            imageView.setImageBitmap(processor.scaledBitmap);
        }
    }
}
