// Stand-in for the survey SDK's "survey completed" callback.
package com.pollfish.callback;

public interface c {
    void a();
}
