/*
 * Abstract base for the fragment exceptions. The message goes to super first, then a null fragment
 * is rejected before being stored publicly.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentException extends RuntimeException {
    public final Fragment fragment;

    public FragmentException(Fragment pVar, String str) {
        super(str);
        Intrinsics.checkNotNullParameter(pVar, "fragment");
        this.fragment = pVar;
    }
}
