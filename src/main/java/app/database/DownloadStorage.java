package app.database;

/**
 * The store the download pool keeps its task records in; SqliteStore is the one the app uses.
 */
public interface DownloadStorage {
}
