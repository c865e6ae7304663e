package nativelib;

public abstract class NativeLoader {

    public static volatile boolean loaded;

    // The library is loaded when the class initializes; the flag is reset afterwards.
    static {
        loadLibrary();
        loaded = false;
    }

    public static synchronized void loadLibrary() {
        if (!loaded) {
            loaded = true;
            System.loadLibrary("oxen");
        }
    }
}
