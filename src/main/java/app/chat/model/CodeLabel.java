/*
 * Immutable pair of an integer code and a text label.
 */
package app.chat.model;

public final class CodeLabel {
    public final int code;
    public final String label;

    public CodeLabel(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
