/*
 * Callback for the active user request: it ignores the code and, when the model has a handler,
 * posts the response to it as status 0.
 */
package com.app.search.model;

import android.os.Handler;

import com.app.common.common.ResultCallback;

class SearchModel$1 implements ResultCallback {
    final SearchModel model;

    public SearchModel$1(SearchModel searchModel) {
        this.model = searchModel;
    }

    @Override
    public void onResult(int code, Object obj) {
        Handler handler = this.model.handler;
        if (handler != null) {
            handler.post(new SearchModel$3(this.model, 0, obj));
        }
    }
}
