/*
 * Turns a JSON response into a status plus a user id and token using Gson. Parsing also checks the
 * status and, on 402, starts the login flow through the app-wide globals.
 */
package com.torrovex.video.chat.request.result;

import com.google.gson.Gson;

import app.AppGlobals;

public class AccessTokenResult {

    public Data data;
    public int status;
    private String msg;

    /**
     * Only status 200 counts as success, so a 402 result is also a failure.
     */
    public boolean isSuccess() {
        return status == 200;
    }

    public static void checkToken(int status) {
        if(status == 402){
            AppGlobals.commonInfo.startLogin(AppGlobals.application, 1, 5);
        }
    }

    public static AccessTokenResult parse(String result) {

        try {
            Gson gson = new Gson();
            AccessTokenResult obj = gson.fromJson(result, AccessTokenResult.class);
            checkToken(obj.status);
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static class Data {
        public String userId;
        public String token;
    }
}
