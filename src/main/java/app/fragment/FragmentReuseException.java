/*
 * Thrown when a fragment is reused; the message names the fragment and its previous ID.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentReuseException extends FragmentException {
    public FragmentReuseException(Fragment pVar, String str) {
        super(pVar, "Attempting to reuse fragment " + pVar + " with previous ID " + str);
        // The checks run after super because super must come first.
        Intrinsics.checkNotNullParameter(pVar, "fragment");
        Intrinsics.checkNotNullParameter(str, "previousFragmentId");
    }
}
