/*
 * Lets carousel code read the image of each banner bean through one shared accessor.
 */
package com.solvaro.zhangerbao.model.bean;

//实现该接口,实体类中的图片链接的字段与该getter完全对应.如HomeMallAdBigImageBean类,该类有实体变量,imgurl,并且实现了该接口的getImage方法. 其中imgurl为 图片网络地址
//该接口为了统一轮播图的字段拿取
public interface BannerImageBean {

    Object getImage();
}
