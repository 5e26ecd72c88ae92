// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.nfcp.pictureTagNfcp.bean;

/**
 * The NFC tag screens use the picture-tag screens' media model as it is.
 */
public class ChooserModel extends com.ixvatro.video.shopping.module.pictureTag.bean.ChooserModel {
}
