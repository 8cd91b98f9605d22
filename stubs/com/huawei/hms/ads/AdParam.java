// Stand-in for the Huawei Ads Kit's com.huawei.hms.ads.AdParam: the ad request parameters built
// by AdParam.Builder. Plain: it holds nothing; the stand-in SDK loads no ad.
package com.huawei.hms.ads;

public class AdParam {

    private AdParam() {
    }

    /**
     * Unlike Ads Kit's builder, this one has no setters.
     */
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
