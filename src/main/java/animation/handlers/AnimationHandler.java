package animation.handlers;

import java.util.List;

public abstract class AnimationHandler {
	public final AnimationRegistry host;

	public AnimationHandler(AnimationHost host) {
		// the handlers read the room of the registry that builds them
		this.host = (AnimationRegistry) host;
	}

	public abstract Class getMessageClass();

	public abstract List buildAnimationInfos(Object object);

}
