/*
 * Wraps a single public raw ArrayList, items, with no further behavior.
 */
package com.tellevio.animation.frame;

import java.util.ArrayList;

public final class FrameList {
    public final ArrayList items = new ArrayList();
}
