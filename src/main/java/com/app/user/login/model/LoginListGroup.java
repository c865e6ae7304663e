/*
 * Four untyped lists, each created empty and final, so callers fill them in place.
 */
package com.app.user.login.model;

import java.util.ArrayList;

public final class LoginListGroup {
    public final ArrayList groups = new ArrayList();
    public final ArrayList channels = new ArrayList();
    public final ArrayList entries = new ArrayList();
    public final ArrayList tags = new ArrayList();
}
