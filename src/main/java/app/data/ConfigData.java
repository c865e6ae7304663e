/*
 * Mutable holder of name, value, label and integer fields, with no behavior.
 */
package app.data;

public final class ConfigData {

    public String name = null;
    public String value;

    public int type;
    public int flags = 0;
    public int count;
    public String label = null;
    public int state = 0;
    public int level;
}
