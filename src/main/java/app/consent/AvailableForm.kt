package app.consent

// A consent form UMP has built and may show.
interface AvailableForm : com.google.android.ump.ConsentForm
