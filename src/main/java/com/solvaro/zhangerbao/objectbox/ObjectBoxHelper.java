/*
 * Gives one shared access point to the ObjectBox store described by MyObjectBox. getInstance
 * returns the single helper, and get opens the static store from the application context the first
 * time it is asked. box and query both go through get, so neither needs a setup call first.
 */
package com.solvaro.zhangerbao.objectbox;

import android.content.Context;

import com.solvaro.zhangerbao.app.AppApplication;
import com.solvaro.zhangerbao.objectbox.bean.MyObjectBox;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;

public class ObjectBoxHelper {

    private ObjectBoxHelper() {

    }

    public static class Inner {
        private static final ObjectBoxHelper instance = new ObjectBoxHelper();

        private Inner() {
        }
    }

    public static ObjectBoxHelper getInstance() {
        return Inner.instance;
    }

    private static BoxStore boxStore;

    private void init(Context context) {
        boxStore = MyObjectBox.builder()
                .androidContext(context.getApplicationContext())
                .build();
    }

    public <T> Box<T> box(Class<T> clazz) {

        return get().boxFor(clazz);

    }

    public BoxStore get() {
        if (boxStore == null)
            init(AppApplication.instance);
        return boxStore;
    }


    public <T> Query<T> query(Class<T> clazz) {


        // No conditions are added, so the query matches every stored object of that class.
        return get().boxFor(clazz).query().build();
    }
}
