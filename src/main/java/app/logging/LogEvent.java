package app.logging;

import org.slf4j.Marker;
import org.slf4j.helpers.e_2;

public final class LogEvent {

    public Marker marker;

    public Object[] arguments;

    public e_2 tuple;
}
