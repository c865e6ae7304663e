/*
 * Immutable result record of a code, level, title and detail; the constructor stores its
 * errMessage argument as title and errDetail as detail.
 */
package app.callback;

import java.util.HashMap;

public final class ResultInfo {

    public final String code;

    public final String title;

    public final int level;

    public final String detail;

    public ResultInfo(final String errCode, final int errLevel, final String errMessage, final String errDetail) {
        new HashMap<>();
        code = errCode;
        title = errMessage;
        level = errLevel;
        detail = errDetail;
    }
}
