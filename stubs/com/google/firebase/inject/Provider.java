// Stand-in for Firebase's com.google.firebase.inject.Provider (firebase-components): a lazily
// provided value. The code only names the type (its get() is never called), so it has no members.
package com.google.firebase.inject;

public interface Provider<T> {
}
