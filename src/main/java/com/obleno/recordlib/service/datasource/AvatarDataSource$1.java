/*
 * Listens for new frames on a SurfaceTexture and holds a field for its AvatarDataSource.
 */
package com.obleno.recordlib.service.datasource;

import android.graphics.SurfaceTexture;

class AvatarDataSource$1 implements SurfaceTexture.OnFrameAvailableListener {

    AvatarDataSource dataSource;

    public AvatarDataSource$1(AvatarDataSource dataSource) {
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        throw null;
    }
}
