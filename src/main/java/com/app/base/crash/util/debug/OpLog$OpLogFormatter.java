/*
 * Formats each log record as one text line from a fixed pattern, filling in the record's time
 * through FileLogger.DATE_FORMAT and then the record's message.
 */
package com.app.base.crash.util.debug;

import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;

import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

public class OpLog$OpLogFormatter extends SimpleFormatter {
    @Override
    public synchronized String format(LogRecord record) {
        String fmt = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        return String.format(fmt, FileLogger.DATE_FORMAT.format(record.getMillis()), record.getMessage());
    }
}
