package animation.handlers;

import java.util.List;

public abstract class AnimationHandler {
	public final AnimationHost host;

	public AnimationHandler(AnimationHost host) {
		this.host = host;
	}

	public abstract Class getMessageClass();

	public abstract List buildAnimationInfos(Object object);

}
