// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.ad.fullscreenvideo;

import com.meishu.sdk.core.loader.AdLoaderListener;

public interface FullScreenVideoAdListener extends AdLoaderListener<IFullScreenVideoAd> {
}
