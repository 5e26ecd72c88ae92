/*
 * Runs GET, POST and PUT requests through one shared instance on a cached thread pool. Each call
 * wraps its work in a Runnable that opens an HttpURLConnection, sets 10-second timeouts and
 * headers, optionally writes a body, and reads the reply only on status 200. Results and failures
 * are handed to ResponseCall, which delivers them to the listener on the main thread, so callers
 * return at once. Helper methods build the bodies: URL-encoded form data for POST and sorted-key
 * XML for PUT. xmlstream turns XML text back into objects with XStream limited to a given class
 * and its package.
 */
package com.ixvatro.video.shopping.manager.http.httpconnection;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.util.Log;

import com.thoughtworks.xstream.XStream;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * <p/>
 * webservice网络请求
 */
public class HttpUrlConnectionUtil {
    /**
     * Private, so the only instance is the one reached through getInstance.
     */
    private HttpUrlConnectionUtil() {
    }

    /**
     * The JVM initializes Holder only on the first getInstance call, and class initialization is
     * thread-safe, so INSTANCE is created lazily exactly once.
     */
    private static class Holder {
        private static HttpUrlConnectionUtil INSTANCE = new HttpUrlConnectionUtil();
    }

    /**
     * Shared by every request; it creates threads on demand and reuses idle ones, and nothing in
     * this class shuts it down.
     */
    private ExecutorService executorService = Executors.newCachedThreadPool();

    public static HttpUrlConnectionUtil getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Returns immediately; the request runs on a pool thread and the listener is called later on
     * the main thread, which is why a Context is required.
     */
    public void get(final Context context, final OnHttpUtilListener listener, final String authorizationCode, final String deviceSerial, final String url) {
        Runnable runnable = new Runnable() {
            // Kept as Runnable fields so the finally block can reach them after the try has
            // assigned them.
            HttpURLConnection httpURLConnection = null;
            InputStream inputStream = null;

            @Override
            public void run() {
                try {
                    URL url1 = new URL(url);
                    httpURLConnection = (HttpURLConnection) url1.openConnection();
                    httpURLConnection.setRequestMethod("GET");
                    httpURLConnection.setUseCaches(false);
                    // Both limits are in milliseconds: 10 seconds to connect and 10 seconds per
                    // read.
                    httpURLConnection.setConnectTimeout(10000);
                    httpURLConnection.setReadTimeout(10000);
                    httpURLConnection.setDoInput(true);
                    httpURLConnection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
                    // The caller's token and device serial travel as custom request headers, the
                    // same pair that put sends.
                    httpURLConnection.setRequestProperty("EZO-AccessToken", authorizationCode);
                    httpURLConnection.setRequestProperty("EZO-DeviceSerial", deviceSerial);
                    // Reading the status sends the request; only 200 is success, so 201 or 204
                    // also goes to doFail with the code in the message.
                    if (httpURLConnection.getResponseCode() == 200) {
                        //inputStream 为返回的数据流
                        inputStream = httpURLConnection.getInputStream();
                        // The reader uses the platform default charset, and readLine drops line
                        // terminators, so a body "a\nb" is delivered as "ab".
                        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
                        StringBuilder response = new StringBuilder();
                        String line;
                        while ((line = br.readLine()) != null) {
                            response.append(line);
                        }
                        // A new ResponseCall, and thus a new main-thread Handler, is created for
                        // each delivery.
                        new ResponseCall<String>(context, listener).doSuccess(response.toString());
                    } else {
                        new ResponseCall<String>(context, listener).doFail(new android.accounts.NetworkErrorException("response err code:" + httpURLConnection.getResponseCode()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    new ResponseCall<String>(context, listener).doFail(new android.accounts.NetworkErrorException("response err code:" + e));
                } finally {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        };
        executorService.execute(runnable);
    }

    /**
     * Sends the map as an application/x-www-form-urlencoded body; unlike get and put, no token or
     * serial headers are sent.
     */
    public void post(final Context context, final OnHttpUtilListener listener, final String url, final Map<String, String> map) {
        Runnable runnable = new Runnable() {
            HttpURLConnection urlConnection = null;
            InputStream in = null;

            @Override
            public void run() {
                // The body is built on the worker thread before any connection is opened.
                final StringBuffer param = getParamString(map);
                final byte[] bytes = param.toString().getBytes();
                try {
                    URL url1 = new URL(url);
                    urlConnection = (HttpURLConnection) url1.openConnection();
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setUseCaches(false);
                    urlConnection.setConnectTimeout(10000);
                    urlConnection.setReadTimeout(10000);
                    urlConnection.setDoInput(true);
                    urlConnection.setDoOutput(true);
                    urlConnection.setRequestProperty("Connection", "Keep-Alive");
                    urlConnection.setRequestProperty("Charset", "UTF-8");
                    urlConnection.setRequestProperty(
                            "Content-Type", "application/x-www-form-urlencoded");
                    // The body is written before getResponseCode, which then completes the
                    // exchange; status and failure handling match get.
                    urlConnection.getOutputStream().write(bytes);
                    if (urlConnection.getResponseCode() == 200) {
                        //inputStream 为返回的数据流
                        in = urlConnection.getInputStream();
                        BufferedReader br = new BufferedReader(new InputStreamReader(in));
                        StringBuilder response = new StringBuilder();
                        String line;
                        while ((line = br.readLine()) != null) {
                            response.append(line);
                        }
                        new ResponseCall<String>(context, listener).doSuccess(response.toString());
                    } else {
                        new ResponseCall<String>(context, listener).doFail(new android.accounts.NetworkErrorException("response err code:" + urlConnection.getResponseCode()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    new ResponseCall<String>(context, listener).doFail(new android.accounts.NetworkErrorException("response err code:" + e));
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        };
        executorService.execute(runnable);
    }

    /**
     * Sends an XML body built by toXml from xmlName, xmlChildNodeName and map, with the same token
     * and serial headers as get.
     */
    public void put(final Context context, final OnHttpUtilListener listener, final String authorizationCode, final String deviceSerial, final String url, final String xmlName, final String xmlChildNodeName, final Map<String, Integer> map) {
        Runnable runnable = new Runnable() {
            HttpURLConnection urlConnection = null;
            InputStream in = null;

            @Override
            public void run() {
                // toXml runs twice, once for the log and once for the body; both give the same
                // text because keys are sorted.
                Log.e("toXml", "run: " + toXml(xmlName, xmlChildNodeName, map));

                final byte[] bytes = toXml(xmlName, xmlChildNodeName, map).getBytes();
                try {
                    URL url1 = new URL(url);
                    urlConnection = (HttpURLConnection) url1.openConnection();
                    urlConnection.setRequestMethod("PUT");
                    urlConnection.setUseCaches(false);
                    urlConnection.setConnectTimeout(10000);
                    urlConnection.setReadTimeout(10000);
                    urlConnection.setDoInput(true);
                    urlConnection.setDoOutput(true);
                    urlConnection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
                    urlConnection.setRequestProperty("EZO-AccessToken", authorizationCode);
                    urlConnection.setRequestProperty("EZO-DeviceSerial", deviceSerial);
                    urlConnection.getOutputStream().write(bytes);
                    // Same success and failure handling as get and post.
                    if (urlConnection.getResponseCode() == 200) {
                        //inputStream 为返回的数据流
                        in = urlConnection.getInputStream();
                        BufferedReader br = new BufferedReader(new InputStreamReader(in));
                        StringBuilder response = new StringBuilder();
                        String line;
                        while ((line = br.readLine()) != null) {
                            response.append(line);
                        }
                        new ResponseCall<String>(context, listener).doSuccess(response.toString());
                    } else {
                        new ResponseCall<String>(context, listener).doFail(new android.accounts.NetworkErrorException("response err code:" + urlConnection.getResponseCode()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    new ResponseCall<String>(context, listener).doFail(new android.accounts.NetworkErrorException("response err code:" + e));
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        };
        executorService.execute(runnable);
    }

    /**
     * 拼参数
     *
     * @param map 需要拼接的map
     * @return 拼装好的data参数
     */
    private StringBuffer getParamString(Map<String, String> map) {
        //拼装参数
        StringBuffer data = new StringBuffer();
        // Keys and values are URL-encoded as UTF-8, in the map's iteration order. For {a=1, b=2} the
        // result is "a=1&b=2"; an empty map gives "".
        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            String key = entry.getKey();
            String value = entry.getValue();
            data.append(encodeParam(key));
            data.append('=');
            data.append(encodeParam(value));
            if (it.hasNext()) {
                data.append('&');
            }
        }
        return data;
    }

    /**
     * String.valueOf turns a null key or value into the text "null", and URLEncoder writes a space
     * as "+", so "a b" becomes "a+b".
     */
    private static String encodeParam(String s) {
        try {
            return URLEncoder.encode(String.valueOf(s), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported on the Java platform, so this only wraps the checked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 解析xml获得对象
     */
    public static Object xmlstream(Class claz, String res) {
        XStream xStream = new XStream();
        XStream.setupDefaultSecurity(xStream);
        xStream.allowTypeHierarchy(claz);
        Package pkg = claz.getPackage();
        if (pkg != null) {
            xStream.allowTypesByWildcard(new String[]{pkg.getName() + ".**"});
        }
        xStream.processAnnotations(claz);
        return xStream.fromXML(res);
    }

    /**
     * 将键值对转为xml
     */
    public static String toXml(String xmlName, String xmlChildNodeName, Map<String, Integer> params) {
        StringBuilder xmlBuilder = new StringBuilder();
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        xmlBuilder.append("<" + xmlName + ">");
        xmlBuilder.append("<" + xmlChildNodeName + ">");
        for (String key : keys) {
            xmlBuilder.append("<").append(key).append(">");
            xmlBuilder.append(params.get(key));
            xmlBuilder.append("</").append(key).append(">" + "\n");
        }
        xmlBuilder.append("</" + xmlChildNodeName + ">");
        xmlBuilder.append("</" + xmlName + ">");
        return xmlBuilder.toString();
    }


}
