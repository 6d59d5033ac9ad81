/*
 * Turns the native feed results of one loadFeed request into FeedAd items for the caller's
 * FeedListener, giving each item a generated id. FeedAdWrapper and its listeners later use the
 * activity and callback kept here to render items and report events for each one.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;

import java.util.ArrayList;
import java.util.List;

import app.view.AdItemContainer;
import util.IdGenerator;
import util.StringDecryptor;

public class BaiduFeedListener implements BaiduNativeManager.FeedAdListener {
    public final AdAdapter.FeedListener callback;
    public final int count;
    public final Activity activity;

    public BaiduFeedListener(AdAdapter.FeedListener listener, int count,Activity activity) {
        this.callback=listener;
        this.count=count;
        this.activity=activity;
    }

    @Override
    public void c(List<NativeResponse> list) {
        // A null or empty list is reported as -40004 with no item id, and onAdLoad is not called.
        if(list==null||list.isEmpty()) {
            callback.onError(null, -40004,StringDecryptor.decrypt(""));
            return;
        }
        // i counts the responses seen, so at most count are handled. With count 2 and 5 responses,
        // only the first two are handled; with count 0, none are. A response that is not an
        // XAdNativeResponse still uses up a place and gets its own id in the error. onAdLoad
        // receives only the wrapped items, which may be an empty list.
        int i=0;
        List<AdItemContainer.FeedAd> dst=new ArrayList<>(list.size());
        for (NativeResponse response : list) {
            i++;
            if(i>count) break;
            String id=IdGenerator.generateId();
            if(response instanceof XAdNativeResponse){
                dst.add(new FeedAdWrapper(this, id,(XAdNativeResponse) response));
            }else{
                callback.onError(id,-40004,"广告类型不支持");
            }
        }
        callback.onAdLoad(dst);
    }

    @Override
    public void b(int code, String msg) {
        // b and d both forward the SDK's code and message with no item id.
        callback.onError(null, code, msg);
    }

    @Override
    public void d(int code, String msg) {
        callback.onError(null, code, msg);
    }

    @Override
    public void a() {

    }

    @Override
    public void e() {

    }

    @Override
    public void f() {

    }
}
