/*
 * Each method builds a continuation through a_2 and resumes it through j_2.a with a Result
 * wrapping n.a. On any throwable it resumes completion with a Result made from g_2.a(e) and then
 * rethrows, so the caller sees the failure both ways.
 */
package coroutine;

import app.functional.Function2;

import kotlin.Result;
import kotlin.coroutines.c_2;
import kotlin.coroutines.intrinsics.a_2;
import kotlin.g_2;
import kotlin.n;

import kotlinx.coroutines.internal.j_2;

public abstract class CoroutineStarter {
    public static final void runSuspend(c_2 block, c_2 completion) {
        try {
            c_2 continuation = a_2.c(block);
            Result.Companion companion = Result.Companion;
            j_2.a(null, Result.constructor_impl(n.a), continuation);
        } catch (Throwable e) {
            Result.Companion companion2 = Result.Companion;
            completion.resumeWith(Result.constructor_impl(g_2.a(e)));
            throw e;
        }
    }

    public static void runSuspendWithReceiver(Function2 block, Object receiver, c_2 completion) {
        try {
            // block is bound to receiver and completion first; runSuspend, by contrast, uses
            // completion only on the failure path.
            c_2 continuation = a_2.c(a_2.b(block, receiver, completion));
            Result.Companion companion = Result.Companion;
            j_2.a(null, Result.constructor_impl(n.a), continuation);
        } catch (Throwable e) {
            Result.Companion companion2 = Result.Companion;
            completion.resumeWith(Result.constructor_impl(g_2.a(e)));
            throw e;
        }
    }
}
