/*
 * Extends BaseHolder with idleAtNanos, which cleanup subtracts from now to measure idle time.
 */
package net.pelvovan;

import app.base.BaseHolder;

public final class PooledConnection extends BaseHolder {
   public long idleAtNanos;

   @Override
   public final String toString() {
      throw null;
   }
}
