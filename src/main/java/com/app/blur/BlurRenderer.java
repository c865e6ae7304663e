package com.app.blur;

import android.content.Context;

/**
 * The plain blur of {@link BlurAlgorithm}, under the name that its callers use.
 */
public class BlurRenderer extends BlurAlgorithm {

    public BlurRenderer(Context context) {
        super(context);
    }
}
