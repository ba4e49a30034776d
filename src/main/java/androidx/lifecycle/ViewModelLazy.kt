/*
 * Lazily resolves a ViewModel through a ViewModelProvider built from the given store, factory and
 * extras producers, then caches it so later reads skip the provider.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory,
    private val extrasProducer: () -> CreationExtras,
) : Lazy<VM> {
    private var cached: VM? = null

    override val value: VM
        get() {
            // The producers run only while cached is null, so what they return after the first
            // successful read is never used.
            return cached ?: run {
                val factory = factoryProducer()

                ViewModelProvider(
                    store = storeProducer(),
                    factory = factory,
                    defaultCreationExtras = extrasProducer(),
                )
                    .get(viewModelClass.java)
                    .also { cached = it }
            }
        }

    override fun isInitialized() = cached != null
}
