/*
 * Frame carrying a MediaFormat and a separate flags2 bit set that setFlag edits and isKeyFrame
 * reads.
 */
package app.media.frame;

import android.media.MediaFormat;

import com.obleno.recordlib.service.model.base.FrameData;

public final class MediaFrame extends FrameData {
    public int flags2;
    public MediaFormat format;

    @Override
    public final FrameData duplicate() {
        MediaFrame mediaFrame = new MediaFrame();
        mediaFrame.copyFrom(this);
        mediaFrame.flags2 = this.flags2;
        // The format reference is shared with the copy, not cloned.
        mediaFrame.format = this.format;
        return mediaFrame;
    }

    public final boolean isKeyFrame() {
        // Tests only the bit of value 4 in flags2.
        return (this.flags2 & 4) != 0;
    }

    public final void setFlag(int flag, boolean enabled) {
        if (enabled) {
            this.flags2 = flag | this.flags2;
        } else {
            // Clearing ANDs with the complement: with flags2 at 6 and flag 4 the result is 2.
            this.flags2 = (~flag) & this.flags2;
        }
    }
}
