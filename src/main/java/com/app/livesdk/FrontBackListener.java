/*
 * Keeps a raw listener list and, on construction, passes itself to a newly created
 * AppFrontBackHelper$1, which this class does not keep.
 */
package com.app.livesdk;

import java.util.ArrayList;

public final class FrontBackListener {

    public final ArrayList listeners = new ArrayList<>();

    public FrontBackListener() {
        new AppFrontBackHelper$1(this);
    }

}
