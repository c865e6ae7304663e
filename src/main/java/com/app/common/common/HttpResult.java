/*
 * Serializable container for a single-object response: status, msg, paging fields, a typed data
 * payload and an int code, with getters for code, msg and data. toString lays the fields out after
 * helper-produced labels, in the same way as the list variant.
 */
package com.app.common.common;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

import java.io.Serializable;

public class HttpResult<T> implements Serializable {
    public String status;
    public String msg;
    public int has_more;
    public String last_id;
    public T data;
    // the request's result code (1 when it succeeded)
    public int code;

    public int getCode() {
        return code;
    }

    public String getCodeMsg() {
        return msg;
    }

    /**
     * Returns the data field as stored, which may be null.
     */
    public T getResultDesc() {
        return data;
    }


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        AnchorSubJsonUtils.appendLookupQ("", "",
                StringDecryptor.decrypt("", ""), sb);
        sb.append(status);
        AnchorSubJsonUtils.appendLookupQ("", "",
                StringDecryptor.decrypt("", ""), sb);
        AnchorSubJsonUtils.appendLookupQ("", "",
                KeyedValueHelpers.appendStringCharAndResolve(sb, msg, '\'', "", ""), sb);
        sb.append(has_more);
        AnchorSubJsonUtils.appendLookupQ("", "",
                StringDecryptor.decrypt("", ""), sb);
        sb.append(last_id);

        AnchorSubJsonUtils.appendLookupQ("", "",
                StringDecryptor.decrypt("", ""), sb);
        // append(Object) writes a null data as the text null; the output ends with '}'.
        return sb.append(data).append('}').toString();
    }
}
