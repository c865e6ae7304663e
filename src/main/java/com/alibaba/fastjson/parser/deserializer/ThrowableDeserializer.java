/*
 * Rebuilds a Throwable from a JSON object by scanning its keys one at a time. The type key,
 * message, cause (read by a recursive call) and stack trace are collected into locals, and any
 * other key is kept in a map. Once the object ends, m instantiates the chosen class; when no class
 * is known or m finds no suitable constructor, a plain Exception is created instead. The stack
 * trace is then applied, and the extra values are written through field deserializers when a
 * deserializer for the class can be found.
 */
package com.alibaba.fastjson.parser.deserializer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.Feature;
import com.app.live.StringDecryptor;
import util.text.JsonLexer;
import util.text.JsonParser2;
import util.text.JsonParserContext;
import util.text.JsonStringReader;
import util.text.ParserConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ThrowableDeserializer extends n {
    /**
     * Scans only public constructors and prefers (String, Throwable), then (String), then no-arg,
     * so message and cause are kept where the class allows it. When two constructors have the same
     * shape, the later one in the array wins, and null is returned when none match.
     */
    public static Throwable m(Class clazz, String msg, Throwable cause) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        Constructor defaultCons = null;
        Constructor messageCons = null;
        Constructor causeInstance = null;
        Constructor[] constructors = clazz.getConstructors();
        Constructor[] cons = constructors;
        for (Constructor constructor : cons) {
            Class[] paramcls = constructor.getParameterTypes();
            if (paramcls.length == 0) {
                defaultCons = constructor;
            } else if (paramcls.length == 1 && paramcls[0] == String.class) {
                messageCons = constructor;
            } else if (paramcls.length == 2 && paramcls[0] == String.class && paramcls[1] == Throwable.class) {
                causeInstance = constructor;
            }
        }
        if (causeInstance != null) {
            return (Throwable) causeInstance.newInstance(msg, cause);
        }
        if (messageCons != null) {
            return (Throwable) messageCons.newInstance(msg);
        }
        if (defaultCons != null) {
            return (Throwable) defaultCons.newInstance(null);
        }
        return null;
    }

    public ThrowableDeserializer(ParserConfig mapping, Class<?> clazz, Type type) {
        super(mapping, clazz, type);
    }

    @Override
    public final int a() {
        return 12;
    }

    @Override
    public final Object d(JsonParser2 parser, Type type, Object fieldName) {
        JsonParserContext ctx = parser.lexer;
        JsonLexer lexer = (JsonLexer) ctx;
        if (lexer.token == 8) {
            lexer.nextToken();
            return null;
        }
        // With a resolve status of 2 the status is cleared and parsing continues without requiring
        // token 12; otherwise any token other than 12 is rejected.
        if (parser.resolveStatus == 2) {
            parser.resolveStatus = 0;
        } else if (lexer.token != 12) {
            throw new JSONException(StringDecryptor.decrypt("", ""));
        }
        String message = null;
        Throwable cause = null;
        StackTraceElement[] stackTrace = null;
        Class cls = null;
        HashMap otherValues = null;
        // A Throwable subtype given as the target type seeds the class, and a type key in the JSON
        // can still override it.
        if (type instanceof Class) {
            Class clazz = (Class) type;
            if (Throwable.class.isAssignableFrom(clazz)) {
                cls = clazz;
            }
        }
        ParserConfig mapping = parser.config;
        while (true) {
            String key = lexer.scanSymbol(parser.symbolTable);
            // A null key followed by token 13 ends an empty or finished object. A null key with
            // token 16 is skipped when AllowArbitraryCommas is enabled, so `{,,"a":1}` still
            // parses.
            if (key != null || lexer.token != 13) {
                if (key != null || lexer.token != 16 || !lexer.isEnabled(Feature.AllowArbitraryCommas.mask)) {
                    lexer.nextTokenWithColon();
                    if (JSON.DEFAULT_TYPE_KEY.equals(key)) {
                        if (lexer.token != 4) {
                            throw new JSONException(StringDecryptor.decrypt("", ""));
                        }
                        // The class name is resolved with Throwable as the expected type.
                        cls = mapping.a(((JsonStringReader) ctx).stringVal(), Throwable.class, lexer.features);
                        lexer.nextToken(16);
                    } else if (StringDecryptor.decrypt("", "").equals(key)) {
                        if (lexer.token == 8) {
                            message = null;
                        } else if (lexer.token == 4) {
                            message = ((JsonStringReader) ctx).stringVal();
                        } else {
                            throw new JSONException(StringDecryptor.decrypt("", ""));
                        }
                        lexer.nextToken();
                    } else if (StringDecryptor.decrypt("", "").equals(key)) {
                        // The nested cause is parsed with a null type, so its class comes from its
                        // own type key, or defaults to Exception.
                        cause = (Throwable) d(parser, null, StringDecryptor.decrypt("", ""));
                    } else if (StringDecryptor.decrypt("", "").equals(key)) {
                        stackTrace = (StackTraceElement[]) parser.parseObject(StackTraceElement[].class, null);
                    } else {
                        // The map is created lazily and is a HashMap, so a repeated key keeps its
                        // last value and the order in which values are applied later is not the
                        // JSON order.
                        if (otherValues == null) {
                            otherValues = new HashMap();
                        }
                        otherValues.put(key, parser.parse(null));
                    }
                    // Token 13 after a value closes the object and ends the loop; otherwise
                    // scanning continues with the next key.
                    if (lexer.token == 13) {
                        lexer.nextToken(16);
                        break;
                    }
                } else {
                    continue;
                }
            } else {
                lexer.nextToken(16);
                break;
            }
        }
        Throwable ex;
        if (cls == null) {
            ex = new Exception(message, cause);
        } else {
            if (!Throwable.class.isAssignableFrom(cls)) {
                throw new JSONException(StringDecryptor.decrypt("", "").concat(cls.getName()));
            }
            // Reflection failures from m are wrapped in a JSONException, and a null result from m
            // falls back to a plain Exception that keeps the message and cause.
            try {
                ex = m(cls, message, cause);
                if (ex == null) {
                    ex = new Exception(message, cause);
                }
            } catch (Exception e1) {
                throw new JSONException(StringDecryptor.decrypt("", ""), e1);
            }
        }
        if (stackTrace != null) {
            ex.setStackTrace(stackTrace);
        }
        // The deserializer used is this instance when cls equals this.c. Otherwise it is
        // mapping.c(cls), but only if that result is an n. Keys with no matching field
        // deserializer are dropped without error.
        if (otherValues != null) {
            n beanDeserializer = null;
            if (cls != null) {
                if (cls == this.c) {
                    beanDeserializer = this;
                } else {
                    s_2 objectDeserializer = mapping.c(cls);
                    if (objectDeserializer instanceof n) {
                        beanDeserializer = (n) objectDeserializer;
                    }
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) otherValues.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                FieldDeserializer fieldDeserializer = null;
                if (beanDeserializer != null) {
                    fieldDeserializer = beanDeserializer.g(key, null);
                }
                if (fieldDeserializer != null) {
                    fieldDeserializer.d(ex, value);
                }
            }
        }
        return ex;
    }
}
