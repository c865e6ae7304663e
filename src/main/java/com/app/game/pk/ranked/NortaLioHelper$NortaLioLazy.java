/*
 * Supplies the PKHostControl on demand; initMatch treats a null result as not ready yet.
 */
package com.app.game.pk.ranked;

import com.app.game.pk.rendabex.PKHostControl;

public interface NortaLioHelper$NortaLioLazy {
    PKHostControl initPKHostControl();
}
