/*
 * Turns any object into JSON text with the Gson that GsonBuild.getInstance().buildGson() returns,
 * so that builder's settings apply here too.
 */
package com.ixvatro.video.shopping.module.mapadress.CitySelect.util;

import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;

/**
 * An object as JSON text, with the app's shared Gson.
 */
public class GsonUtil {

    public static String getString(Object object) {
        return GsonBuild.getInstance().buildGson().toJson(object);
    }
}
