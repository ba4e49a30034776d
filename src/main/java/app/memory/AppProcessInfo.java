package app.memory;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

import app.performance.PerformanceLogger;

/**
 * Stores information about the application's process
 */
public final class AppProcessInfo {

  static {
    // Touches the logger singleton as soon as this class is loaded, before any instance is built.
    PerformanceLogger.getInstance();
  }

  public final Context context;
  public final ActivityManager activityManager;
  public final ActivityManager.MemoryInfo memoryInfo;

  public final Runtime runtime;
  public final String processName;

  public AppProcessInfo(Context context) {
    runtime = Runtime.getRuntime();
    this.context = context;
    activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    memoryInfo = new ActivityManager.MemoryInfo();
    // Filled once here, so memoryInfo is a snapshot from construction time and is never refreshed.
    activityManager.getMemoryInfo(memoryInfo);

    // Get process name
    final int pid = android.os.Process.myPid();
    String processName = null;
    boolean found = false;
    // Iterate over the running processes to retrieve the process name of this application's process
    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
    // The list can be null; then no match is found and the package name is used below.
    if (runningAppProcesses != null) {
      for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
        if (processInfo.pid == pid) {
          processName = processInfo.processName;
          found = true;
          break;
        }
      }
    }
    // If couldn't find the process, use the package name instead
    this.processName = found ? processName : this.context.getPackageName();
  }
}
