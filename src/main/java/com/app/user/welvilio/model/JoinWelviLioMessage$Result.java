/*
 * Holds the state, remaining coin count and expiration time of a join result, and builds a string
 * form from the state and the coin count.
 */
package com.app.user.welvilio.model;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import app.request4.RequestParamEncoder;

public class JoinWelviLioMessage$Result {
    public int  state;
    public int  leftCoin;
    public long expirationDate;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Each value follows a label from the helper; expirationDate does not appear in the text.
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.state);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        StringBuilder sb2 = sb.append(this.leftCoin);

        // appendAndToString gets the builder after leftCoin has been appended, and its return
        // value is the whole string.
        return RequestParamEncoder.appendAndToString("", "", StringDecryptor.decrypt("", ""), sb2);
    }
}
