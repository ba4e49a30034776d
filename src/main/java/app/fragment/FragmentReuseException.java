package app.fragment;

import androidx.fragment.app.Fragment;

import checks.Check;

public final class FragmentReuseException extends FragmentException {
    public FragmentReuseException(Fragment pVar, String str) {
        // The message is built before any check runs, so a null shows up as the text "null".
        super(pVar, "Attempting to reuse fragment " + pVar + " with previous ID " + str);
        Check.checkNotNull(pVar, "fragment");
        Check.checkNotNull(str, "previousFragmentId");
    }
}
