/*
 * Calls requestUpdateInfo for the package on the remote, then completes target with that answer
 * and no failure.
 */
package appupdate;

import tasks.TaskSource;

/**
 * Asks the service whether an update is available for the package; target takes the answer.
 */
public final class UpdateInfoRequest implements Runnable {
    public final UpdateService service;
    public final TaskSource source;
    public final String packageName;
    public final TaskSource target;

    public UpdateInfoRequest(UpdateService service, TaskSource source, String packageName, TaskSource target) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
        this.target = target;
    }

    @Override
    public final void run() {
        // If the remote call throws, target is left uncompleted.
        target.result.complete(service.serviceTask.remote.requestUpdateInfo(packageName), null);
    }
}
