// Stand-in for androidx.navigation.fragment's FragmentNavigatorExtras (navigation-fragment-ktx):
// the shared-element pairs of a navigation; the stand-in shows no transition.
package androidx.navigation.fragment

import android.view.View
import androidx.navigation.Navigator

class FragmentNavigatorExtras(val sharedElements: Map<View, String>) : Navigator.Extras

fun FragmentNavigatorExtras(vararg sharedElements: Pair<View, String>) = FragmentNavigatorExtras(sharedElements.toMap())
