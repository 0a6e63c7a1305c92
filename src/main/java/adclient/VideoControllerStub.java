/*
 * Server side of the video controller binder interface. asVideoController turns a binder into a
 * VideoController. E2 maps transaction codes 1 to 13 to play, pause, mute, state queries,
 * lifecycle callbacks and stop. The codes and the order of values in each reply form the contract
 * with the remote caller, so renumbering or reordering breaks it.
 */
package adclient;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ya_2;
import com.google.android.gms.internal.ads.za_2;

public abstract class VideoControllerStub extends ya_2 implements VideoController {
    public VideoControllerStub() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    public static VideoController asVideoController(IBinder remote) {
        // A null binder gives a null controller, not a wrapper.
        if (remote == null) {
            return null;
        } else {
            IInterface queryLocalInterface = remote.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
            if (queryLocalInterface instanceof VideoController) {
                return (VideoController) queryLocalInterface;
            } else {
                // A binder from another process is wrapped so calls go out over IPC.
                return new VideoControllerRemote(remote);
            }
        }
    }

    @Override
    public final boolean E2(int code, Parcel parcel, Parcel reply) {
        switch (code) {
            case 1:
                // Each case runs the call before writing the no-exception marker. An exception
                // thrown by the call leaves the reply without that marker.
                this.play();
                reply.writeNoException();
                break;
            case 2:
                this.pause();
                reply.writeNoException();
                break;
            case 3: {
                boolean muted = za_2.WWoϫWWoӉϫ(parcel);
                // The helper runs after every argument has been read and before the controller is
                // called. Case 8 keeps the same order.
                za_2.WWWWo̐WWWWoȄ̐(parcel);
                this.setMuted(muted);
                reply.writeNoException();
                break;
            }
            case 4: {
                boolean muted = this.isMuted();
                reply.writeNoException();
                ClassLoader loader = za_2.WWWW̏WWWWβ̏;
                // Booleans go out as an int, 1 for true and 0 for false; cases 10 and 12 use the
                // same encoding.
                reply.writeInt(muted ? 1 : 0);
                break;
            }
            case 5: {
                int playbackState = this.getPlaybackState();
                reply.writeNoException();
                reply.writeInt(playbackState);
                break;
            }
            case 6: {
                float aspectRatio = this.getAspectRatio();
                reply.writeNoException();
                reply.writeFloat(aspectRatio);
                break;
            }
            case 7: {
                float currentTime = this.getCurrentTime();
                reply.writeNoException();
                reply.writeFloat(currentTime);
                break;
            }
            case 8: {
                IBinder binder = parcel.readStrongBinder();
                VideoLifecycleCallbacks callbacks;
                if (binder == null) {
                    // A null binder passes null to setLifecycleCallbacks.
                    callbacks = null;
                } else {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    callbacks = queryLocalInterface instanceof VideoLifecycleCallbacks
                            ? (VideoLifecycleCallbacks) queryLocalInterface
                            : new VideoLifecycleCallbacks(binder);
                }
                za_2.WWWWo̐WWWWoȄ̐(parcel);
                this.setLifecycleCallbacks(callbacks);
                reply.writeNoException();
                break;
            }
            case 9: {
                float duration = this.getDuration();
                reply.writeNoException();
                reply.writeFloat(duration);
                break;
            }
            case 10: {
                boolean customControlsEnabled = this.isCustomControlsEnabled();
                reply.writeNoException();
                ClassLoader loader = za_2.WWWW̏WWWWβ̏;
                reply.writeInt(customControlsEnabled ? 1 : 0);
                break;
            }
            case 11: {
                VideoLifecycleCallbacks videoLifecycleCallbacks = this.getLifecycleCallbacks();
                reply.writeNoException();
                // The callbacks object is written through the za_2 helper rather than as a raw
                // value.
                za_2.WWWWϙWWWWეϙ(reply, videoLifecycleCallbacks);
                break;
            }
            case 12: {
                boolean clickToPlay = this.isClickToPlay();
                reply.writeNoException();
                ClassLoader loader = za_2.WWWW̏WWWWβ̏;
                reply.writeInt(clickToPlay ? 1 : 0);
                break;
            }
            case 13:
                // Stop uses code 13, after all the queries, so earlier codes keep their numbers.
                this.stop();
                reply.writeNoException();
                break;
            default:
                // Codes outside 1 to 13 are reported as not handled.
                return false;
        }
        return true;
    }
}
