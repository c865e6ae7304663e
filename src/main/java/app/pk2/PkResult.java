package app.pk2;

import com.app.game.pk.rendabex.data.RendaBexUserData;

/** The end of a non-screen PK for this host: the outcome (0 lost, 1 won, 2 tie) and this host with its top supporters. */
public class PkResult {
    public int outcome;
    public RendaBexUserData selfUser;
}
