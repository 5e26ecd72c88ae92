/*
 * Empty subclass of the AndroidX FileProvider; all behaviour comes from the base class.
 */
package com.ixvatro.video.shopping.module.historyvideo.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
