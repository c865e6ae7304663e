/*
 * Source-only int annotation whose constants are separate bits 2, 4 and 8, so a flags value can
 * carry several at once.
 */
package com.torrovex.video.chat.presenter.nortalio.active;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NortaLioActiveManager$ActiveStatusFlags {

    int FLAG_SEASON_ENABLE = 1 << 1;
    int FLAG_DAY_ENABLE = 1 << 2;
    int FLAG_STATUS_QUERY = 1 << 3;

}
