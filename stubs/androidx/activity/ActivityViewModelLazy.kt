// Stand-in for androidx.activity's viewModels() delegate (activity-ktx).
package androidx.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The extras are always empty here, unlike activity-ktx, which passes the activity's default
 * creation extras.
 */
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> =
    ViewModelLazy(VM::class, { viewModelStore }, { defaultViewModelProviderFactory }, { CreationExtras.Empty.INSTANCE })
