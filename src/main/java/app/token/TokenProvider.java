package app.token;

import app.async.ValueInput;

/**
 * Returns the token either as a task or directly, and can clear it.
 */
public interface TokenProvider {
	ValueInput<String> getTokenTask();

	void clearToken();

	String getToken();
}
