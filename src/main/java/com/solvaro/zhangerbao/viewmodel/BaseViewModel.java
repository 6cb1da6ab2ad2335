/*
 * Base for the view models here, giving each a Gson from GsonProvider.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import app.json.GsonProvider;

public class BaseViewModel extends ViewModel {

    public Gson gson() {
        return GsonProvider.getGson();
    }
}
