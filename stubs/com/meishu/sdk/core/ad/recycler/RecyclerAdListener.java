// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.ad.recycler;

import com.meishu.sdk.core.loader.AdLoaderListener;

import java.util.List;

public interface RecyclerAdListener extends AdLoaderListener<List<RecyclerAdData>> {
}
