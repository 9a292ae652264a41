/*
 * Calls completeUpdate for the package on the remote, then completes target with no result and no
 * failure.
 */
package appupdate;

import tasks.TaskSource;

/**
 * Asks the service to install the downloaded update of the package; target is completed after.
 */
public final class CompleteUpdateRequest implements Runnable {
    public final UpdateService service;
    public final TaskSource source;
    public final TaskSource target;
    public final String packageName;

    public CompleteUpdateRequest(UpdateService service, TaskSource source, TaskSource target, String packageName) {
        this.service = service;
        this.source = source;
        this.target = target;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        service.serviceTask.remote.completeUpdate(packageName);
        // Reached only if the remote call returns; a throw leaves target uncompleted.
        target.result.complete(null, null);
    }
}
