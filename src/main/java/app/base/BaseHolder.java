/*
 * Abstract class whose static initializer creates one anonymous subclass instance when the class
 * is loaded.
 */
package app.base;

public abstract class BaseHolder {

    static {
        new BaseHolder() {
        };
    }
}
