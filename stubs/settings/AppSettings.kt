// Stand-in for the crash-reporting SDK's app settings, the result that app/eval/SessionAdapter
// kind 29 continues with.
package settings

class AppSettings
