/*
 * Turns a sorted map of string lists into a HashMap of joined strings, one entry per source key.
 */
package app.webcache;

import com.app.live.StringDecryptor;
import com.app.live.StringCodec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ListMapJoiner {
    /**
     * 将Value为List的TreeMap转换为Value为String的HashMap, 其中转换后的Value为List的所有元素追加而成的字符串, 元素之间加分隔符
     * @param source TreeMap<String, List<String>>
     * @return       HashMap<String, String>
     */
    public static HashMap<String, String> joinListValues(final TreeMap<String, List<String>> source) {
        final StringBuilder sb = new StringBuilder();
        final HashMap<String, String> valueStrMap = new HashMap<>();
        for (Map.Entry<String, List<String>> sourceValue : source.entrySet()) {
            final List<String> strValue = sourceValue.getValue();
            // One builder is reused for all entries and emptied before each, so no text carries
            // over between keys.
            sb.delete(0, sb.length());
            if (strValue != null && strValue.size() > 0) {
                for (String partValue : strValue) {
                    sb.append(partValue).append(StringCodec.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                }
            }
            // Removes the last character, the separator appended after the final element; a null
            // or empty list leaves the builder empty and maps its key to empty text.
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            valueStrMap.put(sourceValue.getKey(), sb.toString());
        }
        return valueStrMap;
    }

}
