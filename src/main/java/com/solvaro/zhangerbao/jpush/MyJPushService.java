/*
 * Subclasses JPush's JCommonService without adding any behaviour of its own.
 */
package com.solvaro.zhangerbao.jpush;

import cn.jpush.android.service.JCommonService;

public class MyJPushService extends JCommonService {

}
