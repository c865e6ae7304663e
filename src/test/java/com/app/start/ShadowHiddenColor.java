package com.app.start;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Color;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Colour names that the code hides decode to "" at run time, and Color.parseColor throws on them (the README's start
 * paragraph lists where the program stops so). Tests of the jobs behind such a view parse an empty name as black, so
 * that the rest of the job's code runs; every other name parses as on Android. Nothing is decoded.
 */
@Implements(Color.class)
public class ShadowHiddenColor {
    @Implementation
    public static int parseColor(String name) {
        return name.isEmpty() ? Color.BLACK : reflector(ColorReflector.class).parseColor(name);
    }

    @ForType(Color.class)
    interface ColorReflector {
        @Static
        @Direct
        int parseColor(String name);
    }
}
