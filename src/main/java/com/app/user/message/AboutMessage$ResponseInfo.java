/*
 * Holds the getip string and getipon number that AboutMessage parses; isValid accepts only a
 * non-empty getip with a non-zero getipon.
 */
package com.app.user.message;

import android.text.TextUtils;

public class AboutMessage$ResponseInfo {
    public String getip;
    public int getipon;

    public void setGetip(String getip) {
        this.getip = getip;
    }

    public void setGetipon(int getipon) {
        this.getipon = getipon;
    }

    public boolean isValid() {
        if (TextUtils.isEmpty(getip)) {
            return false;
        }
        return getipon != 0;
    }
}
