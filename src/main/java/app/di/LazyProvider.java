/*
 * Wraps a delegate provider so its value is created at most once and then cached. get reads the
 * volatile value field and only locks while it still holds the EMPTY sentinel, so a null result is
 * cached like any other.
 */
package app.di;

import javax.inject.Provider;

public final class LazyProvider<T> implements Provider<T> {
   public static final Object EMPTY = new Object();
   public volatile Provider<T> provider;
   public volatile Object value;

   public LazyProvider(Provider provider) {
      this.value = EMPTY;
      this.provider = provider;
   }

   // Double-checked initialization; the delegate is dropped once the value is cached.
   @Override
   public final T get() {
      Object result = this.value;
      Object empty = EMPTY;
      if (result == empty) {
         synchronized (this) {
            result = this.value;
            if (result == empty) {
               result = this.provider.get();
               Object current = this.value;
               // A re-entrant call through the delegate may already have stored a value, and a
               // different second result means a cycle, so it throws rather than overwrite.
               if (current != empty && current != result) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                        + current + " & " + result + ". This is likely due to a circular dependency.");
               }

               this.value = result;
               this.provider = null;
            }
         }
      }

      return (T)result;
   }
}
