/*
 * Empty interface with no members; no shown type implements it.
 */
package com.tellevio.animation.handgift;

public interface HandGiftMarker {
}
