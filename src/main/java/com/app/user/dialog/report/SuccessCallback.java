/*
 * Callback with one method that receives a result object.
 */
package com.app.user.dialog.report;

public interface SuccessCallback {

    public void success(Object obj);

}
