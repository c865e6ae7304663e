/*
 * Listener contract: failure gives an error string, and success gives the token, user id and aid.
 */
package com.app.user.login.development;

public interface LoginGetTokenWrapper$OnBindingTokenListener {
    void onRequestFail(String error);

    void onRequestSuccess(String token, String userId, String aid);
}
