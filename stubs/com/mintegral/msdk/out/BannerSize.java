// Stand-in of the Mintegral SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.mintegral.msdk.out;

public class BannerSize {

    public BannerSize(int type, int width, int height) {
    }
}
