package app.chat.session;

/**
 * Listener for data change events, see {@link #onChangeData(ChatStatus)}.
 *
 * @see DataSession#setChangeListener(DataChangeListener)
 */
public interface DataChangeListener {

    void onChangeData(ChatStatus data);
}
