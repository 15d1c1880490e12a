/*
 * Mutable statics: the ad ids that the ad code reads, and networkCount, the shared turn in the
 * full-screen ad rotation.
 */
package quarira.royalepass.tips.Ads;

/**
 * Ad unit ids of the four networks, and the full-screen ad rotation shared by all screens.
 */
public class GetAdDetail {

    public static String aBanner = "admob-banner-unit";
    public static String aInt = "admob-interstitial-unit";
    public static String aNative = "admob-native-unit";
    public static String fBanner = "facebook-banner-placement";
    public static String fInt = "facebook-interstitial-placement";
    public static String ironSource = "ironsource-app-key";

    /**
     * Which network goes next: 0 AdMob, 1 Facebook, 2 IronSource. RotationTest sees it move 0 to 1
     * to 2 and back to 0 as screens show ads.
     */
    public static int networkCount = 0;
}
