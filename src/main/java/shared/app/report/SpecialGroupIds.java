package shared.app.report;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** Group ids that the letter notices treat apart: the kingdom group, whose invites are reported on their own. */
public final class SpecialGroupIds {
    public static final String kingdomGroupId = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    private SpecialGroupIds() {
    }
}
