/*
 * Declares an empty delegate interface nested in an otherwise empty class.
 */
package com.cmcm.game.halloween;

public class GhostAnimator {
    public interface IGhostAnimatorDelegate {
    }
}
