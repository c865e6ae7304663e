/*
 * Wraps a JSON object, never null, and lets callers read it through any getter interface. cast
 * builds a dynamic proxy that turns each getter name into a snake_case key, falls back to the
 * camelCase spelling when that key is missing, and converts the value by the getter's return type.
 * Object methods on the proxy answer from its identity and the JSON text.
 */
package com.app.sdk.loginsdkjar.model;

import org.json.JSONObject;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A JSON object from the login server. {@link #cast} reads it through an interface of getters:
 * getSsoToken() reads "sso_token" (or "ssoToken").
 */
public class GraphObject {

    protected final JSONObject json;

    public GraphObject(JSONObject json) {
        // A null object becomes an empty one, so every read below finds a JSONObject.
        this.json = json != null ? json : new JSONObject();
    }

    public JSONObject getInnerJSONObject() {
        return json;
    }

    public Map<String, Object> asMap() {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.opt(key));
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    public <T> T cast(final Class<T> type) {
        // An object that already is of the asked type, such as a GraphRawObject, is returned as
        // is, without a proxy.
        if (type.isInstance(this)) {
            return (T) this;
        }
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                String name = method.getName();
                // equals, hashCode and toString come from Object and never look up a key: the
                // first two use proxy identity, and toString gives the JSON text.
                if (method.getDeclaringClass() == Object.class) {
                    if (name.equals("equals")) {
                        return proxy == args[0];
                    }
                    return name.equals("hashCode") ? System.identityHashCode(proxy) : json.toString();
                }
                return value(keyOf(name), method.getReturnType());
            }
        });
    }

    private static String keyOf(String getter) {
        // Drops a get or is prefix, then lower-cases each capital, with an underscore before every
        // one but a leading one: getSsoToken gives SsoToken, then sso_token.
        String name = getter.startsWith("get") ? getter.substring(3) : getter.startsWith("is") ? getter.substring(2) : getter;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isUpperCase(c)) {
                if (i > 0) {
                    sb.append('_');
                }
                sb.append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private Object value(String key, Class<?> type) {
        // For a missing key, each underscore that has a character after it is removed and that
        // character is upper-cased, so sso_token becomes ssoToken; a trailing underscore stays.
        if (!json.has(key)) {
            String camel = key;
            int i;
            while ((i = camel.indexOf('_')) >= 0 && i + 1 < camel.length()) {
                camel = camel.substring(0, i) + Character.toUpperCase(camel.charAt(i + 1)) + camel.substring(i + 2);
            }
            key = camel;
        }
        // Missing keys give null for String, 0 for int and long, false for boolean and NaN for
        // double, by JSONObject's opt defaults.
        if (type == String.class) {
            return json.optString(key, null);
        } else if (type == int.class || type == Integer.class) {
            return json.optInt(key);
        } else if (type == long.class || type == Long.class) {
            return json.optLong(key);
        } else if (type == boolean.class || type == Boolean.class) {
            return json.optBoolean(key);
        } else if (type == double.class || type == Double.class) {
            return json.optDouble(key);
        }
        // Other return types get the raw value; a nested object is wrapped as a GraphObject only
        // when the getter's type can hold one.
        Object value = json.opt(key);
        return value instanceof JSONObject && GraphObject.class.isAssignableFrom(type) ? new GraphObject((JSONObject) value) : value;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
