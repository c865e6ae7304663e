/*
 * Interface with no members; UpLiveBeamBoostManager$Builder.build returns the manager typed as it.
 */
package com.app.live.boost.uplive;

public interface UpLiveBeamBoostCallback {
}
