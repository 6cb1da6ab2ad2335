/*
 * Called with a non-null RefreshLayout holder after the holder is created.
 */
package app.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ViewHolderListener {
    void onViewHolderCreated(@NonNull RefreshLayout holder);
}
