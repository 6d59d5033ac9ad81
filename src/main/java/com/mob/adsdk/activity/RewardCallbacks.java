/*
 * Keeps reward callbacks in a static map under a generated id, because a callback object cannot
 * travel inside an Intent. The launching side stores the id as an Intent extra, and the opened
 * activity takes the callback back out with the same Intent.
 */
package com.mob.adsdk.activity;

import android.content.Intent;

import com.mob.adsdk.adapter.AdAdapter;

import java.util.HashMap;
import java.util.Map;

import util.IdGenerator;

/**
 * 激励广告的回调不能放进 Intent: 按id保存, 由页面取回
 */
final class RewardCallbacks {

    static final String EXTRA_ENTITY = "entity";
    static final String EXTRA_CALLBACK_ID = "callback_id";

    /**
     * Only touched through the synchronized put and remove, so the class lock guards it.
     */
    private static final Map<String, AdAdapter.RewardCallback> CALLBACKS = new HashMap<>();

    private RewardCallbacks() {
    }

    static synchronized void put(Intent intent, AdAdapter.RewardCallback callback) {
        String id = IdGenerator.generateId();
        CALLBACKS.put(id, callback);
        intent.putExtra(EXTRA_CALLBACK_ID, id);
    }

    /**
     * Removing rather than reading hands each callback out once, so a second call with the same
     * Intent returns null and the map does not keep the callback alive.
     */
    static synchronized AdAdapter.RewardCallback remove(Intent intent) {
        return CALLBACKS.remove(intent.getStringExtra(EXTRA_CALLBACK_ID));
    }
}
