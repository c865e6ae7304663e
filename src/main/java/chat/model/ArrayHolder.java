/*
 * A DataHolder whose data starts as a new, empty ArrayList.
 */
package chat.model;

import java.util.ArrayList;

public final class ArrayHolder extends DataHolder {
    public ArrayHolder() {
        data = new ArrayList();
    }
}
