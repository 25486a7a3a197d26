package com.fenvonia.extra;

import android.app.Activity;
import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import manager.AppManager;

import com.danikula.videocache.HttpProxyCacheServer;

import java.lang.ref.WeakReference;

import router.ArouterHelper;

public class LCApplication extends MultiDexApplication {
    private static Context appContext;
    private static LCApplication instance;
    private static volatile WeakReference<Context> contextRef;
    private HttpProxyCacheServer proxy;

    /**
     * The double-checked lock rebuilds the weak reference only when it is missing or cleared. It
     * prefers the activity from AppManager.getInstance().currentActivity() and falls back to appContext. It can
     * still return null before onCreate or after collection.
     */
    public static Context getContext() {
        if (contextRef == null || contextRef.get() == null) {
            synchronized (LCApplication.class) {
                if (contextRef == null || contextRef.get() == null) {
                    // 防止由于强引用导致Context被GC不了发生内存泄露
                    Activity activity = AppManager.getInstance().currentActivity();
                    if(activity != null){
                        contextRef = new WeakReference<>(activity);
                    }else {
                        contextRef = new WeakReference<>(appContext);
                    }
                }
            }
        }
        return contextRef.get();
    }

    /** The running application. */
    public static LCApplication getInstance() {
        return instance;
    }

    /**
     * The context's application must be an LCApplication or the cast fails. The proxy is built
     * on first call and reused after that.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        LCApplication applicationContext = (LCApplication) context.getApplicationContext();
        if (applicationContext.proxy == null) {
            applicationContext.proxy = applicationContext.newProxy();
        }
        return applicationContext.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    /** 设置上下文对象 */
    public static void setContext(Context context) {
        // getContext returns this context until it is garbage collected.
        contextRef = new WeakReference<>(context);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs before onCreate, so secondary dex classes can be loaded from then on.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // It is set first so getContext has a fallback from this point on.
        appContext = this;
        instance = this;
        ArouterHelper.init(this);
    }
}
