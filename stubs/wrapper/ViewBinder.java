// Stand-in for Google Mobile Ads' native ad view wrapper: the views its measurement session watches.
package wrapper;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewBinder {
    public final List<View> views = new ArrayList<>();
    public boolean finished;

    public void registerView(View view) {
        views.add(view);
    }

    public void finishSession() {
        finished = true;
        views.clear();
    }
}
