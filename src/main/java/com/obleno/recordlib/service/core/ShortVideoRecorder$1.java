package com.obleno.recordlib.service.core;

/**
 * Finishes a recording off the caller's thread: tells the listener that encoding finished, waits
 * up to about 3 s (6 rounds of 500 ms, a notify on the recorder ends a round early) for the drain
 * threads of every section task to finish, then splices the sections (modes 0 and 1) or, in mode 2 where the
 * sections are written straight to the output, reports the file as generated.
 */
final class ShortVideoRecorder$1 implements Runnable {
    final RecorderCore recorder;

    ShortVideoRecorder$1(RecorderCore recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        ShortVideoRecorder.OnVideoListener listener = recorder.videoListener;
        if (listener != null) {
            listener.onEncoderFinished();
        }
        for (int rounds = 6; rounds > 0 && hasUnfinishedTask(); rounds--) {
            synchronized (recorder) {
                try {
                    recorder.wait(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        if (recorder.mode == 0 || recorder.mode == 1) {
            RecorderCore.splice(recorder, recorder.mode);
        } else if (recorder.mode == 2) {
            if (listener != null) {
                listener.onFileGenFinished();
            }
            recorder.finishRequested.set(false);
        }
    }

    private boolean hasUnfinishedTask() {
        // a task is unfinished while one of its drain threads still runs
        synchronized (recorder.tasks) {
            for (RecorderTask task : recorder.tasks) {
                if ((task.videoDrain != null && !task.videoDrain.isFinished)
                        || (task.audioDrain != null && !task.audioDrain.isFinished)) {
                    return true;
                }
            }
        }
        return false;
    }
}
