package app.viewmodel

/** Second injector interface of the view-model component (ViewModelComponent implements it). */
interface ViewModelModule2
