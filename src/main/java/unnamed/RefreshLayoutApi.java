package unnamed;

import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public interface RefreshLayoutApi {
    RefreshLayoutApi setEnableNestedScroll(boolean enabled);
    RefreshLayoutApi setEnableAutoLoadMore(boolean enabled);
    RefreshLayoutApi setHeaderMaxDragRate(@FloatRange(from = 1.0, to = 10.0) float rate);
    @NonNull ViewGroup getLayout();
}
