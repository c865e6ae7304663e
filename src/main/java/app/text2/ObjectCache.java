/*
 * Exposes one static raw HashMap, shared by all callers, as a cache.
 */
package app.text2;

import java.util.HashMap;

public  abstract class ObjectCache {
    public static final HashMap cache = new HashMap<>();

}
