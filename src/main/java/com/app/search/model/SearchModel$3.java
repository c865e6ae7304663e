/*
 * Runs on the model's handler to deliver one response. It marks that request finished, passes the
 * typed result or null to the view, and then checks whether every request is done.
 */
package com.app.search.model;

import com.app.user.message.SearchHotUserListMessage$Result;
import com.app.user.message.SearchTagMessage$Result;

class SearchModel$3 implements Runnable {
    final SearchModel model;

    final int queryStatus;
    final Object objParam;

    public SearchModel$3(SearchModel searchModel, int queryStatus, Object objParam) {
        this.model = searchModel;
        this.queryStatus = queryStatus;
        this.objParam = objParam;
    }

    // status 0 answers the active user request, status 1 the search tag request
    @Override
    public void run() {
        // A status other than 0 or 1 only triggers the finished check.
        if (this.queryStatus != 0) {
            if (this.queryStatus == 1) {
                // Needs finished to hold at least two entries.
                this.model.finished[1] = true;
                if (this.objParam instanceof SearchTagMessage$Result) {
                    SearchTagMessage$Result result = (SearchTagMessage$Result) this.objParam;
                    this.model.view.onSearchTagResponse(result);
                } else {
                    // A response of the wrong type reaches the view as null, here and in the
                    // status 0 branch, and the return skips checkIsAllFinished for that answer
                    // even though its flag is set.
                    this.model.view.onSearchTagResponse(null);
                    return;
                }
            }
        } else {
            this.model.finished[0] = true;
            if (this.objParam instanceof SearchHotUserListMessage$Result) {
                SearchHotUserListMessage$Result result2 = (SearchHotUserListMessage$Result) this.objParam;
                this.model.view.onActiveUserResponse(result2);
            } else {
                this.model.view.onActiveUserResponse(null);
                return;
            }
        }
        this.model.checkIsAllFinished();
    }
}
