/*
 * Builds the update pieces in order: the registry comes first, since the UpdateTask wrapped by
 * service is made from it.
 */
package appupdate;

import android.content.Context;

import provider.UpdateTask;

/**
 * The app's side of the in-app update service: its requests go through service, and install
 * state listeners register with listenerRegistry.
 */
public final class UpdateManager {
    public final Context context;
    public final PlayUpdateService listenerRegistry;
    public final UpdateService service;

    public UpdateManager(Context context) {
        this.context = context;
        listenerRegistry = new PlayUpdateService(context);
        service = new UpdateService(new UpdateTask(listenerRegistry));
    }
}
