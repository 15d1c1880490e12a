// Stand-in for the Facebook Audience Network SDK (no ad server here): a load error.
package com.facebook.ads;

public class AdError {
}
