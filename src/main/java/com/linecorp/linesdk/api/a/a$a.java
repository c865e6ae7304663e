/*
 * Serves as the InvocationHandler behind a dynamic proxy over an API client. Each proxied call
 * runs on the wrapped client. For methods whose implementation carries AuthRequired, a 403 result
 * triggers one refresh through the client's b method and then a single retry. Whether a method
 * needs this is found by reflection and kept in a per-handler cache.
 */
package com.linecorp.linesdk.api.a;

import androidx.annotation.NonNull;

import com.linecorp.linesdk.LineApiResponseCode;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import pe.a_2;

import qe.AuthRequired;

public final class a$a implements InvocationHandler {
    /**
     * Cache from proxied Method to whether its implementation is annotated. It is concurrent so
     * calls from several threads can share it, and a race only stores the same answer twice.
     */
    @NonNull
    private final Map<Method, Boolean> b;
    @NonNull
    private final a_2 a;

    /**
     * The byte parameter is ignored and only selects this public constructor, which delegates to
     * the private one.
     */
    public a$a(a_2 client, byte ignored) {
        this(client);
    }

    private a$a(@NonNull final a_2 client) {
        this.a = client;
        this.b = new ConcurrentHashMap<>(0);
    }

    // Looks up (and caches) whether the client's implementation of the method is annotated with AuthRequired
    private boolean a(@NonNull Method method) {
        Boolean isAuthRequired = this.b.get(method);
        if (isAuthRequired != null) {
            return isAuthRequired.booleanValue();
        }
        String name = method.getName();
        Class[] parameterTypes = method.getParameterTypes();
        // Searches the client's runtime class and then its superclasses, so it checks
        // implementations rather than the interface method passed in. A class that does not
        // declare the method throws NoSuchMethodException, and the search moves to its superclass.
        for (Class<?> cls = this.a.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                if (cls.getDeclaredMethod(name, parameterTypes).getAnnotation(AuthRequired.class) != null) {
                    this.b.put(method, Boolean.TRUE);
                    return true;
                }
            } catch (NoSuchMethodException ignored) {
            }
        }
        // Negative answers are cached too, so later calls for the same method skip the scan.
        this.b.put(method, Boolean.FALSE);
        return false;
    }

    // On a 403 from a method that needs authorization, refreshes once and retries the call
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            Object result = method.invoke(this.a, args);
            // Only results of the response type are inspected; any other return value passes
            // through unchanged.
            if (a(method) && (result instanceof com.linecorp.linesdk.a_2)) {
                com.linecorp.linesdk.a_2 lineApiResponse = (com.linecorp.linesdk.a_2) result;
                if (lineApiResponse.c.c == 403) {
                    com.linecorp.linesdk.a_2 refreshResult = this.a.b();
                    // If the refresh fails, the caller gets the refresh result only for
                    // NETWORK_ERROR and otherwise gets the original 403 response. If the refresh
                    // succeeds, the method runs once more and that second result is returned, even
                    // if it is again 403.
                    if (!refreshResult.d()) {
                        return refreshResult.a == LineApiResponseCode.NETWORK_ERROR ? refreshResult : result;
                    } else {
                        return method.invoke(this.a, args);
                    }
                }
            }
            return result;
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so the caller sees the exception thrown by the client
            // method itself.
            throw e.getTargetException();
        }
    }
}
