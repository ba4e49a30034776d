/*
 * Builds main-looper Handlers that are asynchronous where possible and wraps one as a main
 * coroutine dispatcher. On SDK 28 and up, createHandler reflectively calls Handler.createAsync;
 * below that it uses the hidden (Looper, Callback, boolean) constructor, or a plain Handler if
 * that constructor is absent.
 */
package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Factory of main thread dispatcher.
 */
object MainHandlerFactory {

    /**
     * Any throwable during creation leaves this null instead of failing object initialization.
     */
    private val mainDispatcher: MainCoroutineDispatcher? = try {
        createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    } catch (e: Throwable) {
        null
    }

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
        } else {
            val ctor: Constructor<Handler>
            try {
                ctor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
            } catch (e: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-@hide version.
                return Handler(looper)
            }
            // Passing true makes the handler asynchronous, so sync barriers don't hold back its
            // messages.
            return ctor.newInstance(looper, null, true)
        }
    }
}
