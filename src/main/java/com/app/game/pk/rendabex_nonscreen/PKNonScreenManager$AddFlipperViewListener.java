/*
 * Host hook that adds the PK view to a flipper container or removes it.
 */
package com.app.game.pk.rendabex_nonscreen;

import android.view.View;

public interface PKNonScreenManager$AddFlipperViewListener {
    void addNonView(View view);

    void removeNonView(View view);
}
