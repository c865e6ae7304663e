/*
 * Callback for the search tag request: it ignores the code and, when the model has a handler,
 * posts the response to it as status 1.
 */
package com.app.search.model;

import android.os.Handler;

import com.app.common.common.ResultCallback;

class SearchModel$2 implements ResultCallback {
    final SearchModel model;

    public SearchModel$2(SearchModel searchModel) {
        this.model = searchModel;
    }

    @Override
    public void onResult(int code, Object obj) {
        Handler handler = this.model.handler;
        if (handler != null) {
            handler.post(new SearchModel$3(this.model, 1, obj));
        }
    }
}
