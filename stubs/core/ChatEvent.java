// Stand-in for Firebase Auth's UserInfo under the name DefaultAppUser reads it by: one provider's entry of a user;
// getId is its provider id.
package core;

public interface ChatEvent {
    String getProviderId();

    default String getId() { return getProviderId(); }
}
