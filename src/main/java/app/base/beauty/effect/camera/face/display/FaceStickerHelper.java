package app.base.beauty.effect.camera.face.display;

/** Face sticker display: who is told when a face sticker is to be shown. */
public final class FaceStickerHelper {

    private FaceStickerHelper() {
    }

    public interface FaceShowListener {
        /** The face sticker at this url is to be shown. */
        void onFaceShow(String url);
    }
}
