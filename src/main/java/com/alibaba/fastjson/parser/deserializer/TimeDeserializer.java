/*
 * Produces a java.sql.Time from JSON. With token 16, one key, a long value and token 13 are read
 * in sequence. Any other input is parsed generically and converted by kind: null stays null, a
 * Time is returned as is, and numbers become milliseconds. Strings are tried as an ISO date, then
 * as digits, then with Time.valueOf, and all other kinds throw.
 */
package com.alibaba.fastjson.parser.deserializer;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.util.TypeUtils;
import com.app.live.StringDecryptor;
import util.text.JsonLexer;
import util.text.JsonParser2;
import util.text.JsonStringReader;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Time;

public final class TimeDeserializer implements s_2 {
    public static final TimeDeserializer a = new TimeDeserializer();

    @Override
    public final int a() {
        return 2;
    }

    @Override
    public final Object d(JsonParser2 parser, Type type, Object obj) {
        JsonLexer lexer = (JsonLexer) parser.lexer;
        // Each step requests the next expected token and throws if it does not arrive, so exactly
        // one key, a numeric value and token 13 must follow.
        if (lexer.token == 16) {
            lexer.nextToken(4);
            if (lexer.token != 4) {
                throw new JSONException(StringDecryptor.decrypt("", ""));
            }
            lexer.nextTokenWithColon();
            if (lexer.token != 2) {
                throw new JSONException(StringDecryptor.decrypt("", ""));
            }
            long longValue = lexer.longValue();
            lexer.nextToken(13);
            if (lexer.token != 13) {
                throw new JSONException(StringDecryptor.decrypt("", ""));
            }
            lexer.nextToken(16);
            return new Time(longValue);
        }
        Object value = parser.parse(null);
        if (value == null) {
            return null;
        }
        if (value instanceof Time) {
            return value;
        }
        if (value instanceof BigDecimal) {
            // A BigDecimal goes through TypeUtils.f0 instead of longValue.
            return new Time(TypeUtils.f0((BigDecimal) value));
        }
        if (value instanceof Number) {
            return new Time(((Number) value).longValue());
        }
        if (value instanceof String) {
            String str = (String) value;
            // An empty string maps to null, not to an error.
            if (str.length() == 0) {
                return null;
            }
            JsonStringReader jsonStringReader = new JsonStringReader(str);
            long timeInMillis;
            if (jsonStringReader.scanIsoDate(true)) {
                timeInMillis = jsonStringReader.calendar.getTimeInMillis();
            } else {
                // A string containing any non-digit character falls to Time.valueOf, so "12:30:00"
                // becomes a clock time. An all-digit string such as "1500" becomes new Time(1500),
                // while a string in neither form makes Time.valueOf throw
                // IllegalArgumentException.
                for (int i = 0; i < str.length(); i++) {
                    char charAt = str.charAt(i);
                    if (charAt < '0' || charAt > '9') {
                        jsonStringReader.close();
                        return Time.valueOf(str);
                    }
                }
                timeInMillis = Long.parseLong(str);
            }
            jsonStringReader.close();
            return new Time(timeInMillis);
        }
        throw new JSONException(StringDecryptor.decrypt("", ""));
    }
}
