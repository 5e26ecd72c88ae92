/*
 * Parses a body as a JSON object and reads its integer code, letting JSONException stop the
 * caller.
 */
package com.ixvatro.video.shopping.manager.http.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * First look at a response body before it is bound to Result.
 */
public class ResponseUtil {

    /**
     * Checks that the body is a result object with an integer "code" and returns that code.
     * Throws JSONException when it is not, so the caller skips binding it. Every code passes,
     * 2007 (forced logout) too: RequestManager answers that one with App.showLogoutDialog().
     */
    public static int checkResponse(String response) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);
        // A missing code, or one that cannot be read as a number, throws.
        return jsonObject.getInt("code");
    }
}
