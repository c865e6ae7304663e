/*
 * Holds one table name string that is computed once when the class is initialized.
 */
package app.marquee;

import com.app.live.StringDecryptor;

public final class TableNames {

    public static final String tableName;

    static {
        StringDecryptor.decrypt("", "");
        tableName = StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }
}
