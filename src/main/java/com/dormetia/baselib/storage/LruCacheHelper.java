/*
 * Keeps one process-wide LRU cache of Bitmaps and Strings, with total size measured in bytes and
 * capped at one eighth of the maximum heap. Puts may evict the least recently used entries. The
 * getters cast the stored value back, so reading a key with the wrong getter throws
 * ClassCastException.
 */
package com.dormetia.baselib.storage;

import androidx.collection.LruCache;

import android.graphics.Bitmap;

/**
 * LruCache缓存工具类
 */
public class LruCacheHelper {

    private LruCache<String, Object> lruCache = null;
    private static volatile LruCacheHelper instance;

    private LruCacheHelper() {
        //分配缓存容量为应用程序最大内存的1/8
        long maxMemory = Runtime.getRuntime().maxMemory();
        // The cap is in bytes because sizeOf below returns bytes; for example, a 256 MB heap limit
        // gives 33554432.
        lruCache = new LruCache<String, Object>((int) (maxMemory / 8)) {

            @Override
            protected int sizeOf(String key, Object value) {
                int byteCount = 0;
                // Only putBitmap and putString add entries, so any value here is one or the other.
                // A String counts its encoded byte length; for example, "abc" counts 3.
                if(value instanceof Bitmap) {
                    byteCount = ((Bitmap)value).getByteCount();
                } else {
                    byteCount = ((String)value).getBytes().length;
                }
                return byteCount;
            }
        };
    }

    public static LruCacheHelper getInstance() {
        if(instance == null) {
            synchronized (LruCacheHelper.class) {
                if(instance == null) {
                    instance = new LruCacheHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 根据key值从缓存中获取bitmap
     * @param key key值
     * @return bitmap对象
     */
    public Bitmap getBitmap(String key) {
        return (Bitmap) lruCache.get(key);
    }

    /**
     * 根据key值从缓存中获取字符串
     * @param key key值
     * @return 序列化的字符串
     */
    public String getString(String key) {
        return (String) lruCache.get(key);
    }

    /**
     * 将bitmap添加到缓存中
     * @param key key值
     * @param value bitmap对象
     */
    public void putBitmap(String key, Bitmap value) {
        lruCache.put(key, value);
    }

    /**
     * 将序列化的字符串添加到缓存中
     * @param key key值
     * @param value 序列化的字符串
     */
    public void putString(String key, String value) {
        lruCache.put(key, value);
    }

}
