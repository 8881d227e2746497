// Stand-in for androidx's RecyclerView: the served one keeps exceptionLabel() package-private,
// so servlet.api.ServletUtils could not call it. Only what ServletUtils calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * Names this view and its context, for exception messages.
     */
    public String exceptionLabel() {
        return " " + super.toString() + ", context:" + getContext();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
