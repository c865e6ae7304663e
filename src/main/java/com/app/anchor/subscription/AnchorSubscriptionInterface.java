package com.app.anchor.subscription;

/**
 * The kinds the host subscription pages are shown with (AnchorSubscriptionInterface$Page is the
 * page itself): how a page comes in or goes out, whether the pages sit in an activity or in a
 * dialog, and whether the viewer is the host or a user.
 */
public interface AnchorSubscriptionInterface {

    /** How a page is shown or closed: sliding in, sliding out, or at once. */
    enum PageAnim {
        ENTER,
        EXIT,
        NONE
    }

    /** Where the subscription pages are held. */
    enum PageType {
        ACTIVITY,
        DIALOG
    }

    /** Who looks at the subscription pages. */
    enum Role {
        HOST,
        USER
    }
}
