package ha;

import hi.TrackEvent;

/**
 * Reports what a user did with a pushed message or popup (shown, tapped, closed: the action code) with its
 * link, image, message type and id.
 */
public final class ClickReporter {

    private ClickReporter() {
    }

    public static void report(String jumpUrl, String tag, String extra, String imageUrl, int msgType, String msgId,
                              int action, String param) {
        TrackEvent.create("lm_msg_click")
                .put("jump_url", jumpUrl)
                .put("tag", tag)
                .put("extra", extra)
                .put("image_url", imageUrl)
                .put("msg_type", msgType)
                .put("msg_id", msgId)
                .put("action", action)
                .put("param", param)
                .send();
    }
}
