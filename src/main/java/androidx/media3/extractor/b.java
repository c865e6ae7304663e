/*
 * Wraps six static metadata tests from the gapless-info, MP3 and MP4 extractor code as one Guava
 * Predicate. The test is picked by the int given at construction.
 */
package androidx.media3.extractor;

import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;

import com.google.common.base.Predicate;

// c selects which metadata predicate is applied.
public final class b implements Predicate {
    public final int c;

    public b(int i) {
        this.c = i;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        // Each case casts obj to the type its test takes, so the selector and the element type
        // passed to apply must agree or a ClassCastException is thrown.
        switch (this.c) {
            case 0:
                return GaplessInfoHolder.a((CommentFrame) obj);
            case 1:
                return GaplessInfoHolder.b((InternalFrame) obj);
            case 2:
                return Mp3Extractor.a((TextInformationFrame) obj);
            case 3:
                return Mp4Extractor.f((MdtaMetadataEntry) obj);
            case 4:
                return Mp4Extractor.b((MdtaMetadataEntry) obj);
            // Any value other than 0 to 4, including negatives, lands here as an MP4 metadata
            // entry test.
            default:
                return Mp4Extractor.e((MdtaMetadataEntry) obj);
        }
    }
}
