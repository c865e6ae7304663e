package animation.handlers;

/**
 * What the animation handlers are built with: the registry that keeps them, one handler for each
 * message class (AnimationRegistry).
 */
public interface AnimationHost {
}
