/*
 * Answers whether a support entry appears in a KtvSupportCache, choosing the track or record list
 * by the entry's runtime type and comparing with that type's own equality method.
 */
package app.ktv;

import com.app.live.StringDecryptor;
import com.zenrotro.opensdk.media.extensions.KtvSupportInfo$SupportInfo;
import com.zenrotro.opensdk.media.extensions.KtvSupportInfo$TrackSupportInfo;
import com.zenrotro.opensdk.media.extensions.KtvSupportInfo$RecordSupportInfo;

import java.util.Iterator;

public final class KtvSupportChecker {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        StringDecryptor.decrypt("", "");
    }

    /**
     * Scans linearly and returns true on the first match; an entry of neither type, null included,
     * falls through to false. The list for the matched type must be non-null, because its iterator
     * is taken unconditionally.
     */
    public static boolean isSupported(KtvSupportCache ktvSupportCache, KtvSupportInfo$SupportInfo supportInfo) {
        boolean isTrack = supportInfo instanceof KtvSupportInfo$TrackSupportInfo;
        if (isTrack) {
            KtvSupportInfo$TrackSupportInfo trackSupportInfo = (KtvSupportInfo$TrackSupportInfo) supportInfo;
            Iterator<KtvSupportInfo$TrackSupportInfo> it = ktvSupportCache.trackSupports.iterator();
            while (it.hasNext()) {
                // equalsT is called on the cached entry with the query as argument, so the cached
                // entry's comparison decides the match.
                if (it.next().equalsT(trackSupportInfo)) {
                    return true;
                }
            }
            return false;
        } else if (supportInfo instanceof KtvSupportInfo$RecordSupportInfo) {
            KtvSupportInfo$RecordSupportInfo recordSupportInfo = (KtvSupportInfo$RecordSupportInfo) supportInfo;
            Iterator<KtvSupportInfo$RecordSupportInfo> it2 = ktvSupportCache.recordSupports.iterator();
            while (it2.hasNext()) {
                // Record entries follow the same pattern through equalsR against recordSupports.
                if (it2.next().equalsR(recordSupportInfo)) {
                    return true;
                }
            }
            return false;
        } else {
            StringDecryptor.decrypt("", "");
            return false;
        }
    }
}
