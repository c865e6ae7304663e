/*
 * Stand-in for the property-object library (com.dotwater.propertydynimic), which no registry serves. It makes
 * an interface of access_NAME(value, op) methods work over a JSON object: op 2 writes value under NAME and
 * returns it; any other op reads NAME, converted to the method's return type, or returns value when NAME is
 * missing. getInnerJSONObject() hands out the JSON object itself.
 */
package com.dotwater.propertydynimic;

import com.dotwater.propertydynimic.data.PropertyObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class PropertyObjectFactory {
    private static final String PREFIX = "access_";
    private static final int OP_SET = 2;

    private PropertyObjectFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(JSONObject json, Class<T> type) {
        final JSONObject inner = json == null ? new JSONObject() : json;
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                String name = method.getName();
                if (name.equals("getInnerJSONObject")) {
                    return inner;
                }
                if (name.equals("toString")) {
                    return inner.toString();
                }
                if (name.equals("hashCode")) {
                    return System.identityHashCode(proxy);
                }
                if (name.equals("equals")) {
                    return proxy == args[0];
                }
                if (!name.startsWith(PREFIX) || args == null || args.length < 2) {
                    throw new UnsupportedOperationException(name);
                }
                String key = name.substring(PREFIX.length());
                Object value = args[0];
                int op = ((Number) args[1]).intValue();
                if (op == OP_SET) {
                    put(inner, key, value);
                    return value;
                }
                return read(inner, key, value, method.getReturnType());
            }
        };
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type, PropertyObject.class}, handler);
    }

    public static <T> List<T> createList(JSONArray array, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(create(item, type));
            }
        }
        return list;
    }

    private static void put(JSONObject json, String key, Object value) throws JSONException {
        if (value == null) {
            json.remove(key);
        } else if (value instanceof List) {
            json.put(key, new JSONArray((List<?>) value));
        } else {
            json.put(key, value);
        }
    }

    private static Object read(JSONObject json, String key, Object fallback, Class<?> type) {
        if (!json.has(key) || json.isNull(key)) {
            return fallback;
        }
        if (type == String.class) {
            return json.optString(key, (String) fallback);
        }
        if (type == int.class || type == Integer.class) {
            return json.optInt(key, fallback == null ? 0 : ((Number) fallback).intValue());
        }
        if (type == long.class || type == Long.class) {
            return json.optLong(key, fallback == null ? 0L : ((Number) fallback).longValue());
        }
        if (type == double.class || type == Double.class) {
            return json.optDouble(key, fallback == null ? 0d : ((Number) fallback).doubleValue());
        }
        if (type == float.class || type == Float.class) {
            return (float) json.optDouble(key, fallback == null ? 0d : ((Number) fallback).doubleValue());
        }
        if (type == boolean.class || type == Boolean.class) {
            return json.optBoolean(key, fallback != null && (Boolean) fallback);
        }
        Object raw = json.opt(key);
        if (raw instanceof JSONArray && type.isAssignableFrom(ArrayList.class)) {
            JSONArray array = (JSONArray) raw;
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                items.add(array.opt(i));
            }
            return items;
        }
        return type.isInstance(raw) ? raw : fallback;
    }
}
