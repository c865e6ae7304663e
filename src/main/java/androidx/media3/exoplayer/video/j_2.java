package androidx.media3.exoplayer.video;

/**
 * The app's lifecycle watcher (com.app.bean.LMApplicationInfo$1) posts this to its second thread when an activity took
 * more than three seconds from its pre-start or pre-resume to its start or resume: kind 1 logs the slow step under the
 * watcher's tag with the activity's name and the time it took (judgement: a log line, as the watcher logs each
 * activity it creates; no report event stands anywhere for it).
 */
public final class j_2 implements Runnable {

    public final String name;
    public final String tag;
    public final long duration;
    public final int kind;

    public j_2(String name, String tag, long duration, int kind) {
        this.name = name;
        this.tag = tag;
        this.duration = duration;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, name + " " + duration);
        }
    }
}
