/*
 * A plain mutable key and value pair, with no checks.
 */
package app.live.http;

public final class TriggerParams {
    public String key;
    public String value;
}
