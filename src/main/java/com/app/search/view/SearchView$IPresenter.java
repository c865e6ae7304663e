/*
 * Presenter side of the search contract, matching the model's tag, tag data, paging and active
 * user loads.
 */
package com.app.search.view;

public interface SearchView$IPresenter {
    void loadTagRequest();

    void loadActiveUserRequest();

    void loadTagDataRequest(int position, int type);

    void loadMoreTagDataRequest(int type, int seek_id);
}
