/*
 * Declares five public string fields that no code in this class assigns. A static initializer
 * calls StringFogDecoder.decode seventeen times when the class is first initialized. Each call
 * passes a pair of values produced by StringDecryptor. Decode converts both values to bytes and
 * runs them through its shared cipher.
 */
package app.strings;

import com.app.live.StringDecryptor;

public final class EncodedStrings {
    /**
     * All five fields start as null and stay null until code outside this class writes them.
     */
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;

    // Runs the string decoder at class load; the results are not kept.
    static {
        // These calls run in source order, once per class loader, under the JVM
        // class-initialization lock. If any call throws, initialization fails with
        // ExceptionInInitializerError, and every later use of the class throws
        // NoClassDefFoundError.
        StringFogDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringFogDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringFogDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringFogDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringFogDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringFogDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringFogDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringFogDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringFogDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringFogDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringFogDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringFogDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringFogDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringFogDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringFogDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringFogDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringFogDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
