/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.ixvatro.video.shopping.module.seckill.entity;

public class SeckillResult  {
}
