/** Stand-in for the Unity Mediation SDK's init configuration, for running the app without the ad network. */
package com.unity3d.mediation;

public class InitializationConfiguration {
    final IInitializationListener listener;

    InitializationConfiguration(IInitializationListener listener) {
        this.listener = listener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        IInitializationListener listener;

        public Builder setGameId(String gameId) {
            return this;
        }

        public Builder setInitializationListener(IInitializationListener listener) {
            this.listener = listener;
            return this;
        }

        public InitializationConfiguration build() {
            return new InitializationConfiguration(listener);
        }
    }
}
