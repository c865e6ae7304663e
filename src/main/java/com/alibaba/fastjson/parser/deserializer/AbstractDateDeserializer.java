/*
 * Turns the current JSON value into an intermediate object and passes it, with the target type, to
 * the subclass method f, which produces the final result. When the token is 2 the lexer's long
 * value is used. When it is 4 the string is tried against the given format, then against fallback
 * formatters, then as an ISO-8601 date. Token 12 is read as an object with an optional type key
 * and one numeric value. A resolve status of 2 reads a single keyed value, token 8 yields null,
 * and any other token is parsed generically.
 */
package com.alibaba.fastjson.parser.deserializer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.util.TypeUtils;
import com.app.live.StringDecryptor;
import util.text.JsonLexer;
import util.text.JsonParser2;
import util.text.JsonParserContext;
import util.text.JsonStringReader;
import util.text.StringResources;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class AbstractDateDeserializer extends e_2 {
    /**
     * Receives the parser, the type (which the type-key branch of e may have replaced) and the
     * intermediate value: a Long, a String, a Date, null or a generically parsed object.
     */
    public abstract Object f(JsonParser2 parser, Type type, Object obj);

    @Override
    public final Object d(JsonParser2 parser, Type type, Object obj) {
        // Passes a null format, so string tokens skip every formatter branch and fall through to
        // the ISO-8601 check.
        return e(parser, type, obj, null, 0);
    }

    @Override
    public final Object e(JsonParser2 parser, Type type, Object obj, String format, int i) {
        JsonParserContext ctx = parser.lexer;
        JsonLexer lexer = (JsonLexer) ctx;
        int c = lexer.token;
        Object obj2 = null;
        if (c == 2) {
            long longValue = lexer.longValue();
            lexer.nextToken(16);
            // When the format equals this constant, the number is scaled by 1000, so 42 reaches f
            // as 42000.
            if (StringDecryptor.decrypt("", "").equals(format)) {
                longValue *= 1000;
            }
            obj2 = Long.valueOf(longValue);
        } else if (c == 4) {
            String str = ((JsonStringReader) ctx).stringVal();
            obj2 = str;
            Date date = null;
            if (format != null) {
                // For this format constant, a type whose class name matches makes the method
                // return TypeUtils.s of the raw string directly, without calling f.
                if (StringDecryptor.decrypt("", "").equals(format) && (type instanceof Class)) {
                    Class cls = (Class) type;
                    if (cls.getName().equals(StringDecryptor.decrypt("", ""))) {
                        return TypeUtils.s(obj2);
                    }
                }
                DateFormat simpleDateFormat;
                try {
                    // If the pattern is rejected and contains the constant substring, every
                    // occurrence is replaced and the formatter is built again. If that also fails,
                    // the first exception is rethrown; if the substring is absent, the formatter
                    // is set to null.
                    simpleDateFormat = new SimpleDateFormat(format, lexer.locale);
                } catch (IllegalArgumentException e) {
                    if (format.contains(StringDecryptor.decrypt("", ""))) {
                        String s = format.replaceAll(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        try {
                            simpleDateFormat = new SimpleDateFormat(s, lexer.locale);
                        } catch (IllegalArgumentException e2) {
                            throw e;
                        }
                    } else {
                        simpleDateFormat = null;
                    }
                }
                // The check reads the global default zone, but the zone actually applied is the
                // lexer's own.
                if (JSON.defaultTimeZone != null) {
                    simpleDateFormat.setTimeZone(lexer.timeZone);
                }
                Date parsed = null;
                // A ParseException is swallowed so that parsed stays null and the fallback
                // attempts below still run.
                try {
                    parsed = simpleDateFormat.parse(str);
                } catch (ParseException e3) {
                }
                // This second attempt with Locale.US happens only when the first parse failed and
                // the global default locale is CHINA. If the US-locale pattern is rejected and
                // lacks the substring, the earlier formatter is reused.
                if (parsed == null && JSON.defaultLocale == Locale.CHINA) {
                    try {
                        simpleDateFormat = new SimpleDateFormat(format, Locale.US);
                    } catch (IllegalArgumentException e4) {
                        if (format.contains(StringDecryptor.decrypt("", ""))) {
                            String s2 = format.replaceAll(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            try {
                                simpleDateFormat = new SimpleDateFormat(s2, lexer.locale);
                            } catch (IllegalArgumentException e5) {
                                throw e4;
                            }
                        }
                    }
                    simpleDateFormat.setTimeZone(lexer.timeZone);
                    parsed = null;
                    try {
                        parsed = simpleDateFormat.parse(str);
                    } catch (ParseException e6) {
                    }
                }
                // As a last resort, and only for one specific format with an input of exactly 19
                // characters, the string is parsed with another fixed pattern under the JSON
                // default locale and time zone.
                if (parsed == null) {
                    if (format.equals(StringDecryptor.decrypt("", ""))
                            && str.length() == 19) {
                        try {
                            SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat(StringDecryptor.decrypt("", ""), JSON.defaultLocale);
                            simpleDateFormat3.setTimeZone(JSON.defaultTimeZone);
                            date = simpleDateFormat3.parse(str);
                        } catch (ParseException e7) {
                        }
                    }
                } else {
                    date = parsed;
                }
            }
            // The lexer advances only on this no-date path. If AllowISO8601DateFormat is enabled
            // and the scan succeeds, obj2 becomes the scanned Date; otherwise f receives the raw
            // string.
            if (date == null) {
                lexer.nextToken(16);
                if (lexer.isEnabled(Feature.AllowISO8601DateFormat.mask)) {
                    JsonStringReader jsonStringReader = new JsonStringReader(str);
                    if (jsonStringReader.scanIsoDate(true)) {
                        obj2 = jsonStringReader.calendar.getTime();
                    }
                    jsonStringReader.close();
                }
            } else {
                obj2 = date;
            }
        } else if (c != 8) {
            // The first key must be a string token or an exception is thrown. If it is the default
            // type key, the class name is resolved through parser.config and replaces type when
            // found, and tokens 4 and 16 must follow. The next value must be token 2 and becomes a
            // Long, followed by token 13.
            if (c == 12) {
                lexer.nextToken();
                if (lexer.token != 4) {
                    throw new JSONException(StringDecryptor.decrypt("", ""));
                }
                JsonStringReader reader = (JsonStringReader) ctx;
                String typeKey = reader.stringVal();
                if (JSON.DEFAULT_TYPE_KEY.equals(typeKey)) {
                    lexer.nextToken();
                    parser.accept(17);
                    String str2 = reader.stringVal();
                    Class cls = parser.config.a(str2, null, lexer.features);
                    if (cls != null) {
                        type = cls;
                    }
                    parser.accept(4);
                    parser.accept(16);
                }
                lexer.nextTokenWithColon();
                if (lexer.token == 2) {
                    obj2 = Long.valueOf(lexer.longValue());
                    lexer.nextToken();
                    parser.accept(13);
                } else {
                    throw new JSONException(StringDecryptor.decrypt("", "").concat(StringResources.getLabel(lexer.token)));
                }
            } else if (parser.resolveStatus == 2) {
                parser.resolveStatus = 0;
                parser.accept(16);
                if (lexer.token != 4) {
                    throw new JSONException(StringDecryptor.decrypt("", ""));
                }
                if (StringDecryptor.decrypt("", "").equals(((JsonStringReader) ctx).stringVal())) {
                    lexer.nextToken();
                    parser.accept(17);
                    obj2 = parser.parse(null);
                    parser.accept(13);
                } else {
                    throw new JSONException(StringDecryptor.decrypt("", ""));
                }
            } else {
                obj2 = parser.parse(null);
            }
        } else {
            // For token 8 the lexer only advances, so f receives a null value.
            lexer.nextToken();
        }
        // Every path except the early TypeUtils return ends here, so the subclass always performs
        // the final conversion.
        return f(parser, type, obj2);
    }
}
