/*
 * Writes a ZonedDateTime as a JSON field name, not a value, and picks the format from the
 * provider's serialization features. Zone-ID output is checked first. Next come timestamp keys,
 * either a nanosecond decimal or epoch milliseconds. Otherwise an ISO offset date-time string is
 * written.
 */
package app.serializer2;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public final class ZonedDateTimeSerializer extends JsonSerializer {
    public static final ZonedDateTimeSerializer INSTANCE = new ZonedDateTimeSerializer();

    public ZonedDateTimeSerializer() {
    }

    @Override
    public final void serialize(Object _value,JsonGenerator gen, SerializerProvider provider) throws java.io.IOException {
        // The unchecked cast throws ClassCastException for any other type.
        ZonedDateTime value = (ZonedDateTime) _value;
        // 1. Check if ZoneId is preserved
        if (provider.isEnabled(SerializationFeature.WRITE_DATES_WITH_ZONE_ID)) {
            // ISO_ZONED_DATE_TIME adds the bracketed zone ID after the offset, which the
            // offset-only format below omits.
            gen.writeFieldName(DateTimeFormatter.ISO_ZONED_DATE_TIME.format(value));
        } else {
            // 2. Check whether date keys are written as timestamps
            if (provider.isEnabled(SerializationFeature.WRITE_DATE_KEYS_AS_TIMESTAMPS)) {
                // 3. Check Nanosecond setting
                if (provider.isEnabled(SerializationFeature.WRITE_DATE_TIMESTAMPS_AS_NANOSECONDS)) {
                    final long seconds = value.toEpochSecond();
                    final int nanoseconds = value.getNano();

                    // Combine seconds and nanoseconds into one decimal value
                    final java.math.BigDecimal encodedValue =
                            com.fasterxml.jackson.datatype.jsr310.DecimalUtils.toBigDecimal(seconds, nanoseconds);

                    gen.writeFieldName(encodedValue.toString());
                } else {
                    // Epoch milliseconds truncate the nanos, so 5 seconds plus 250000000 nanos
                    // writes "5250".
                    gen.writeFieldName(String.valueOf(value.toInstant().toEpochMilli()));
                }
            } else {
                gen.writeFieldName(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value));
            }
        }
    }
}
