package app.listener;

import androidx.annotation.NonNull;

import app.view.ItemHolder;

public interface ViewHolderListener {
    void onViewHolderCreated(@NonNull ItemHolder holder);
}
