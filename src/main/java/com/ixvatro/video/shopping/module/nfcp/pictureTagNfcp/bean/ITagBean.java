// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.nfcp.pictureTagNfcp.bean;

/**
 * The NFC tag screens' tag; the same contract as the picture-tag screens' one.
 */
public interface ITagBean extends com.ixvatro.video.shopping.module.pictureTag.bean.ITagBean {
}
