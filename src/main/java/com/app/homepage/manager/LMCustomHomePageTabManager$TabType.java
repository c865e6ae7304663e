/*
 * Source-retained int constants marking a home page tab as normal or H5.
 */
package com.app.homepage.manager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LMCustomHomePageTabManager$TabType {
    int H5 = 22;
    int NORMAL = 0;
}
