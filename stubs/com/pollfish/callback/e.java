// Stand-in for the survey SDK's "survey received" callback.
package com.pollfish.callback;

public interface e {
    void a();
}
