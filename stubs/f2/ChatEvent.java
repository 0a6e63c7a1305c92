// Stand-in for Firebase Auth's UserInfo under the name DefaultAuthUserInfo implements (the same as core.ChatEvent).
package f2;

public interface ChatEvent extends core.ChatEvent {
}
