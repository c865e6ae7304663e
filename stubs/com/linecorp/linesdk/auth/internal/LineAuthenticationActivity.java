// Stand-in for the LINE SDK login: a sign-in service, not rebuilt; the login screen answers at once that LINE login is not available.
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.auth.LineLoginResult;

public class LineAuthenticationActivity extends Activity {
    /** Flag kept from the SDK; the screen does not read it. */
    public static int f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LineLoginResult result = new LineLoginResult(LineApiResponseCode.AUTHENTICATION_AGENT_ERROR, null, null,
                new LineApiError(-1, "LINE login is not available"));
        setResult(RESULT_CANCELED, new Intent().putExtra("authentication_result", result));
        finish();
    }
}
