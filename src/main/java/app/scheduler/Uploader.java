/*
 * Queues events for upload with an attempt count, and in the second method with a bypass flag as
 * well.
 */
package app.scheduler;

import model.Event;

public interface Uploader {
	void schedule(Event event, int attempt);
	void scheduleWithBypass(Event event, int attempt, boolean bypass);
}
