/** Stand-in for the Unity Mediation SDK's init listener, for running the app without the ad network. */
package com.unity3d.mediation;

public interface IInitializationListener {
    void onInitializationComplete();
}
