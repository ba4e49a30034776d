package app.fragment;

import androidx.fragment.app.Fragment;

import checks.Check;

public abstract class FragmentException extends RuntimeException {
    public final Fragment fragment;

    public FragmentException(Fragment pVar, String str) {
        super(str);
        // A null fragment is rejected here, after the message has already been set.
        Check.checkNotNull(pVar, "fragment");
        this.fragment = pVar;
    }
}
