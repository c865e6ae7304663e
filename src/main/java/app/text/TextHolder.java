/*
 * Mutable holder for a single text string, null until assigned.
 */
package app.text;

public final class TextHolder {
    /** 文本内容 */
    public String text;
}
