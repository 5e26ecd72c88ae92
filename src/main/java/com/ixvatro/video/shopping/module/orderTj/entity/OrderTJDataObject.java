/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.ixvatro.video.shopping.module.orderTj.entity;

public   class OrderTJDataObject {
}
