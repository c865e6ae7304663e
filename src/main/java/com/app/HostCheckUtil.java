package com.app;

/**
 * The host check's listener of session answers. NetworkInitTask sets it on SessionManager at the
 * start, and SessionManager logs a session answer only while one is set.
 */
public final class HostCheckUtil {
}
