// Stand-in for the dispatcher of the consent SDK's pipeline (see pipeline.Pipeline).
package dispatch

interface Dispatcher
