package app.db.insert

/** The backend API a [app.points.ServiceHolder] can be built over; no caller uses a member of it. */
interface ApiService
