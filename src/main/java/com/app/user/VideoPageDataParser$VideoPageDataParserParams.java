/*
 * Inputs for one parse run. mMessageCode, default 101, becomes Message.what, and mJsonObject must
 * hold a JSONObject.
 */
package com.app.user;

import android.os.Handler;

public final class VideoPageDataParser$VideoPageDataParserParams {
    public Handler mInputHandler;
    public String mInputPageType;
    public int mInputResult;
    public boolean mIsFromCache;
    public boolean mIsFromHead;
    public Object mJsonObject;
    public int mPageIndex;
    public int mStepType;
    public int mMessageCode = 101;
}
