/*
 * Empty subclass that lets JPush's JCommonService run under this app's class.
 */
package com.ixvatro.video.shopping.manager.service;

import cn.jpush.android.service.JCommonService;

public class JpushService extends JCommonService {

}
