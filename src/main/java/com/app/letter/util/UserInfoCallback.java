/*
 * onResult receives a code and a request and must return a UserInfo; onPaidInfoResult is optional,
 * since its default does nothing.
 */
package com.app.letter.util;

import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;

public interface UserInfoCallback {
    UserInfo onResult(int code, ImSessionRequest imSessionRequest);

    default void onPaidInfoResult( int code,  String err) {
    }
}
