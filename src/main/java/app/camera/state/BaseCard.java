package app.camera.state;

/** The delegate that CameraStateMachine's manager must hold before reset() runs. */
public final class BaseCard {
}
