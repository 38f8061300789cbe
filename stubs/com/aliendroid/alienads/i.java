/** Stand-in for one of the ad helper's Unity Mediation init listeners, for running the app without the ad network. */
package com.aliendroid.alienads;

import com.unity3d.mediation.IInitializationListener;

public class i implements IInitializationListener {
    public void onInitializationComplete() {}
}
