/*
 * Persists values in the context's default SharedPreferences. putObject Java-serializes a
 * Serializable object, Base64-encodes the bytes and saves the text under a key, and getObject
 * reverses those steps. putBoolean, getBoolean and remove work on the same store directly, and
 * every write is committed synchronously with commit(). A key written by putBoolean holds a
 * boolean rather than a Base64 string, so it must be read back with getBoolean.
 */
package com.rentefen.tcp.mobile.client.core.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * sp操作工具类
 */
public class SharedPreferencesUtils {

    /**
     * 读取shared中存储的对象，支持基本数据类型的读取
     */
    public static Object getObject(Context cxt, String key) {
        // Stays null when deserialization throws IOException or ClassNotFoundException, because
        // the catch below leaves it untouched. Callers must handle a null result and cast the
        // object themselves.
        Object object = null;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(cxt);
        String stringBase64 = sp.getString(key, "");
        // Decodes with the same Base64.DEFAULT flag that putObject encodes with, so text stored by
        // putObject round-trips.
        ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(stringBase64.getBytes(), Base64.DEFAULT));
        ObjectInputStream ois;
        try {
            ois = new ObjectInputStream(bais);
            object = ois.readObject();

        } catch (IOException | ClassNotFoundException e) {
        }
        return object;
    }

    /**
     * 对象存储到shared中，可存储基本数据类型
     */
    public static void putObject(Context cxt, String key, Object obj) {
        // Anything that is not Serializable, including null, is only logged and nothing is
        // written, so an earlier value under the key stays.
        if (obj instanceof Serializable) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(cxt);
            SharedPreferences.Editor editor = sp.edit();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(obj);
                String oAuth_Base64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
                editor.putString(key, oAuth_Base64);
                editor.commit();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("SharedPreferencesUtils", "obj must implements Serializable");
        }
    }

    public static void putBoolean(Context cxt, String key, boolean bl) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(cxt);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key,bl);
        editor.commit();
    }

    public static void remove(Context cxt, String key) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(cxt);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }

    public static boolean getBoolean(Context cxt, String key, boolean bl) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(cxt);
        return sp.getBoolean(key, bl);
    }
}
