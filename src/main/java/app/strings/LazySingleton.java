/*
 * Lazily creates one shared LazySingleton with double-checked locking on a volatile field.
 */
package app.strings;

public final class LazySingleton {
    public static volatile LazySingleton instance = null;
    public Object payload;
    public boolean enabled;
    public Object extra;

    public static LazySingleton getInstance() {
        // The unlocked check avoids taking the lock after the instance exists. The second check
        // inside the lock stops two racing threads from each creating an instance.
        if (instance == null) {
            synchronized (LazySingleton.class) {
                if (instance == null) {
                    LazySingleton singleton = new LazySingleton();
                    singleton.enabled = false;
                    instance = singleton;
                }
            }
        }
        return instance;
    }
}
