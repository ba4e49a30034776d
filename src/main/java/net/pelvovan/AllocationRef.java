/*
 * Holds a nullable owner object and defines a WeakReference subclass whose protected constructor
 * always creates a reference to null.
 */
package net.pelvovan;

import java.io.IOException;
import java.lang.ref.WeakReference;

import javax.annotation.Nullable;

public final class AllocationRef {
   @Nullable
   public Object owner;

   public final void release() {
      throw null;
   }

   @Nullable
   public final IOException streamFailed(@Nullable IOException e) {
      throw null;
   }

   public static final class WeakAllocationRef extends WeakReference<AllocationRef> {
      protected WeakAllocationRef() {
         super(null);
      }
   }
}
