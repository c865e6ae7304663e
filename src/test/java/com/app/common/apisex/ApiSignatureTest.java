package com.app.common.apisex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.common.http.HttpRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiSignatureTest {

    /** A url without a query is signed like any other: the signature headers and the 401 handler are added. */
    @Test
    public void signsARequestWhoseUrlHasNoQuery() {
        HttpRequest request = new HttpRequest("https://api.example.com/user/info");
        SignatureInfo info = new SignatureInfo();
        info.uuid = "uuid";
        info.signature = "sig";
        info.token = "token";

        ApiSignature.signRequest(request, info);

        assertFalse(request.getHeaders().isEmpty());
        assertTrue(request.isApiSixReply());
    }
}
