// Stand-in for the StringFog runtime's text-to-bytes step that the project's string decoders call.
// It decodes nothing (DEVELOPERS.md: hidden strings stay hidden): it hands back the text's own UTF-8 bytes.
package com.github.megatronking.stringfog;

import java.nio.charset.StandardCharsets;

public final class a_2 {
    public static byte[] a(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
