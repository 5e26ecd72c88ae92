/*
 * Two no-argument callbacks, one per picture source choice, neither returning a value.
 */
package com.ixvatro.video.shopping.module.shoppingPush.interfaces;

public interface PictureSelectTypeInterface {
          void SelectTakePhoto();//拍摄
          void selectPhotoAlbum();//相册
}
