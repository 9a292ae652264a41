/*
 * Wraps the service connection and shares one logger tagged AppUpdateService.
 */
package appupdate;

import provider.UpdateTask;

import result.PendingResult;

/**
 * Sends update requests through serviceTask, the connection to the service.
 */
public final class UpdateService {
    public static final ServiceLogger logger = new ServiceLogger("AppUpdateService");
    public final UpdateTask serviceTask;

    public UpdateService(UpdateTask serviceTask) {
        this.serviceTask = serviceTask;
    }

    /**
     * The answer when there is no connection: a failure, so no listener hears of an update.
     */
    public static PendingResult unavailableResult() {
        PendingResult result = new PendingResult();
        // Completed with a failure before it is returned, so every caller gets an already failed
        // result.
        result.complete(null, new IllegalStateException("The update service is not available"));
        return result;
    }
}
