/*
 * Throws the given exception only after truly suspending, because the resume is sent to the
 * default dispatcher and the caller gets it asynchronously.
 */
@file:JvmName("KotlinExtensions")

package app.coroutine

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

suspend fun suspendAndThrow(e: Exception): Nothing {
    return suspendCoroutineUninterceptedOrReturn { cont ->
        Dispatchers.Default.dispatch(cont.context, Runnable { cont.intercepted().resumeWithException(e) })
        // Returning this marker tells the runtime that the result arrives later through the
        // dispatched resume.
        COROUTINE_SUSPENDED
    }
}
