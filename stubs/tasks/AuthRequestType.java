// Stand-in for the auth API client's request kinds (play-services-base, relocated to tasks).
package tasks;

public enum AuthRequestType { DEFAULT }
