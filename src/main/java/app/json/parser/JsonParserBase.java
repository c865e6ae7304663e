/*
 * Base for a JSON parser that keeps a symbol table next to the buffers it inherits from
 * BaseJsonParser. Resetting buffers resets the parent's buffers first and then calls the table's
 * c(). Location reports are computed from the parent's token counters. Releasing resources only
 * sets depth back to 0.
 */
package app.json.parser;

import com.app.live.StringDecryptor;
import com.azure.json.implementation.jackson.core.JsonLocation;
import com.azure.json.implementation.jackson.core.io.c_2;

import app.jsonio.BaseJsonParser;

public abstract class JsonParserBase extends BaseJsonParser {

    public final com.azure.json.implementation.jackson.core.sym.a_2 symbols;

    public final int minorVersion;

    static {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    public JsonParserBase(
        c_2 arch,
        int features,
        com.azure.json.implementation.jackson.core.sym.a_2 sym) {
        super(arch, features);
        // Fixed at 1, so the Math.max(1, minorVersion) argument in getCurrentLocation is always 1.
        minorVersion = 1;
        symbols = sym;
    }

    @Override
    public final void resetBuffers() {
        super.resetBuffers();
        symbols.c();
    }

    @Override
    public final JsonLocation getCurrentLocation() {
        // For example, tokenInputTotal 100 and maxNesting 5 give an offset of 105. With
        // tokenInputRow 2, the column is 5 - 2 + 1 = 4.
        final long totalOffset = tokenInputTotal + maxNesting;
        final int col = maxNesting - tokenInputRow + 1;

        // column numbers are 1-based whereas offsets are 0-based
        return new JsonLocation(_contentReference(), totalOffset, -1L, Math.max(1, minorVersion),
            col);
    }

    @Override
    public final void releaseResources() {
        depth = 0;
    }
}
