// Stand-in for the session SDK's hook marker interface (solraren): classes the SDK loads to set up a bridge.
package app.hooks

interface Hook
