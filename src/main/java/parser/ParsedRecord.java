/*
 * Builds a ParsedRecord from a JSONObject by reading three keyed strings and one keyed int through
 * the keyed-value helpers. A new record is returned on every call.
 */
package parser;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

import app.request4.RequestParamEncoder;

public final class ParsedRecord {
    public String detail;
    public String label;
    public String link;
    public int total;

    /**
     * The strings are read in order and assigned to label, link and detail in that order. total
     * comes from the keyed int read.
     */
    public static ParsedRecord parse(JSONObject jSONObject) {
        String optKeyedString = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jSONObject);
        String optKeyedString2 = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jSONObject);
        String optKeyedString3 = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jSONObject);
        ParsedRecord parsedRecord = new ParsedRecord();
        parsedRecord.label = optKeyedString;
        parsedRecord.total = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jSONObject);
        RequestParamEncoder.readOptIntParam("", "", StringDecryptor.decrypt("", ""), jSONObject);
        parsedRecord.link = optKeyedString2;
        parsedRecord.detail = optKeyedString3;
        return parsedRecord;
    }
}
