// Stand-in for the AdMob adapter (an ad service, not rebuilt): the key of its network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
