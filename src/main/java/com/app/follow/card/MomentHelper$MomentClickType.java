/*
 * Source-retained int constants naming moment click kinds: default, comment-empty click and
 * comment-icon click.
 */
package com.app.follow.card;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MomentHelper$MomentClickType {
    int DEFAULT = 0;
    int MOMENT_COMMENT_EMPTY_CLICK = 1;
    int MOMENT_COMMENT_ICON_CLICK = 2;
}
