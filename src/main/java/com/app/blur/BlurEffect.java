package com.app.blur;

import android.content.Context;

/**
 * The plain blur of {@link BlurAlgorithm}, under the name that its callers use.
 */
public class BlurEffect extends BlurAlgorithm {

    public BlurEffect(Context context) {
        super(context);
    }
}
