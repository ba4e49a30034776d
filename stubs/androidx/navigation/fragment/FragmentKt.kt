// Stand-in for androidx.navigation.fragment's Kotlin helpers (navigation-fragment-ktx).
package androidx.navigation.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigator

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)

/** Shared-element pairs for a navigation; the stand-in shows no transition. */
class FragmentNavigatorExtras(val sharedElements: Map<View, String>) : Navigator.Extras

fun FragmentNavigatorExtras(vararg sharedElements: Pair<View, String>) = FragmentNavigatorExtras(sharedElements.toMap())
