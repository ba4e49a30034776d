package app.ixvifen;

/**
 * Lets a view hand its WindowInsetsHelper.ViewHelper to callers.
 */
public interface HasViewHelper {
   WindowInsetsHelper.ViewHelper getViewHelper();
}
