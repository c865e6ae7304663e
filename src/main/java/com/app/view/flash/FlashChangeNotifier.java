/*
 * Holds two listener lists; update calls onChange on every listener in the first list when its
 * argument is zero, and otherwise on every listener in the second.
 */
package com.app.view.flash;

import java.util.ArrayList;
import java.util.Iterator;

public final class FlashChangeNotifier {
    public ArrayList primaryListeners;
    public ArrayList secondaryListeners;

    public void update(int i) {
        Iterator it;
        if (i == 0) {
            it = primaryListeners.iterator();
        } else {
            it = secondaryListeners.iterator();
        }
        while (it.hasNext()) {
            ((FlashUpdateManager$FlashChangeListener) it.next()).onChange();
        }
    }
}
