// Stand-in for androidx.lifecycle.ViewModelProvider (lifecycle-viewmodel): finds a view model in
// its store or makes one; the default factory passes the Application to AndroidViewModels.
package androidx.lifecycle

import android.app.Application
import androidx.lifecycle.viewmodel.CreationExtras

open class ViewModelProvider(
    private val store: ViewModelStore,
    private val factory: Factory,
    defaultCreationExtras: CreationExtras = CreationExtras.Empty.INSTANCE,
) {
    /**
     * An owner that lacks HasDefaultViewModelProviderFactory fails this cast, whereas androidx
     * falls back to a NewInstanceFactory.
     */
    constructor(owner: ViewModelStoreOwner) :
        this(owner.viewModelStore, (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory)

    operator fun <T : ViewModel> get(modelClass: Class<T>): T {
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.canonicalName
        val existing = store.get(key)
        if (modelClass.isInstance(existing)) return modelClass.cast(existing)!!
        return factory.create(modelClass).also { store.put(key, it) }
    }

    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>): T
    }

    /** Makes AndroidViewModels with the application, and plain view models with no arguments. */
    open class AndroidViewModelFactory(private val application: Application) : Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
                modelClass.getConstructor(Application::class.java).newInstance(application)
            } else {
                modelClass.getConstructor().newInstance()
            }
    }
}
