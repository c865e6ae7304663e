/*
 * A goto target whose type is INNER and whose id is the id field for every kind, so getSource is
 * the only method that depends on kind. The no-argument constructor leaves id at 0 until the
 * public field is assigned, while the int constructor stores the given id.
 */
package com.app.live.activity.adapter;

import com.app.live.utils.GotoStaticUtil;

/**
 * Kind 0 is opened from a notification, kind 1 from a web link.
 */
public final class NotificationGotoTarget implements GotoTarget {
    public int id;
    public final int kind;

    public NotificationGotoTarget() {
        this.kind = 0;
    }

    public NotificationGotoTarget(int id) {
        this.kind = 1;
        this.id = id;
    }

    @Override
    public final GotoStaticUtil.SOURCE getSource() {
        switch (this.kind) {
            case 0:
                return GotoStaticUtil.SOURCE.NOTIFICATION;
            // Any kind other than 0 reports WEB_LINK.
            default:
                return GotoStaticUtil.SOURCE.WEB_LINK;
        }
    }

    @Override
    public final GotoStaticUtil.TYPE getType() {
        switch (this.kind) {
            case 0:
                return GotoStaticUtil.TYPE.INNER;
            default:
                return GotoStaticUtil.TYPE.INNER;
        }
    }

    @Override
    public final int getId() {
        switch (this.kind) {
            case 0:
                return this.id;
            default:
                return this.id;
        }
    }
}
