// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.ad.prerender;

import android.app.Activity;

import com.meishu.sdk.core.ad.recycler.RecyclerAdData;
import com.meishu.sdk.core.ad.recycler.RecyclerAdListener;
import com.meishu.sdk.core.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class PreRenderAdLoader extends AdLoader<List<RecyclerAdData>> {
    private final int count;

    public PreRenderAdLoader(Activity activity, String id, int count, RecyclerAdListener listener, float width, float height) {
        super(activity, id, listener);
        this.count = count;
    }

    @Override
    protected List<RecyclerAdData> create() {
        List<RecyclerAdData> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new RecyclerAdData(activity, (RecyclerAdListener) listener));
        }
        return list;
    }
}
