/** Stand-in for the AppLovin SDK's init status, for running the app without the ad network. */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {}
