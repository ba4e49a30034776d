/*
 * Thrown when a <fragment> tag adds a fragment to a container; the message names both.
 */
package app.fragment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentTagException extends FragmentException {
    public FragmentTagException(Fragment pVar, ViewGroup viewGroup) {
        super(pVar, "Attempting to use <fragment> tag to add fragment " + pVar + " to container " + viewGroup);
    }
}
