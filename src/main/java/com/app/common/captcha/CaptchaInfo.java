package com.app.common.captcha;

import java.io.Serializable;

/**
 * What a captcha page needs: the address (or token) it is opened with, where the request came from, and an
 * optional extra value read back when the result is reported. Handed to the captcha screen in its arguments.
 */
public class CaptchaInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String url;
    private final int source;
    private String extra;

    public CaptchaInfo(String url) {
        this(url, 0);
    }

    public CaptchaInfo(String url, int source) {
        this.url = url;
        this.source = source;
    }

    public String getUrl() {
        return url;
    }

    public int getSource() {
        return source;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
