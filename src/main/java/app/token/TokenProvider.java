/*
 * Declares a token source with an asynchronous Task, a direct getter and clearing.
 */
package app.token;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {
	Task<String> getTokenTask();

	void clearToken();

	String getToken();
}
