package com.app.sdk.loginsdkjar.model;

import org.json.JSONObject;

/** A whole answer of the login server: its return code "ret" and the "data" object it carries. */
public class GraphRawObject extends GraphObject {

    public GraphRawObject(JSONObject json) {
        super(json);
    }

    public int getRet() {
        return json.optInt("ret", -1);
    }

    public GraphObject getData() {
        return new GraphObject(json.optJSONObject("data"));
    }
}
