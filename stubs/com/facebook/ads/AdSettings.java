/** Stand-in for the Audience Network SDK's settings, for running the app without the ad network. */
package com.facebook.ads;

public class AdSettings {
    public static void setDataProcessingOptions(String[] options) {}
}
