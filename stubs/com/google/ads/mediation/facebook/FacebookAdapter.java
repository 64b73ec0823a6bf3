// Stand-in for Google's Facebook mediation adapter (named as the key of its network extras).
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
