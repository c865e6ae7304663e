/*
 * Wraps the result of generating a QR image and passes it on only when it can be shown.
 */
package com.app.user.lib_zxing.view;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class QRCardCreateUtil$2 implements ResultCallback {
    final QRCardBuilder builder;
    final ResultCallback callback;
    
    public QRCardCreateUtil$2(QRCardBuilder builder, ResultCallback paramResultCallback) {
        this.builder = builder;
        this.callback = paramResultCallback;
    }
    
    @Override
    public void onResult(int param1Int, Object param1Object) {
        // Only code 1 with a non-null object, on a builder that has a QR image view, is acted on;
        // any other result is dropped, and the wrapped callback is then never called.
        if (param1Int == 1 && param1Object != null && this.builder.qrImage != null)
            MainThreadHandler.post(new QRCardCreateUtil$2$1(this, param1Object)); 
    }
}
