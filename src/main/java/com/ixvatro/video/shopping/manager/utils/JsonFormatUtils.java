/*
 * Reports whether a string parses with fastjson as either a JSON object or a JSON array, returning
 * false for empty input. Both parses are tried, and either one succeeding counts as JSON.
 */
package com.ixvatro.video.shopping.manager.utils;

import com.alibaba.fastjson.JSONObject;
import com.ixvatro.video.shopping.manager.weight.StringUtils;

public class JsonFormatUtils {
    public  static boolean isJson(String content){
        if (StringUtils.isEmpty(content)){
            return  false;
        }
        boolean isJsonObject=true;
        boolean isJsonArray=true;

        try{
            JSONObject.parseObject(content);
        }
        catch(Exception e){
            isJsonObject=false;
        }

        // Tried even when the object parse succeeded; parse exceptions are caught, never thrown to
        // the caller.
        try{
            JSONObject.parseArray(content);
        }
        catch(Exception e){
            isJsonArray=false;
        }

        if(!isJsonObject&&!isJsonArray){ //不是json格式
            return  false;
        }
        return  true;
    }
}
