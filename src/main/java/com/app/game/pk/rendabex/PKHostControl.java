package com.app.game.pk.rendabex;

import com.app.game.pk.ranked.NortaLioMatch;

/**
 * The host's side of a PK: the host, the stream the host pushes and the PK session that a match runs in. A ranked
 * match (NortaLioManager.initMatch) is made from these and handed back as the PK's rank controller, which then
 * follows this PK.
 */
public class PKHostControl {
    public final String hostId;
    public final String pushStreamId;
    public String pkSessionId;
    public NortaLioMatch rankController;

    public PKHostControl(String hostId, String pushStreamId, String pkSessionId) {
        this.hostId = hostId;
        this.pushStreamId = pushStreamId;
        this.pkSessionId = pkSessionId;
    }

    public String getHostId() {
        return hostId;
    }

    public String getPushStreamId() {
        return pushStreamId;
    }

    public void setRankController(NortaLioMatch rankController) {
        this.rankController = rankController;
    }
}
