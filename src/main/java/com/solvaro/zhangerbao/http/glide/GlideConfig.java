package com.solvaro.zhangerbao.http.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide's annotation processor generates GlideApp from it; the default
 * options apply.
 */
@GlideModule
public final class GlideConfig extends AppGlideModule {
}
