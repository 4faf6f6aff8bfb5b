// Stand-in for androidx.viewbinding:viewbinding, which no registry serves: the one interface that
// every generated binding class implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
