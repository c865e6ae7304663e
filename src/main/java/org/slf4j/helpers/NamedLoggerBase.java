/*
 * Gives SLF4J logger implementations a stored name and a serialization hook, and leaves every
 * logging and level-check method abstract for subclasses. Each of the five levels, trace, debug,
 * info, warn and error, is declared in plain-message, one-argument, two-argument, throwable and
 * varargs forms, each also with a Marker-first variant. Each level also has an is-enabled check,
 * with and without a Marker. Only getName and readResolve have bodies. When an instance is
 * deserialized, readResolve swaps it for the logger the factory returns for the same name, so the
 * restored object is whatever the factory supplies rather than the serialized state.
 */
package org.slf4j.helpers;

import java.io.ObjectStreamException;
import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.Marker;

abstract class NamedLoggerBase implements Logger, Serializable
{
    /**
     * Fixed serial version, so streams written with this value stay readable; changing it makes
     * previously serialized loggers fail to deserialize.
     */
    private static final long serialVersionUID = 7535258609338176893L;

    /**
     * Left null by the constructor, so a subclass or package code must assign it; getName returns
     * it and readResolve depends on it.
     */
    protected String name;

    public NamedLoggerBase() {
    }

    @Override
    public abstract void debug(String msg);

    public abstract void debug(String format, Object arg);

    public abstract void debug(String format, Object arg1, Object arg2);

    @Override
    public abstract void debug(String msg, Throwable t);

    @Override
    public abstract void debug(String format, Object... arguments);

    public abstract void debug(Marker marker, String msg);

    public abstract void debug(Marker marker, String format, Object arg);

    public abstract void debug(Marker marker, String format, Object arg1, Object arg2);

    public abstract void debug(Marker marker, String msg, Throwable t);

    public abstract void debug(Marker marker, String format, Object... argArray);

    @Override
    public abstract void error(String msg);

    public abstract void error(String format, Object arg);

    public abstract void error(String format, Object arg1, Object arg2);

    @Override
    public abstract void error(String msg, Throwable t);

    @Override
    public abstract void error(String format, Object... arguments);

    public abstract void error(Marker marker, String msg);

    public abstract void error(Marker marker, String format, Object arg);

    public abstract void error(Marker marker, String format, Object arg1, Object arg2);

    public abstract void error(Marker marker, String msg, Throwable t);

    public abstract void error(Marker marker, String format, Object... argArray);

    @Override
    public String getName() {
        return name;
    }

    @Override
    public abstract void info(String msg);

    public abstract void info(String format, Object arg);

    public abstract void info(String format, Object arg1, Object arg2);

    @Override
    public abstract void info(String msg, Throwable t);

    @Override
    public abstract void info(String format, Object... arguments);

    public abstract void info(Marker marker, String msg);

    public abstract void info(Marker marker, String format, Object arg);

    public abstract void info(Marker marker, String format, Object arg1, Object arg2);

    public abstract void info(Marker marker, String msg, Throwable t);

    public abstract void info(Marker marker, String format, Object... argArray);

    @Override
    public abstract boolean isDebugEnabled();

    /**
     * Marker forms of the level checks let a subclass answer per marker; no default answer is
     * given here.
     */
    public abstract boolean isDebugEnabled(Marker marker);

    @Override
    public abstract boolean isErrorEnabled();

    public abstract boolean isErrorEnabled(Marker marker);

    @Override
    public abstract boolean isInfoEnabled();

    public abstract boolean isInfoEnabled(Marker marker);

    @Override
    public abstract boolean isTraceEnabled();

    public abstract boolean isTraceEnabled(Marker marker);

    @Override
    public abstract boolean isWarnEnabled();

    public abstract boolean isWarnEnabled(Marker marker);

    /**
     * Java serialization calls this after reading an instance, and the returned logger replaces
     * the one just read, so only the name carries across the stream. If name was never set, the
     * factory is asked for a logger named null.
     */
    public Object readResolve() throws ObjectStreamException {
        return LoggerFactory.getLogger(getName());
    }

    @Override
    public abstract void trace(String msg);

    public abstract void trace(String format, Object arg);

    public abstract void trace(String format, Object arg1, Object arg2);

    @Override
    public abstract void trace(String msg, Throwable t);

    @Override
    public abstract void trace(String format, Object... arguments);

    public abstract void trace(Marker marker, String msg);

    public abstract void trace(Marker marker, String format, Object arg);

    public abstract void trace(Marker marker, String format, Object arg1, Object arg2);

    public abstract void trace(Marker marker, String msg, Throwable t);

    public abstract void trace(Marker marker, String format, Object... argArray);

    @Override
    public abstract void warn(String msg);

    public abstract void warn(String format, Object arg);

    public abstract void warn(String format, Object arg1, Object arg2);

    @Override
    public abstract void warn(String msg, Throwable t);

    @Override
    public abstract void warn(String format, Object... arguments);

    public abstract void warn(Marker marker, String msg);

    public abstract void warn(Marker marker, String format, Object arg);

    public abstract void warn(Marker marker, String format, Object arg1, Object arg2);

    public abstract void warn(Marker marker, String msg, Throwable t);

    /**
     * Last of the warn overloads; a subclass that does not implement it and every other abstract
     * method here must itself stay abstract.
     */
    public abstract void warn(Marker marker, String format, Object... argArray);

}
