package tasks

// A Tasks failure listener (OnFailureListener) under the name the app uses.
interface TaskCallback : com.google.android.gms.tasks.OnFailureListener
