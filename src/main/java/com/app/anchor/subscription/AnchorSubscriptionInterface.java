package com.app.anchor.subscription;

import com.app.livesdk.R;

/**
 * The kinds the host subscription pages are shown with (AnchorSubscriptionInterface$Page is the
 * page itself): how a page comes in or goes out, whether the pages sit in an activity or in a
 * dialog, and whether the viewer is the host or a user.
 */
public interface AnchorSubscriptionInterface {

    /** How a page is shown or closed: sliding in, sliding out, or at once. */
    enum PageAnim {
        ENTER(R.anim.slide_right_in, R.anim.slide_left_out),
        EXIT(R.anim.slide_left_in, R.anim.slide_right_out),
        NONE(0, 0);

        /** Animations of the fragment transaction: the page that comes in, and the one that goes. */
        public final int enterAnim;
        public final int exitAnim;

        PageAnim(int enterAnim, int exitAnim) {
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
        }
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
