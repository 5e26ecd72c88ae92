// Stand-in for com.luck.picture.lib.config.PictureSelectionConfig (PictureSelector 2.x): the settings of the current pick,
// shared with the picker screens the way the library shares them (one current instance).
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.ImageEngine;

public final class PictureSelectionConfig {

    public static ImageEngine imageEngine;
    private static PictureSelectionConfig sInstance = new PictureSelectionConfig();

    public int chooseMode = PictureMimeType.ofImage();
    public boolean camera;
    public int themeStyleId;
    public int selectionMode = PictureConfig.MULTIPLE;
    public int maxSelectNum = 9;
    public int minSelectNum = 0;
    public int imageSpanCount = 4;
    public boolean isSingleDirectReturn;
    public boolean enablePreview = true;
    public boolean enPreviewVideo = true;
    public boolean enablePreviewAudio = true;
    public boolean isCamera = true;
    public boolean isChangeStatusBarFontColor;
    public int statusBarColorPrimaryDark;
    public int titleBarBackgroundColor;
    public int upResId;
    public int downResId;
    public boolean checkNumMode;
    public boolean zoomAnim = true;
    public boolean enableCrop;
    public boolean isCompress;
    public int compressQuality = 80;
    public boolean synOrAsy = true;
    public int overrideWidth;
    public int overrideHeight;
    public int aspectRatioX;
    public int aspectRatioY;
    public boolean hideBottomControls = true;
    public boolean isGif;
    public boolean freeStyleCropEnabled;
    public boolean circleDimmedLayer;
    public boolean showCropFrame = true;
    public boolean showCropGrid = true;
    public boolean openClickSound;
    public int cropCompressQuality = 90;
    public int minimumCompressSize = 100;
    public boolean rotateEnabled = true;
    public boolean scaleEnabled = true;
    public String cameraFileName = "";
    public boolean isNotPreviewDownload;
    public int isVideoOneSelect;
    public boolean previewEggs;
    public int videoMaxSecond;
    public int videoMinSecond;
    public int videoQuality = 1;

    public static PictureSelectionConfig getInstance() {
        return sInstance;
    }

    public static PictureSelectionConfig getCleanInstance() {
        // Puts a new object in place of the old one. The library's getCleanInstance instead resets
        // the one held instance, so here a reference taken earlier from getInstance() keeps the
        // old settings.
        sInstance = new PictureSelectionConfig();
        return sInstance;
    }
}
