package queries

/** The query arguments of ResumableTask 0's transaction (a case started by no project code); nothing of them is read there. */
interface QueryArgs
