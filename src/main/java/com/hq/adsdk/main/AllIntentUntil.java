/*
 * Collects fixed activity class names and resource settings, and offers static helpers that start
 * those activities by class name from any Context. getDrawableId resolves a drawable by name at
 * runtime. goHqMWeb passes the page address under the "url" extra.
 */
package com.hq.adsdk.main;

import android.content.Context;
import android.content.Intent;

public class AllIntentUntil {
    public static String HQwelcome = "ic_welcome_bg";//广告页面默认图片
    /**
     * This is the resource type passed to getIdentifier; changing it to string would make
     * getDrawableId look up string resources instead.
     */
    public static String TOdefType = "drawable";//类型，图片是drawable， 字符串类型：string

    /**
     * APPID
     */
    public static String APPID = "YOUR_APP_ID";
    public static String TORegisterActivity = "com.hq.adsdk.main.HqRegisterWebActivity";///注册
    public static String TOMainActivity = "com.bramerix.steward.ui.login.LoginActivity";//原生页面绝对路径
    public static String TOHqMWeb = "com.hq.adsdk.main.HqMWeb";//网页
    public static String TOLoginActivity = "com.hq.adsdk.main.HqLoginWebActivity";//登录界面
    /**
     * 通过图片名字获取图片ID
     * @param context
     * @param imageName  img_name
     */
    public static int getDrawableId(Context context, String imageName) {
        // getIdentifier returns 0 when the app package has no resource of that name and type.
        return context.getResources().getIdentifier(imageName, TOdefType, context.getPackageName());
    }

    /**
     * 进入注册界面
     * @param context
     */
    public static void goRegisterActivity(Context context){
        Intent intent = new Intent();
        // setClassName names the target by its full class string, so a renamed or unregistered
        // activity fails only when startActivity runs. A context that is not an Activity may also
        // need FLAG_ACTIVITY_NEW_TASK.
        intent.setClassName(context, TORegisterActivity);
        context.startActivity(intent);
    }

    /**
     * 进入原生界面
     * @param context
     */
    public static void goMainActivity(Context context){
        Intent intent = new Intent();
        intent.setClassName(context, TOMainActivity);
        context.startActivity(intent);
    }

    /**
     * 打开网页
     * @param context
     * @param  url
     */
    public static void goHqMWeb(Context context,String  url){
        Intent intent = new Intent();
        intent.setClassName(context, TOHqMWeb);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
    /**
     * 进入登录界面
     * @param context
     */
    public static void goLoginActivity(Context context){
        Intent intent = new Intent();
        intent.setClassName(context, TOLoginActivity);
        context.startActivity(intent);
    }
}
