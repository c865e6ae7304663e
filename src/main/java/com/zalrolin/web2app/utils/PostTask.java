/*
 * Runnable holding a post's type, URL, body and callback; run sends them to HttpClientHelper.post
 * on the executing thread, the same as AlternatePostTask.
 */
package com.zalrolin.web2app.utils;

class PostTask implements Runnable {

    int type;
    String url;
    String requestData;
    ObjectCallback callback;

    public PostTask(int type, String url, String requestData, ObjectCallback callback) {
        this.type = type;
        this.url = url;
        this.requestData = requestData;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpClientHelper.post(type, url, requestData, callback);
    }
}
