/*
 * Holds a status code, a message and a title.
 */
package app.model5;

import app.crypto10.StringFogDecryptor;
import com.app.StringBuilderHelper;
import com.app.live.StringDecryptor;

public final class StatusInfo {
    public int code;
    public String message;

    public String title;

    /**
     * Builds the text in this order: a decrypted label, the code, a second label, then the
     * decrypted result of appendStringField for title. Last, the builder, message and a closing
     * brace go to a_2.o.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFogDecryptor.decrypt(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        ));
        sb.append(code);
        sb.append(StringFogDecryptor.decrypt(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        ));
        sb.append(StringFogDecryptor.decrypt(
                StringBuilderHelper.appendStringField(sb, title, '\'', "", ""),
                StringDecryptor.decrypt("", "")
        ));
        return android.support.v4.media.a_2.o(sb, message, '}');
    }
}
