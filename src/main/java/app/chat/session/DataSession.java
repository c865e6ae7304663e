package app.chat.session;

/**
 * Interface for data session.
 */
public interface DataSession {

    /**
     * Get data.
     */
    ChatStatus getData();

    /**
     * Refresh data.
     */
    void refresh();

    /**
     * Set the listener for data change events.
     */
    void setChangeListener(DataChangeListener listener);

    /**
     * Release the data session.
     */
    void release();
}
