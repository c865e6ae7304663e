package storage;

public final class StorageConstants {
    /** Storage mode of the key-value store: 1 = MMKV. */
    public static int mode = 1;
}
