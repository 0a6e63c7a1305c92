// Stand-in for a Mobile Ads internal: the video controller binder interface (IVideoController) that
// adclient.VideoControllerStub serves.
package adclient;

import android.os.IInterface;

public interface VideoController extends IInterface {
    void play();

    void pause();

    void setMuted(boolean muted);

    boolean isMuted();

    int getPlaybackState();

    float getAspectRatio();

    float getCurrentTime();

    void setLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    float getDuration();

    boolean isCustomControlsEnabled();

    VideoLifecycleCallbacks getLifecycleCallbacks();

    boolean isClickToPlay();

    void stop();
}
