package app.listener;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.animation.Animation;
import app.view.ItemHolder;

public interface AnimationListener {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onItemAnimated(@NonNull ItemHolder holder, @NonNull Animation fromAnimation, @NonNull Animation toAnimation);
}
