// Stand-in for the session SDK's task scheduler handed to each gesture (nothing is scheduled here).
package scheduling

class TaskScheduler
