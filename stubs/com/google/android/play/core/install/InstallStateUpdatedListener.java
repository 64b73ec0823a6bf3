// Stand-in for Play Core's InstallStateUpdatedListener (a = onStateUpdate).
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void a(InstallState state);
}
