package com.rentefen.tcp.mobile.client.core.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Intent工具类
 */

public class IntentUtils {

    //==========================================================
    // 基于 Activity  跳转
    //==========================================================

    /**
     *  跳转新页面并获得返回值
     *
     * @param activity      当前所在的 Activity
     * @param cls           请求跳转到的 Activity
     * @param requestCode   请求返回值使用的状态码
     */
    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        startActivityForResult(activity, cls, requestCode, null);
    }


    /**
     *  跳转新页面并获得返回值
     *
     * @param activity      当前所在的 Activity
     * @param cls           请求跳转到的 Activity
     * @param requestCode   请求返回值使用的状态码
     * @param bundle        跳转时携带的参数
     */
    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    //==========================================================
    // 基于 Fragment 跳转
    //==========================================================

    /**
     *  跳转新页面并获得返回值
     *
     * @param fragment      当前所在的 Fragment
     * @param cls           请求跳转到的 Activity
     * @param requestCode   请求返回值使用的状态码
     */
    public static void startActivityForResult(Fragment fragment, Class<?> cls, int requestCode) {
        startActivityForResult(fragment, cls, requestCode, null);
    }


    /**
     *  跳转新页面并获得返回值
     *
     * @param fragment      当前所在的 Fragment
     * @param cls           请求跳转到的 Activity
     * @param requestCode   请求返回值使用的状态码
     * @param bundle        跳转时携带的参数
     */
    public static void startActivityForResult(Fragment fragment, Class<?> cls, int requestCode, Bundle bundle) {
        // Uses the fragment's context, and the result comes back to this fragment's
        // onActivityResult.
        Intent intent = new Intent(fragment.getContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        fragment.startActivityForResult(intent, requestCode);
    }


    //==========================================================
    // 基于 Context 跳转
    //==========================================================

    /**
     *   退出当前页面到桌面, 但不退出进程
     *
     * @param activity      当前所在的 Activity
     */
    public static void goHome(Context activity) {
        // NEW_TASK is set because the context may not be an Activity. The app moves to the
        // background and no activity is finished.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addCategory(Intent.CATEGORY_HOME);
        activity.startActivity(i);
    }


    /**
     *   跳转新页面
     *
     * @param context   当前所在的 Activity
     * @param cls       请求跳转到的 Activity
     */
    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }


    /**
     * 带参跳转新页面
     *
     * @param context   当前所在的 Activity
     * @param cls       请求跳转到的 Activity
     * @param bundle    跳转时携带的参数
     */
    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        startActivityWithFlags(context, cls, bundle, 0);
    }


    /**
     * 带 Flags跳转新页面
     *
     * @param context   当前所在的 Activity
     * @param cls       请求跳转到的 Activity
     * @param bundle    跳转时携带的参数
     * @param flags     启动携带的 Flags
     */
    public static void startActivityWithFlags(Context context, Class<?> cls, Bundle bundle, int flags) {
        // Extras are copied only from a non-null bundle.
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Zero means no flags, which is what startActivity passes.
        if (flags != 0) {
            intent.addFlags(flags);
        }
        context.startActivity(intent);
    }



    /**
     * 使用 FLAG_ACTIVITY_CLEAR_TOP 跳转新页面
     *
     * @param context    当前所在的 Activity
     * @param cls       请求跳转到的 Activity
     */
    public static void startActivityClearTop(Context context, Class<?> cls) {
        startActivityClearTop(context, cls, null);
    }


    /**
     * 使用 FLAG_ACTIVITY_CLEAR_TOP 跳转新页面
     *
     * @param context    当前所在的 Activity
     * @param cls       请求跳转到的 Activity
     * @param bundle    跳转时携带的参数
     */
    public static void startActivityClearTop(Context context, Class<?> cls, Bundle bundle) {
        // SINGLE_TOP with CLEAR_TOP finishes the activities above an existing instance of cls and
        // hands it the intent through onNewIntent instead of recreating it.
        startActivityWithFlags(context, cls, bundle, Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }


    /**
     * 使用 FLAG_ACTIVITY_CLEAR_TASK 跳转新页面
     *
     * @param context    当前所在的 Activity
     * @param cls       请求跳转到的 Activity
     */
    public static void startActivityClearStack(Context context, Class<?> cls) {
        startActivityClearStack(context, cls, null);
    }


    /**
     * 使用 FLAG_ACTIVITY_CLEAR_TASK 跳转新页面
     *
     * @param context    当前所在的 Activity
     * @param cls       请求跳转到的 Activity
     * @param bundle    跳转时携带的参数
     */
    public static void startActivityClearStack(Context context, Class<?> cls, Bundle bundle) {
        // CLEAR_TASK only takes effect together with NEW_TASK. The whole task is cleared and cls
        // becomes its root, so back leaves the app. RxUtils uses this to send the user to login on
        // HTTP 401.
        startActivityWithFlags(context, cls, bundle, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

}
