/*
 * Remembers the beam the user picked in the multi-call select adapter on the prepare fragment.
 */
package com.app.live.activity.fragment

import com.app.beam.data.BeamInfo

class BeamItemClickListener(private val fragment: UpLivePrepareFragment) : DymanicMultiVcallPrepareSelectAdapter.onIteamClick {

    override fun onItemClick(position: Int, beam: BeamInfo) {
        // The beam's own index becomes the fragment's beam layout, so both fields always change
        // together.
        fragment.beamData = beam
        fragment.beamLayout = beam.index
    }
}
