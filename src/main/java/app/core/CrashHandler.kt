/*
 * Intercepts crashes in the app's own process in two ways: as an uncaught-exception handler, and
 * by reflectively setting mCallback on the main thread's ActivityThread.H handler to a
 * ReflectiveMessageCallback built from two lambdas. Both uncaughtException and the error lambda
 * first call handleFatal, which records DeadSystemException and OutOfMemoryError to Crashlytics
 * and absorbs them. The error lambda also swallows errors that isIgnorable matches. Anything else
 * goes to the handler that was the default when this object was constructed.
 */
package app.core

import android.os.Build
import android.os.DeadSystemException
import android.os.Handler
import android.os.Message
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.EditTextBinder
import app.util.AppHelper

class CrashHandler : Thread.UncaughtExceptionHandler {

    /**
     * This is captured once, at construction. If it is null, errors that are not absorbed are
     * dropped instead of being passed on.
     */
    val defaultHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    companion object {
        init {
            AppHelper()
        }

        // Checks the throwable and then its causes, recursively: it matches on an exact simple
        // class name or on a message containing any fragment. For example, a
        // RuntimeException("boom") caused by an exception whose message contains "com.onesignal."
        // fails the first check and returns true on the recursive call.
        fun isIgnorable(
            error: Throwable?,
            classNames: Set<String>,
            messages: Set<String>
        ): Boolean {
            if (error == null) {
                return false
            } else if (classNames.contains(error::class.java.simpleName) ||
                messages.any { error.message?.contains(it) == true }
            ) {
                return true
            }

            return error.cause?.let {
                return isIgnorable(it, classNames, messages)
            } ?: false
        }

        // Returns true only for DeadSystemException (API 24 and up, checked first) and
        // OutOfMemoryError, after recording the error and calling markFatalError(true). Every
        // other throwable returns false.
        fun handleFatal(error: Throwable): Boolean {
            error.stackTraceToString()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && error is DeadSystemException) {
                FirebaseCrashlytics.getInstance().recordException(error)
                EditTextBinder.markFatalError(true)
                return true
            } else if (error is OutOfMemoryError) {
                val runtime = Runtime.getRuntime()
                // The values are whole megabytes, truncated. A 268,435,456-byte maximum with about
                // 200.9 MB in use logs "cur_memory: 200M/256M".
                val max = runtime.maxMemory() / 1024 / 1024
                val usedMem = (runtime.totalMemory() - runtime.freeMemory()) / 1024 / 1024
                val message = "cur_memory: ${usedMem}M/${max}M"
                FirebaseCrashlytics.getInstance().log(message)
                FirebaseCrashlytics.getInstance().recordException(error)
                EditTextBinder.markFatalError(true)
                return true
            }
            return false
        }
    }

    init {
        val interceptEx = setOf(
            "BadForegroundServiceNotificationException",
            "CannotPostForegroundServiceNotificationException",
            "ForegroundServiceDidNotStartInTimeException",
        )
        val interceptMsg = setOf(
            "Bad notification(tag=",
            "Context.startForegroundService() did not then call Service.startForeground()",
            "com.onesignal.",
            "com.inmobi.media.",
        )

        // For what == 110 it reads Message.obj reflectively and calls getToken() on it. It yields
        // true when the token is non-null and not complete in CompletionCache, and false when the
        // token is null. It yields null when obj is null or for any other message.
        val function2: (Handler, Message) -> Boolean? = { handler, message ->
            when (message.what) {
                110 -> {
                    val field = message.javaClass.getDeclaredField("obj")
                    field.isAccessible = true
                    val targetActivity = field.get(message)
                    if (targetActivity != null) {
                        val token = targetActivity.javaClass.getMethod("getToken").invoke(targetActivity)
                        null != token && CompletionCache.isComplete(token).not()
                    } else null
                }

                else -> null
            }

        }

        // The two trailing arguments are ignored. Errors that handleFatal absorbs stop here, and
        // so do matches from isIgnorable. Anything else reaches defaultHandler.
        val function3: (Throwable, Any, Any) -> Unit = { error, _, _ ->
            handleFatal(error).takeIf { it.not() }?.let {
                if (isIgnorable(error, interceptEx, interceptMsg)) {
                    return@let
                }
                defaultHandler?.uncaughtException(Thread.currentThread(), error)
            }
        }

        // Route the main thread's ActivityThread.H messages through our own Handler callback
        try {
            val clzActivityThread = Class.forName("android.app.ActivityThread")
            val clzH = Class.forName("android.app.ActivityThread\$H")
            val fHandler = clzActivityThread.getDeclaredField("mH")
            fHandler.isAccessible = true
            val activityThread =
                clzActivityThread.getDeclaredMethod("currentActivityThread").invoke(null)
            val handlerMessage = fHandler[activityThread]
            // mCallback is declared on Handler, not on the H subclass, so getDeclaredField must
            // search Handler.
            val mCallbackField =
                Handler::class.java.getDeclaredField("mCallback")
            val mhHandleMessageMethod = clzH.getMethod(
                "handleMessage",
                Message::class.java,
            )
            mCallbackField.isAccessible = true
            // This overwrites any existing callback on mH. Any reflective failure, including a
            // null mH, falls into the catch and leaves mH unchanged.
            mCallbackField[handlerMessage] = ReflectiveMessageCallback(
                function2,
                handlerMessage!!,
                mhHandleMessageMethod!!,
                function3,
            )
        } catch (th: Throwable) {
            th.printStackTrace()
            FirebaseCrashlytics.getInstance()
                .log("hookHandleMessage exp -> ${th.stackTraceToString()}")
        }
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        try {
            val handled = handleFatal(ex)
            if (!handled) {
                defaultHandler?.uncaughtException(thread, ex)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
