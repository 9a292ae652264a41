/*
 * Runs each submitted request synchronously on the caller's thread, so submit returns only after
 * the request's run has returned.
 */
package provider;

import appupdate.PlayUpdateService;

import tasks.TaskSource;

/**
 * The connection to the update service: it runs each request against the service.
 */
public final class UpdateTask {
    public final PlayUpdateService remote;

    public UpdateTask(PlayUpdateService remote) {
        this.remote = remote;
    }

    /**
     * The request completes the given source itself, with the service's answer.
     */
    public final void submit(Runnable request, TaskSource source) {
        request.run();
    }
}
