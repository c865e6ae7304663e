/*
 * Empty marker type whose instance is passed to the public BitmapWrapper constructor.
 */
package com.tellevio.animation.frame;

class BitmapPool$1 {
}
