// Stand-in for a source of the consent SDK's pipeline (see pipeline.Pipeline).
package sources

interface Source
