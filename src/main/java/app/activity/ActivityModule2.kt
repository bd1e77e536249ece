package app.activity

/** Second injector interface of the activity component (ActivityComponent implements it). */
interface ActivityModule2
