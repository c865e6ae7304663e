/*
 * Mutable holder that bundles an SLF4J marker, the raw arguments and the formatted tuple for one
 * log call.
 */
package app.logging;

import org.slf4j.Marker;
import org.slf4j.helpers.FormattingTuple;

public final class LogEvent {

    public Marker marker;

    public Object[] arguments;

    public FormattingTuple tuple;
}
