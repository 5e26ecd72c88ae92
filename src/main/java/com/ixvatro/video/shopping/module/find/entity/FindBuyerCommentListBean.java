/*
 * An empty serializable class with no fields or methods, so its instances carry no data.
 */
package com.ixvatro.video.shopping.module.find.entity;

import java.io.Serializable;

public class FindBuyerCommentListBean implements Serializable {
}
