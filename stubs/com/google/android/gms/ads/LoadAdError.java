// Stand-in for the ad service's load error: the only answer that the stand-in gives to a load.
package com.google.android.gms.ads;

public class LoadAdError {
}
