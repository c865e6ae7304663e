/*
 * Holds the track and record support lists that KtvSupportChecker scans; neither list is created
 * here, so both must be assigned before a check.
 */
package app.ktv;

import com.app.live.StringDecryptor;
import com.zenrotro.opensdk.media.extensions.KtvSupportInfo$TrackSupportInfo;
import com.zenrotro.opensdk.media.extensions.KtvSupportInfo$RecordSupportInfo;

import java.util.ArrayList;

public final class KtvSupportCache {
    public static final String NAME;
    public ArrayList<KtvSupportInfo$RecordSupportInfo> recordSupports;
    public ArrayList<KtvSupportInfo$TrackSupportInfo> trackSupports;

    static {
        StringDecryptor.decrypt("", "");
        NAME = StringDecryptor.decrypt("", "");
    }
}
