/*
 * Builds one Gson lazily, on the first getInstance call, and hands the same instance to every
 * caller through buildGson, so all parsing shares DoubleAdapter for both boxed and primitive
 * doubles.
 */
package com.ixvatro.video.shopping.manager.utils.GsonAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The app's shared Gson: doubles go through DoubleAdapter, so a null or non-numeric string reads
 * as 0.0 instead of failing the whole parse.
 */
public class GsonBuild {

    /**
     * volatile, so a thread that sees the instance also sees its finished gson; the second null
     * check inside the lock stops two racing threads from each building one.
     */
    private static volatile GsonBuild instance;

    private final Gson gson;

    private GsonBuild() {
        gson = new GsonBuilder()
                .registerTypeAdapter(Double.class, new DoubleAdapter())
                .registerTypeAdapter(double.class, new DoubleAdapter())
                .create();
    }

    public static GsonBuild getInstance() {
        if (instance == null) {
            synchronized (GsonBuild.class) {
                if (instance == null) {
                    instance = new GsonBuild();
                }
            }
        }
        return instance;
    }

    public Gson buildGson() {
        return gson;
    }
}
