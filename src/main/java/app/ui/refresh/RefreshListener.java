/*
 * Single-method callback that receives a boolean refreshing state.
 */
package app.ui.refresh;

public interface RefreshListener {

    void onRefreshing(boolean refreshing);
}
