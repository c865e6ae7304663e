/*
 * Plain holder for a volume's total and free size in bytes.
 */
package storage;

public final class StorageInfo {
    public long totalBytes = 0L;
    public long freeBytes = 0L;
}
