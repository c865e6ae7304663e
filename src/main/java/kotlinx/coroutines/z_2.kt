package kotlinx.coroutines

import com.app.live.StringDecryptor
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Ref

object z_2 {
	@JvmField
	val a = 0

	init {
		StringDecryptor.decrypt("", "")
	}

	@JvmStatic
	fun a(
        origContext:CoroutineContext,
        addedContext:CoroutineContext,
        isNewCoroutine:Boolean
	):CoroutineContext {
		// Do we have something to copy from left context?
		val hasElementsLeft = origContext.fold(false, `CoroutineContextKt$hasCopyableElements$1`.INSTANCE)
		val hasElementsRight = addedContext.fold(false, `CoroutineContextKt$hasCopyableElements$1`.INSTANCE)
		
		if (!hasElementsLeft && !hasElementsRight)
			// Nothing to copy => simply add contexts together
			return origContext + addedContext
		
		val out = Ref.ObjectRef<CoroutineContext>()
		out.element = addedContext
		
		// do copy
		val newContext = origContext.fold(EmptyCoroutineContext,
		  `CoroutineContextKt$foldCopies$folded$1`(out, isNewCoroutine)
		)
		if (hasElementsRight)
			out.element = out.element.fold(
			  EmptyCoroutineContext,
			  `CoroutineContextKt$foldCopies$1`.INSTANCE
			)
		
		// Do final context merge
		return newContext + out.element
	}
	
	@JvmStatic
	fun b(origContext:CoroutineContext, addedContext:CoroutineContext):CoroutineContext =
        if (!addedContext.fold(false, `CoroutineContextKt$hasCopyableElements$1`.INSTANCE))
		   origContext + addedContext
        else a(origContext, addedContext, false)
	
	// Merges the scope's context with the given one and adds the default dispatcher
	// when the result is not it and has no interceptor
	@JvmStatic
	fun e0_2.c(context:CoroutineContext):CoroutineContext {
        val e = a(this.coroutineContext, context, true)
        val defaultDispatcher = p0_2.a
		return if (e !== defaultDispatcher && e[ContinuationInterceptor] == null)
          e + defaultDispatcher
          else e
	}
	
	/**
	 * Finds the nearest [b2_2] among the caller frames of this continuation, stopping at an [m0_2],
	 * and passes [context] and [value] to it.
	 */
	@JvmStatic
	fun<T> Continuation<T>.d(context:CoroutineContext, value:Any?):b2_2? {
		if (this !is CoroutineStackFrame) return null
		if (context[c2_2.c] != null) {
			var current:CoroutineStackFrame = this
			var caller:b2_2? = null
			while (current !is m0_2) {
				current = current.callerFrame ?: break
				if (current is b2_2) {
					caller = current
					break
				}
			}
			caller?.K(context, value)
			return caller
		}
		return null
	}
	
}
