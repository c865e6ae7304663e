/*
 * Holds a single public text string with no behavior.
 */
package app.bean;

public final class TextHolder {
    public String text;
}
