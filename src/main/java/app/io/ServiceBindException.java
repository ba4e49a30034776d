/*
 * Unchecked exception for a failed service bind, with a default message or a caller-supplied one.
 */
package app.io;

public final class ServiceBindException extends RuntimeException {
    public ServiceBindException(String str) {
        super(str);
    }

    public ServiceBindException() {
        super("Failed to bind to the service.");
    }
}
