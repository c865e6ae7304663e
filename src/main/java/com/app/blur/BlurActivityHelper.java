package com.app.blur;

import android.app.Activity;

/**
 * The plain blur of {@link BlurAlgorithm} for a view inside an activity.
 */
public class BlurActivityHelper extends BlurAlgorithm {

    public BlurActivityHelper(Activity activity) {
        super(activity);
    }
}
