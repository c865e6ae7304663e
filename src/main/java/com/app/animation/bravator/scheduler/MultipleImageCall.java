/*
 * Holds the raw request list that MultipleImageCall$Builder assigns when building.
 */
package com.app.animation.bravator.scheduler;

import java.util.List;

public final class MultipleImageCall {
    public List requests;
}
