/*
 * Writes and reads text files on external storage, mainly a cached address list in JSON.
 * stringJson overwrites the file at the fixed SDADDRESSURL path. readFile returns a file's whole
 * content, or null when it is missing or cannot be read. getCityJson reads a file line by line and
 * joins the lines with no separators.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class WriteJson {
    //本地json文件路径地址
    public static final String SDADDRESSURL = Environment.getExternalStorageDirectory().getAbsolutePath()+"/sample/appdemo/addressList.json";

    /**
     * 向本地磁盘写JSON数据
     * @param strJson
     */
    public static void stringJson(String strJson) {
        FileOutputStream fos = null;
        try {
            // The parent directories are created before the file, since createNewFile fails when
            // the directory does not exist.
            File file = new File(SDADDRESSURL);
            if (!file.exists()) {
                (new File(file.getParent())).mkdirs();
                file.createNewFile();
            }
            // Opening without append mode truncates the file, so each call replaces the previous
            // JSON completely.
            fos = new FileOutputStream(file);
            // getBytes uses the platform default charset, and readFile decodes with the same
            // default.
            fos.write(strJson.getBytes());
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * 读取SD卡中文本文件
     * @param fileName
     * @return
     */
    public static String readFile(String fileName) {
        try {
            File file = new File(fileName);
            if (!file.exists()) {
                return null;
            }
            FileInputStream in = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int len = 0;
            byte[]buf = new byte[1024];
            // Copies the file in 1024-byte chunks until read returns -1 at end of file, writing
            // only the len bytes actually read.
            while ((len = in.read(buf))!=-1){
                bos.write(buf,0,len);
            }
            String content = bos.toString();
            bos.close();
            in.close();
            return content;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 加载解析本地json文件
     *
     * @return json文件的字符串内容
     */
    public static String getCityJson(String fileName) {
        // Starts as an empty string, so a missing file or read error returns "" rather than null,
        // unlike readFile.
        String cityresponse = "";
        try {
            FileInputStream in = new FileInputStream(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators, so a two-line file holding a and b comes back
                // as ab; this does not matter for JSON, where whitespace between tokens is
                // optional.
                cityresponse += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("sample: ",e.getMessage().toString());
        }
        return cityresponse;
    }
}
