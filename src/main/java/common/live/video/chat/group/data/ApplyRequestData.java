package common.live.video.chat.group.data;

import common.live.video.chat.group.request.ApplyListResponse;

/** The apply list requests' data: who hears a loaded page. */
public final class ApplyRequestData {

    /** The user whose apply the host is connecting (HostVCallListDialog drops the connecting state when that user cancels). */
    public String userId;

    private ApplyRequestData() {
    }

    /** Hears a page of the apply list; null when the request failed or nothing was asked. */
    public interface ResponseListener {
        void onResponse(ApplyListResponse response);
    }
}
