package com.torrimex.ui.sessionruntime;

import java.util.List;

/**
 * Receives the changes of a SessionRuntimeList; refresh runs on the display thread after each
 * reload.
 */
public interface ISessionRuntimeViewer {

	void addSessionRuntime(SessionRuntime sessionRuntime);

	void addSessionRuntime(List<SessionRuntime> sessionRuntime);

	void removeSessionRuntime(SessionRuntime sessionRuntime);

	void removeSessionRuntime(List<SessionRuntime> sessionsRuntime);

	void updateSessionRuntime(SessionRuntime sessionRuntime);

	void refresh();
}
