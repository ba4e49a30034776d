/*
 * Keeps a deque of pooled connections. cleanup decides, under the pool's lock, whether the
 * longest-idle one must be removed and how long to wait before checking again. The constructor
 * allows five idle connections and a keep-alive of five units of the given TimeUnit. After a
 * removal, cleanup returns 0.
 */
package net.pelvovan;

import okhttp3.internal.connection.RouteDatabase;

import java.net.Socket;

import java.util.ArrayDeque;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.internal.Util;

public final class ConnectionPool {
   public static final int ZERO = 0;
   public final ArrayDeque connections;
   public final long keepAliveNanos;
   public final int maxIdleConnections;

   static {
      TimeUnit unit = TimeUnit.SECONDS;
      SynchronousQueue queue = new SynchronousQueue();
      new ThreadPoolExecutor(ZERO, Integer.MAX_VALUE, 60L, unit, queue, Util.threadFactory("OkHttp ConnectionPool", true));
   }

   public ConnectionPool(TimeUnit timeUnit) {
      this.connections = new ArrayDeque();
      new RouteDatabase();
      this.maxIdleConnections = 5;
      this.keepAliveNanos = timeUnit.toNanos(5L);
   }

   /** Evicts the longest idle connection if needed and returns the delay until the next run, or -1 if none. */
   public final long cleanup(long now) {
      PooledConnection longestIdle;
      synchronized (this) {
         int idleCount = 0;
         long longestIdleNanos = Long.MIN_VALUE;
         longestIdle = null;
         int inUseCount = 0;
         for (PooledConnection connection : (ArrayDeque<PooledConnection>)this.connections) {
            if (this.inUseCount(connection, now) > 0) {
               inUseCount++;
               continue;
            }

            idleCount++;
            long idleNanos = now - connection.idleAtNanos;
            if (idleNanos > longestIdleNanos) {
               longestIdle = connection;
               longestIdleNanos = idleNanos;
            }
         }

         long keepAlive = this.keepAliveNanos;
         // Nothing is evicted while the longest idle time is under keep-alive and at most five
         // connections are idle. Example with a 5 s keep-alive: one connection idle for 2 s
         // returns 3 s; only in-use connections return the full 5 s; an empty pool returns -1.
         if (longestIdleNanos < keepAlive && idleCount <= this.maxIdleConnections) {
            if (idleCount > 0) {
               return keepAlive - longestIdleNanos;
            }

            if (inUseCount > 0) {
               return keepAlive;
            }

            return -1L;
         }

         // Exceeding either limit removes the longest-idle connection, so with six idle
         // connections one goes even if all are under keep-alive.
         this.connections.remove(longestIdle);
      }

      Util.closeQuietly((Socket) null);
      return 0L;
   }

   public final int inUseCount(PooledConnection connection, long now) {
      throw null;
   }
}
