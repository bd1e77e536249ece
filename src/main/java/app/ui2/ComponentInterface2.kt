package app.ui2

/** Third injector interface of the view-model component (ViewModelComponent implements it). */
interface ComponentInterface2
