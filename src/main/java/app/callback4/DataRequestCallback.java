/*
 * Callback that hands back a raw ArrayList of results together with a hasMore flag.
 */
package app.callback4;

import java.util.ArrayList;

public interface DataRequestCallback {
    void onDataRequestResult(ArrayList items, boolean hasMore);
}
