/*
 * Declares a callback that reports a refresh layout moving from one refresh state to another,
 * passing both states.
 */
package app.listener;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface AnimationListener {
    /**
     * Only the library, its library group and subclasses may call this. All three arguments are
     * non-null.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onItemAnimated(@NonNull RefreshLayout holder, @NonNull RefreshState fromAnimation, @NonNull RefreshState toAnimation);
}
