package app.viewmodel

/** Injector interface of the view-model component (ViewModelComponent implements it). */
interface ViewModelModule
