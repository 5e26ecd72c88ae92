// Stand-in for com.luck.picture.lib.engine.ImageEngine (PictureSelector 2.x): how the picker's screens load pictures.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface ImageEngine {

    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    void loadAsBitmapImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int placeholder);

    void loadAsBitmapImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int placeholder, int imageViewWidth, int imageViewHeight);

    void loadAsBitmapImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int imageViewWidth, int imageViewHeight);

    void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int imageViewWidth, int imageViewHeight);

    void loadAsBitmapGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int placeholder);
}
