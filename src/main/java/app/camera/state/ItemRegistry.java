/*
 * Holds a single static raw HashSet shared process-wide through the class.
 */
package app.camera.state;

import java.util.HashSet;

@SuppressWarnings("WeakerAccess")
public abstract class ItemRegistry {

    public final static HashSet items = new HashSet<>();
}
