package com.ralviria.recordlib.service.util;

import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/** One log line per record: the message as it was queued (it already carries its time). */
final class LogHelper$OpLogFormatter extends Formatter {
    @Override
    public String format(LogRecord record) {
        return formatMessage(record) + System.lineSeparator();
    }
}
