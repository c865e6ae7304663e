package com.app.beam.data;

import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;

/**
 * Colours the code keeps hidden (GradientProgressView's background and progress colours): the pair
 * resolves through the project's decoder and is followed by the given text; the whole is read as a
 * colour, and 0 (transparent) stands where it is none.
 */
public final class ColorConfig {
    public static int getColor(String head, String tail, String text) {
        return AppHelper.parseColorOrDefault(0, StringDecryptor.decrypt(head, tail) + text);
    }
}
