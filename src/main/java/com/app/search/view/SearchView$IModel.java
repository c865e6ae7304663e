/*
 * Model side of the search screen contract: requests for tags, tag data, paged tag data by seek_id
 * and active users near a location.
 */
package com.app.search.view;

import android.location.Location;

public interface SearchView$IModel {
    void searchTagRequest();

    void checkIsAllFinished();

    void searchTagDataRequest(int position);

    void activeUserRequest(Location location);

    void searchMoreTagDataRequest(int type, int seek_id);
}
