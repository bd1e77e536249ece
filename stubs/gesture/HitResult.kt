// Stand-in for the session SDK's hit-test result type (solraren): what a touch was found to hit.
package gesture

interface HitResult
