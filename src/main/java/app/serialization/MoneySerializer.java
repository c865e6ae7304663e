/*
 * Reads and writes Moneta Money values as fastjson JSON objects, and one shared INSTANCE serves
 * both directions. b writes the amount with trailing zeros stripped, then the currency code, then
 * a closing brace. d reads the parsed object and accepts the currency either as a nested object
 * holding the code or as a plain string. It rebuilds the value with Money.of and
 * Monetary.getCurrency.
 */
package app.serialization;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.deserializer.s_2;
import com.alibaba.fastjson.serializer.c1;
import com.alibaba.fastjson.serializer.i0_2;
import com.alibaba.fastjson.serializer.t0_2;
import com.app.live.StringDecryptor;
import util.text.JsonParser2;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.money.Monetary;

import org.javamoney.moneta.Money;

@SuppressWarnings("WeakerAccess")
public final class MoneySerializer implements t0_2, s_2 {

    public static final MoneySerializer INSTANCE = new MoneySerializer();

    @Override
    public final void b(i0_2 serializer, Object object, Object fieldName,
                        Type fieldType, int features) {
        final Money money = (Money) object;
        // A null value is handed to serializer.s() and no fields are written.
        if (money == null) {
            serializer.s();
            return;
        }
        final c1 writer = serializer.j;

        // getNumberStripped drops trailing zeros, so an amount of 1.50 is written as 1.5.
        writer.P(StringDecryptor.decrypt("", ""), money.getNumberStripped());
        writer.O(',', StringDecryptor.decrypt("", ""), money.getCurrency().getCurrencyCode());
        writer.write('}');
    }

    @Override
    public final Object d(JsonParser2 parser, Type type, Object fieldName) {
        JSONObject value = parser.S();

        Object currency = value.get(StringDecryptor.decrypt("", ""));

        String currencyCode = null;
        // If the currency is neither a JSON object nor a string, currencyCode stays null when it
        // is passed to Monetary.getCurrency.
        if (currency instanceof JSONObject) {
            JSONObject o = (JSONObject) currency;
            currencyCode = o.getString(StringDecryptor.decrypt("", ""));
        } else if (currency instanceof String) {
            currencyCode = (String) currency;
        }

        Object amount = value.get(StringDecryptor.decrypt("", ""));
        // Only these four number types are accepted; any other amount, or a missing one, throws
        // UnsupportedOperationException.
        if (amount instanceof BigDecimal || amount instanceof Integer || amount instanceof Long || amount instanceof BigInteger) {
            return Money.of((Number) amount, Monetary.getCurrency(currencyCode));
        } else {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int a() {
        return 0;
    }
}
