package com.ixvatro.video.shopping.module.homepage.entity;

/**
 * 卡片信息
 */
public class CardResult {
}
