package androidx.core.app;

/**
 * The JobIntentService that the local picture push job extends. On Android 8 and later the
 * system may have stopped the job before its next work item is taken: the dequeue then throws
 * a SecurityException, which this class takes as "no more work" instead of a crash.
 */
public abstract class FixedJobIntentService extends JobIntentService {

    @Override
    GenericWorkItem dequeueWork() {
        try {
            return super.dequeueWork();
        } catch (SecurityException e) {
            return null;
        }
    }
}
