/*
 * Holds an enabled flag and a UI callback, both publicly mutable.
 */
package jaldaro;

import com.app.game.pk.ranked.audience.JaldaRoPKController$UICallback;

public final class JaldaRoState {

    public boolean enabled;

    public JaldaRoPKController$UICallback callback;
}
