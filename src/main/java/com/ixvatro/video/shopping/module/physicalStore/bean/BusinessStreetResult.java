package com.ixvatro.video.shopping.module.physicalStore.bean;

/**
 * 类描述:商业街列表数据
 */
public class BusinessStreetResult {
}
