// Stand-in for androidx.lifecycle's viewModelScope (lifecycle-viewmodel-ktx): a main-thread scope
// cancelled when the view model is cleared.
@file:JvmName("ViewModelKt")
package androidx.lifecycle

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

val ViewModel.viewModelScope: CoroutineScope
    get() = tags.getOrPut("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY") {
        object : CoroutineScope, Closeable {
            override val coroutineContext = SupervisorJob() + Dispatchers.Main.immediate
            override fun close() = coroutineContext.cancel()
        }
    } as CoroutineScope
