/*
 * Source-retained annotation grouping four distinct int constants, 1 through 4, which leave no
 * annotation in compiled classes.
 */
package com.app.activecenter.achievement;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AchievementHelper$Source {

    int LIVE = 1;
    int TASK_CENTER = 2;
    int PERSONAL_PAGE = 3;
    int PERSONAL_GUIDE = 4;
}
