/*
 * Stores each entry as one file in a single folder: a first line holding the expiry time in ms
 * since epoch, or -1 for none, followed by the raw bytes. Strings are stored as UTF-8 and
 * Serializable objects as Java serialization bytes; both go through the byte put. Every read goes
 * through getAsBinary, which checks the expiry. Instances are shared per folder path, so the
 * synchronized methods keep puts, reads and deletes on one folder from interleaving.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * A small disk cache in the app's cache folder ("ACache"): strings, bytes and Serializable
 * objects, each in its own file, optionally with a lifetime in seconds.
 */
public class ACache {


    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * One instance per absolute folder path, so all callers for a folder lock the same object.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        // Creates the folder on first use. If it cannot be created, later puts catch the
        // IOException and only print it.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    public static ACache get(Context context) {
        return get(context, "ACache");
    }

    public static ACache get(Context context, String cacheName) {
        return get(new File(context.getCacheDir(), cacheName));
    }

    /**
     * Synchronized on the class, so two threads asking for the same folder get the same instance.
     */
    public static synchronized ACache get(File cacheDir) {
        String key = cacheDir.getAbsolutePath();
        ACache cache = INSTANCES.get(key);
        if (cache == null) {
            cache = new ACache(cacheDir);
            INSTANCES.put(key, cache);
        }
        return cache;
    }

    public void put(String key, String value) {
        put(key, value.getBytes(UTF_8));
    }

    /**
     * Kept for saveTime seconds.
     */
    public void put(String key, String value, int saveTime) {
        put(key, value.getBytes(UTF_8), saveTime);
    }

    public String getAsString(String key) {
        byte[] data = getAsBinary(key);
        return data == null ? null : new String(data, UTF_8);
    }

    public void put(String key, byte[] value) {
        put(key, value, -1);
    }

    public synchronized void put(String key, byte[] value, int saveTime) {
        // A saveTime of 0 or less means no expiry (-1). The 1000L keeps the multiplication in
        // long: 60 s at now = 1000 gives 61000.
        long deadline = saveTime > 0 ? System.currentTimeMillis() + saveTime * 1000L : -1L;
        File file = newFile(key);
        FileOutputStream out = null;
        try {
            // Replaces any earlier file for the key.
            out = new FileOutputStream(file);
            // The header is the decimal deadline followed by a newline; getAsBinary splits on that
            // newline.
            out.write((deadline + "\n").getBytes(UTF_8));
            out.write(value);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * The stored bytes, or null when missing or expired (an expired entry is removed).
     */
    public synchronized byte[] getAsBinary(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            byte[] all = buffer.toByteArray();
            // Finds the first newline. The bytes before it are the deadline and the bytes after it
            // are the value.
            int newline = 0;
            while (newline < all.length && all[newline] != '\n') {
                newline++;
            }
            // With no newline the file is not in put's format, so the entry counts as missing.
            if (newline >= all.length) {
                return null;
            }
            long deadline = Long.parseLong(new String(all, 0, newline, UTF_8));
            // Only positive deadlines expire; the -1 written by put means the entry is kept until
            // removed.
            if (deadline > 0 && System.currentTimeMillis() > deadline) {
                // Closed and set to null before the delete, so the finally block does not close it
                // a second time.
                closeQuietly(in);
                in = null;
                file.delete();
                return null;
            }
            // The value length is the total minus the header and its newline: a 10-byte file with
            // a 3-byte header gives 6 value bytes.
            byte[] value = new byte[all.length - newline - 1];
            System.arraycopy(all, newline + 1, value, 0, value.length);
            return value;
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    public void put(String key, Serializable value) {
        put(key, value, -1);
    }

    public void put(String key, Serializable value, int saveTime) {
        // Serializes into memory first, so a failing writeObject writes nothing to disk.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(buffer);
            out.writeObject(value);
            out.flush();
            put(key, buffer.toByteArray(), saveTime);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * The caller must cast the result. Returns null when the entry is missing, expired or cannot
     * be deserialized.
     */
    public Object getAsObject(String key) {
        byte[] data = getAsBinary(key);
        if (data == null) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new ByteArrayInputStream(data));
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    public synchronized boolean remove(String key) {
        return newFile(key).delete();
    }

    public synchronized void clear() {
        // put never creates subfolders, so the folder holds only entry files.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private File newFile(String key) {
        // The file name is the key's String hashCode in decimal; for example, key "a" gives file
        // "97".
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    /**
     * Swallows close errors so they never replace the method's own result.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
