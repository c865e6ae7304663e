/*
 * Base for factories that return a LogAdapter for a given reflected Type.
 */
package com.app.apollo.log;

import java.lang.reflect.Type;

public abstract class ObjectLogAdapter$Factory {
    public abstract LogAdapter get(Type type);
}
