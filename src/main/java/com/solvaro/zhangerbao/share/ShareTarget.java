/*
 * The two share destinations that ShareDialog offers and ShareDispatcher switches on.
 */
package com.solvaro.zhangerbao.share;

public enum ShareTarget {
    Wechat,
    WechatMoments,
}
