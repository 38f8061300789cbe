/** Stand-in for the Unity Mediation SDK's init, for running the app without the ad network. */
package com.unity3d.mediation;

public class UnityMediation {
    public static void initialize(InitializationConfiguration configuration) {
        configuration.listener.onInitializationComplete();
    }
}
