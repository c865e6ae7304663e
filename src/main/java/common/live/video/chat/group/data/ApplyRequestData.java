package common.live.video.chat.group.data;

import common.live.video.chat.group.request.ApplyListResponse;

/** The apply list requests' data: who hears a loaded page. */
public final class ApplyRequestData {

    private ApplyRequestData() {
    }

    /** Hears a page of the apply list; null when the request failed or nothing was asked. */
    public interface ResponseListener {
        void onResponse(ApplyListResponse response);
    }
}
