/*
 * Concrete parser that adds nothing to JsonParserBase and passes its three constructor arguments
 * through unchanged. Its static block reads seven parser feature masks and a character table when
 * the class loads, keeping none of them.
 */
package app.json.parser;

import com.azure.json.implementation.jackson.core.JsonParser;
import com.azure.json.implementation.jackson.core.io.c_2;

public final class JsonStreamParser extends JsonParserBase {

    static {
        JsonParser.Feature.ALLOW_TRAILING_COMMA.getMask();
        JsonParser.Feature.ALLOW_NUMERIC_LEADING_ZEROS.getMask();
        JsonParser.Feature.ALLOW_MISSING_VALUES.getMask();
        JsonParser.Feature.ALLOW_SINGLE_QUOTES.getMask();
        JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES.getMask();
        JsonParser.Feature.ALLOW_COMMENTS.getMask();
        JsonParser.Feature.ALLOW_YAML_COMMENTS.getMask();
        char[] chars = com.azure.json.implementation.jackson.core.io.a_2.a;
    }

    public JsonStreamParser(c_2 architecture, int featureFlags, com.azure.json.implementation.jackson.core.sym.a_2 sym) {
        super(architecture,featureFlags,sym);
    }
}
