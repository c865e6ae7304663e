/*
 * Pair of an anchor id and its subscription status, both final and assigned only by the
 * constructor.
 */
package com.app.anchor.subscribe;

public final class AnchorSubscribeInfo {

    public final String anchorId;

    public final AnchorSubscribeStatus status;

    public AnchorSubscribeInfo(String anchorId, AnchorSubscribeStatus status) {
        this.anchorId = anchorId;
        this.status = status;
    }
}
