/*
 * Abstract base with no members of its own.
 */
package com.live.lmaimode.aiiamge;

public abstract class ActivityDestroyListener {
}
