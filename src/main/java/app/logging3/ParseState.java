/*
 * Mutable record of a parse position, with a label, a payload and a size, that toString renders as
 * text.
 */
package app.logging3;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

public final class ParseState {
    public int end;
    public int index;
    public String label;
    public Object payload;
    public int size;
    public int start;

    /**
     * start and end begin at -1 while index and size begin at 0, so a fresh state never reports 0
     * for either range bound.
     */
    public ParseState() {
        this.start = -1;
        this.end = -1;
    }

    @Override
    public final String toString() {
        // Alternates keyed text from the helpers with field values in the order index, payload,
        // size, start, label, end; the label is passed with a single-quote character to its
        // helper, and the last call appends end and a closing brace.
        StringBuilder sb = new StringBuilder("");
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.index);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.payload);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.size);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.start);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, this.label, '\'', "", ""), sb);
        return androidx.core.content.e_2.n(sb, this.end, '}');
    }
}
