/*
 * On any uncaught thread exception, sets the dispatcher's shared state to 0 so the dispatch loop
 * exits; the throwable is neither logged nor rethrown.
 */
package dispatch;

import com.app.animation.dispatcher.AnimationDispatcher;

public final class DispatcherExceptionHandler implements Thread.UncaughtExceptionHandler
{
    public final AnimationDispatcher dispatcher;

    public DispatcherExceptionHandler(AnimationDispatcher dispatcher)
    {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e)
    {
        // 0 stops the dispatch loop
        dispatcher.state.set(0);
    }
}
