package app.activity

/** Injector interface of the activity component (ActivityComponent implements it). */
interface ActivityModule
